/*
 * Resets InviteViewModel.shareStatus to null on a stream error, with no toast.
 */
package viewmodel;

import io.reactivex.functions.Consumer;

public class ShareTypeErrorConsumer implements Consumer<Throwable> {
    public final InviteViewModel owner;

    public ShareTypeErrorConsumer(final InviteViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final Throwable throwable) {
        owner.shareStatus.setValue(null);
    }
}
