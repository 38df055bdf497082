/*
 * When the share stream fails, sets shareStatus to null without a toast, overwriting any earlier
 * "1" or "4".
 */
package viewmodel;

import io.reactivex.functions.Consumer;

public class ShareStatusErrorConsumer implements Consumer<Throwable> {
    public final InviteViewModel owner;

    public ShareStatusErrorConsumer(final InviteViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final Throwable throwable) {
        owner.shareStatus.setValue(null);
    }
}
