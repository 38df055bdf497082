/*
 * Reports a failed request to the owning WalkViewModel by publishing null on eventLive, as a
 * refused reward claim does.
 */
package viewmodel;

import io.reactivex.functions.Consumer;

public class RequestErrorConsumer implements Consumer<Throwable> {
    public final WalkViewModel owner;

    public RequestErrorConsumer(final WalkViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final Throwable throwable) {
        owner.eventLive.setValue(null);
    }
}
