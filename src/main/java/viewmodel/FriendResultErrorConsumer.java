/*
 * When the team-name save stream fails, posts null to friendResult, so observers see it the same
 * way as a rejected response.
 */
package viewmodel;

import io.reactivex.functions.Consumer;

public class FriendResultErrorConsumer implements Consumer<Throwable> {
    public final InviteViewModel owner;

    public FriendResultErrorConsumer(final InviteViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final Throwable throwable) {
        owner.friendResult.setValue(null);
    }
}
