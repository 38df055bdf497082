/*
 * WeChat login screen. When the privacy agreement is checked, the login button sends a WeChat SDK
 * authorization request, and the other layout switches the host LoginActivity to its other login
 * fragments. Results arrive through the view model's loginDataLive, observed from initData:
 * need_login 1 opens BindPhoneActivity with the openid, and any other value passes the token to
 * LoginActivity.onLoginSuccess.
 */
package app.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.app.BaseApplication;
import com.rennotix.yuanmeng.journey.entity.LoginEntity;
import com.rennotix.yuanmeng.journey.module.login.BindPhoneActivity;
import com.rennotix.yuanmeng.journey.module.login.LoginActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.util.Objects;

import app.base.BaseFragment;
import app.common.AppPreferences;
import listener.LoginListener;
import toast.ToastUtils;
import app.viewmodel.LoginViewModel;

public class WechatLoginFragment extends BaseFragment<LoginViewModel> implements
		View.OnClickListener {
	public Button loginButton;
	public LinearLayout accountLoginLayout;
	public LoginListener loginListener;
	public static WechatLoginFragment instance;


	@Override
	public void initView(@Nullable Bundle savedInstanceState) {
		setLoadingVisible(false);
		loginButton = findView(R.id.login_btn);
		accountLoginLayout = findView(R.id.layout_forgot_password);
		loginButton.setOnClickListener(this);
		accountLoginLayout.setOnClickListener(this);
	}

	@Override
	public void initData() {
		// Observed with this fragment as lifecycle owner; a null value is ignored.
		viewModel.loginDataLive.observe(
				this, new Observer() {
					@Override
					public void onChanged(Object obj) {
						LoginEntity.LoginData data = (LoginEntity.LoginData) obj;
						if (data != null) {
							if (1 == data.getNeed_login()) {//1需要绑定手机登录，否则直接登录
								Intent intent = new Intent(getActivity(), BindPhoneActivity.class);//绑定手机页
								intent.putExtra("openid", data.getOpenid());
								startActivity(intent);
							} else {
								((LoginActivity) getActivity()).onLoginSuccess(data.getToken());
							}
						}
					}
				});
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.login_btn:    //登录
				if (AppPreferences.getInstance().getBoolean("CB_AGREEMENT")) {
					// loginListener must be set before the button is tapped, or this throws
					// NullPointerException.
					Objects.requireNonNull((LoginActivity.LoginActivityListener) loginListener);
					IWXAPI wxApi = BaseApplication.instance.wxApi;
					// When the app-level API is null, the tap does nothing and shows no message.
					if (wxApi != null) {
						if (!wxApi.isWXAppInstalled()) {
							ToastUtils.show("您还未安装微信客户端");
						} else {
							// 发起微信授权登录
							SendAuth.Req req = new SendAuth.Req();
							// The request is only sent here; nothing in this fragment waits for
							// the reply.
							req.scope = "snsapi_userinfo";
							req.state = "wechat_sdk_demo_test";
							BaseApplication.instance.wxApi.sendReq(req);
						}
					}
				} else {
					ToastUtils.show("请先勾选隐私协议");
				}
				break;
			// loginType is set to 0 before showOtherFragment runs. The three bar icons are then
			// swapped to the account, password and code set.
			case R.id.layout_forgot_password://切换到其他登录方式
				((LoginActivity) getActivity()).loginType = 0;
				((LoginActivity) getActivity()).showOtherFragment();
				((LoginActivity) getActivity()).binding.contentBar.thirdIcon.setImageResource(R.mipmap.icon_account_login);
				((LoginActivity) getActivity()).binding.contentBar.firstIcon.setImageResource(R.mipmap.icon_pwd_login);
				((LoginActivity) getActivity()).binding.contentBar.secondIcon.setImageResource(R.mipmap.icon_code_login);
				break;
		}

	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_login;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

}
