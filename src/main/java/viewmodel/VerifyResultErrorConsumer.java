/*
 * Sets verifyResult to null when the verify stream errors, without showing a message, matching the
 * rejected-response value.
 */
package viewmodel;

import io.reactivex.functions.Consumer;

public class VerifyResultErrorConsumer implements Consumer<Throwable> {
    public final UserProfileViewModel owner;

    public VerifyResultErrorConsumer(final UserProfileViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final Throwable throwable) {
        owner.verifyResult.setValue(null);
    }
}
