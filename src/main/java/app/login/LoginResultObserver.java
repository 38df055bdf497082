/*
 * Receives the token from LoginFragment's view model and hides the loading indicator. A non-empty
 * token goes to LoginActivity.onLoginSuccess; a null or empty value shows a login-error toast
 * instead.
 */
package app.login;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.rennotix.yuanmeng.journey.module.login.LoginActivity;

import toast.ToastUtils;

public class LoginResultObserver implements Observer {
	public final LoginFragment loginFragment;

	public LoginResultObserver(LoginFragment loginFragment) {
		this.loginFragment = loginFragment;
	}

	@Override
	public void onChanged(Object o) {
		String token = (String) o;
		loginFragment.dismissLoading();
		if (!TextUtils.isEmpty(token)) {
			((LoginActivity) loginFragment.getActivity()).onLoginSuccess(token);
		} else {
			ToastUtils.show("登录异常");
		}
	}
}
