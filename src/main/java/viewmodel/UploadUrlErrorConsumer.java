/*
 * On an upload stream error, uploadUrl becomes null, the same signal a rejected upload gives.
 */
package viewmodel;

import io.reactivex.functions.Consumer;

public class UploadUrlErrorConsumer implements Consumer<Throwable> {
    public final InviteViewModel owner;

    public UploadUrlErrorConsumer(final InviteViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final Throwable throwable) {
        owner.uploadUrl.setValue(null);
    }
}
