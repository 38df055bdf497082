/*
 * On a login request error, posts null to tokenLive without a toast. This matches what a rejected
 * response gives.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;

public class TokenErrorConsumer implements Consumer<Throwable> {
    public final LoginViewModel viewModel;

    public TokenErrorConsumer(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void accept(Throwable throwable) throws Exception {
        viewModel.tokenLive.setValue(null);
    }
}
