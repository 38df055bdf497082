/*
 * On a request error, posts null to successLive without a toast. This is the same value a rejected
 * response gives.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public class SuccessErrorConsumer implements Consumer<Throwable> {
    public final LoginViewModel viewModel;

    public SuccessErrorConsumer(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void accept(Throwable throwable) throws Exception {
        viewModel.successLive.setValue(null);
    }
}
