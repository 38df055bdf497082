/*
 * Handles a login response for tokenLive. Code 0 posts the token from the response data. Any other
 * code posts null and shows the server message as a toast.
 */
package app.viewmodel;

import com.rennotix.yuanmeng.journey.entity.LoginEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class LoginTokenConsumer implements Consumer<LoginEntity> {
    public final LoginViewModel viewModel;

    public LoginTokenConsumer(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void accept(LoginEntity loginEntity) throws Exception {
        int success = loginEntity.getCode();
        if (success == 0) {
            // Assumes data is present whenever code is 0.
            viewModel.tokenLive.setValue(loginEntity.getData().getToken());
        } else {
            viewModel.tokenLive.setValue(null);
            ToastUtils.show(loginEntity.getMsg());
        }
    }
}
