/*
 * Posts null to InviteViewModel.shareStatus on a stream error, so observers cannot tell it apart
 * from a rejected response.
 */
package viewmodel;

import io.reactivex.functions.Consumer;

public class ShareStatusAltErrorConsumer implements Consumer<Throwable> {
    public final InviteViewModel owner;

    public ShareStatusAltErrorConsumer(final InviteViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final Throwable throwable) {
        owner.shareStatus.setValue(null);
    }
}
