/*
 * When the avatar upload stream fails, sets avatarUrl to null with no toast, the same value a
 * rejected upload produces.
 */
package viewmodel;

import io.reactivex.functions.Consumer;

public class AvatarUrlErrorConsumer implements Consumer<Throwable> {
    public final UserProfileViewModel owner;

    public AvatarUrlErrorConsumer(final UserProfileViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final Throwable throwable) {
        owner.avatarUrl.setValue(null);
    }
}
