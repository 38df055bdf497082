/*
 * Sets saveResult to null when the save stream fails; unlike the response consumer, it shows no
 * message.
 */
package viewmodel;

import io.reactivex.functions.Consumer;

public class SaveFlagErrorConsumer implements Consumer<Throwable> {
    public final UserProfileViewModel owner;

    public SaveFlagErrorConsumer(final UserProfileViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final Throwable throwable) {
        owner.saveResult.setValue(null);
    }
}
