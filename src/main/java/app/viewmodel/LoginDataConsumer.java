/*
 * Handles a login response for loginDataLive. Code 0 posts the response's data object. Any other
 * code posts null and shows the server message as a toast.
 */
package app.viewmodel;

import com.rennotix.yuanmeng.journey.entity.LoginEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class LoginDataConsumer implements Consumer<LoginEntity> {
    public final LoginViewModel viewModel;

    public LoginDataConsumer(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void accept(LoginEntity loginEntity) throws Exception {
        int success = loginEntity.getCode();
        if (success == 0) {
            viewModel.loginDataLive.setValue(loginEntity.getData());
        } else {
            viewModel.loginDataLive.setValue(null);
            // Only failures show a toast; success stays silent.
            ToastUtils.show(loginEntity.getMsg());
        }
    }
}
