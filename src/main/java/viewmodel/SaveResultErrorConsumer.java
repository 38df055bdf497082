/*
 * Sets changeResult to null when the stream errors, the same value a nonzero response code
 * produces, with no toast.
 */
package viewmodel;

import io.reactivex.functions.Consumer;

public class SaveResultErrorConsumer implements Consumer<Throwable> {
    public final UserProfileViewModel owner;

    public SaveResultErrorConsumer(final UserProfileViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final Throwable throwable) {
        owner.changeResult.setValue(null);
    }
}
