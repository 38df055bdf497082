/*
 * On a failed request, posts null to loginDataLive without any toast. This is the same value a
 * rejected response gives.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public class LoginDataErrorConsumer implements Consumer<Throwable> {
    public final LoginViewModel viewModel;

    public LoginDataErrorConsumer(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void accept(Throwable throwable) throws Exception {
        viewModel.loginDataLive.setValue(null);
    }
}
