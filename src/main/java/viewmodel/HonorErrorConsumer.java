/*
 * Posts null to HonorViewModel.honor when the honor stream fails, matching the rejected-response
 * case.
 */
package viewmodel;

import io.reactivex.functions.Consumer;

public class HonorErrorConsumer implements Consumer<Throwable> {
    public final HonorViewModel owner;

    public HonorErrorConsumer(final HonorViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final Throwable throwable) {
        owner.honor.setValue(null);
    }
}
