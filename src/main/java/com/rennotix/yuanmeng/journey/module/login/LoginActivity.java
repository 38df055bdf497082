/*
 * Hosts the login screen and switches between a WeChat fragment and a LoginFragment for code or
 * password login inside login_content. initView shows the WeChat fragment first; initData wires
 * the tab, link and agreement listeners and turns on event delivery. A WxLoginEvent sends its code
 * to the wxLogin request through the WeChat fragment's view model. Both FinishLoginPageEvent and
 * LoginActivityListener lead to onLoginSuccess, which stores the token, routes to redirectUrl if
 * one is set, posts LoginEvent and closes the screen.
 */
package com.rennotix.yuanmeng.journey.module.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentTransaction;

import app.binding.FrameTitleBinding;
import app.common.AppPreferences;
import app.common.MapDataManager;
import app.login.AgreementCheckListener;
import app.login.LoginFragment;
import app.login.WechatLoginFragment;
import app.viewmodel.LoginDataConsumer;
import app.viewmodel.LoginDataErrorConsumer;
import app.viewmodel.LoginViewModel;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.event.FinishLoginPageEvent;
import com.rennotix.yuanmeng.journey.event.LoginEvent;
import com.rennotix.yuanmeng.journey.event.WxLoginEvent;

import install.InstallCallback;

import listener.LoginListener;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import network.RetrofitClient;

import org.greenrobot.eventbus.ThreadMode;

import setup.InstallState;

import api.ApiService;

@Route(path = "/login/login")
public class LoginActivity extends BaseActivity<LoginViewModel, FrameTitleBinding> implements View.OnClickListener {
    public WechatLoginFragment wxFragment;
    public LoginFragment otherFragment;
    /**
     * 0 for code, 1 for password and -2 for WeChat, as set in onClick; passed to LoginFragment as
     * "type".
     */
    public int loginType;
    @Autowired
    public String redirectUrl;
    public View statusBarView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        showWxFragment();
    }

    @Override
    public void initData() {
        setBarVisible(false);
        setEventBusEnabled(true);

        statusBarView = binding.titleInclude.statusBar;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) statusBarView.getLayoutParams();
        int height = AppPreferences.getInstance().getInt("default_status_bar_height");
        params.height = height;
        statusBarView.setLayoutParams(params);

        binding.titleInclude.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.contentBar.codeTab.setOnClickListener(this);
        binding.contentBar.passwordTab.setOnClickListener(this);
        binding.contentBar.wechatTab.setOnClickListener(this);
        binding.contentBar.policyLink.setOnClickListener(this);
        binding.contentBar.agreementLink.setOnClickListener(this);

        // Restores the checkbox from the saved CB_AGREEMENT flag; later changes go to
        // AgreementCheckListener.
        binding.contentBar.agreementCheckBox.setChecked(AppPreferences.getInstance().getBoolean("CB_AGREEMENT"));
        binding.contentBar.agreementCheckBox.setOnCheckedChangeListener(new AgreementCheckListener(this));
    }

    //微信登录页面完毕
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void getWxLoginCode(WxLoginEvent event) {
        // The event is ignored if the WeChat fragment was never created; the result goes to that
        // fragment's view model, not to this activity's.
        if (wxFragment != null) {
            String code = event.code;
            LoginViewModel model = (LoginViewModel) wxFragment.viewModel;
            model.addDisposable(RetrofitClient.getInstance()
                    .baseUrl("http://203.0.113.10:9085/")
                    .create(ApiService.class)
                    .wxLogin(code)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LoginDataConsumer(model), new LoginDataErrorConsumer(model)));
        }
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void goToMainEvent(FinishLoginPageEvent event) {
        // Logins finished on other screens, such as bind-phone or password reset, post this event
        // and end here.
        onLoginSuccess(event.token);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.code_tab://验证码
                // Each tab sets loginType before showing the fragment, because showOtherFragment
                // reads it into a new fragment's arguments or into an existing one.
                loginType = 0;
                showOtherFragment();
                binding.contentBar.firstIcon.setImageResource(R.drawable.icon_radio_unsel);
                binding.contentBar.secondIcon.setImageResource(R.drawable.icon_bind_phone);
                binding.contentBar.thirdIcon.setImageResource(R.mipmap.icon_wechat_unsel);
                break;
            case R.id.password_tab://密码登录
                loginType = 1;
                showOtherFragment();
                binding.contentBar.firstIcon.setImageResource(R.drawable.icon_radio_unsel);
                binding.contentBar.secondIcon.setImageResource(R.drawable.icon_lock);
                binding.contentBar.thirdIcon.setImageResource(R.drawable.icon_wechat);
                break;
            case R.id.wechat_tab://微信登陆
                loginType = -2;
                showWxFragment();
                binding.contentBar.firstIcon.setImageResource(R.drawable.icon_radio_sel);
                binding.contentBar.secondIcon.setImageResource(R.drawable.icon_bind_phone);
                binding.contentBar.thirdIcon.setImageResource(R.drawable.icon_wechat);
                break;
            case R.id.agreement_link:
                ARouter.getInstance().build("/web/view")
                        .withString("url", "http://web.example/agreement.html")
                        .withString("page_name", getString(R.string.title_agreement))
                        .navigation();
                break;
            case R.id.policy_link:
                ARouter.getInstance().build("/web/view")
                        .withString("url", "http://web.example/policy.html")
                        .withString("page_name", getString(R.string.title_policy))
                        .navigation();
                break;
        }
    }

    public final void showOtherFragment() {

        // Both fragments are hidden and then the target is shown in one transaction, so only the
        // target is left visible; commitAllowingStateLoss lets the switch commit even after the
        // state has been saved.
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        if (otherFragment == null) {
            LoginFragment fragment = new LoginFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("type", loginType);
            fragment.setArguments(bundle);
            otherFragment = fragment;
            beginTransaction.add(R.id.login_content, otherFragment, "other");
        } else {
            // An existing fragment gets the new type directly and onResume is called by hand so it
            // can react; a new one reads the type from its arguments.
            otherFragment.loginType = loginType;
            otherFragment.onResume();
        }

        if (wxFragment != null) {
            beginTransaction.hide(wxFragment);
        }
        if (otherFragment != null) {
            beginTransaction.hide(otherFragment);
        }
        beginTransaction.show(otherFragment);
        beginTransaction.commitAllowingStateLoss();
    }

    public final void showWxFragment() {
        FragmentTransaction beginTransaction = getSupportFragmentManager().beginTransaction();
        // The WeChat fragment is a static instance that can outlive this activity; the listener is
        // attached only when this activity first adopts it.
        if (wxFragment == null) {
            if (WechatLoginFragment.instance == null) {
                WechatLoginFragment.instance = new WechatLoginFragment();
            }
            wxFragment = WechatLoginFragment.instance;
            beginTransaction.add(R.id.login_content, wxFragment, "WX");

            wxFragment.loginListener = new LoginActivityListener(this);
        }

        if (wxFragment != null) {
            beginTransaction.hide(wxFragment);
        }
        if (otherFragment != null) {
            beginTransaction.hide(otherFragment);
        }
        beginTransaction.show(wxFragment);
        beginTransaction.commitAllowingStateLoss();
    }

    public void onLoginSuccess(String token) {
        // The token is stored in memory and in preferences before routing; the redirect target
        // receives this activity's original extras.
        MapDataManager.getInstance().state = token;

        AppPreferences.getInstance().put("token", token);

        if (!TextUtils.isEmpty(redirectUrl)) {
            ARouter.getInstance().build(redirectUrl).with(getIntent().getExtras()).navigation();
        }
        EventBus.getDefault().post(new LoginEvent());

        finish();
    }

    @Override
    public void onResume() {
        super.onResume();

        InstallCallback callback = new InstallCallback(){

            @Override
            public void onInstall(Integer code, Object obj) {
            }
        };
        // When InstallState is not ready, the callback, whose onInstall does nothing, runs with
        // nulls and the method returns.
        if (!InstallState.isReady()) {
            callback.onInstall(null, null);
            return;
        }
        io.openinstall.sdk.b_2.a().a(Boolean.FALSE, 10, callback);
    }

    @Override
    public void onDestroy() {
        // Clears the static instance only if it is still the one this activity used, so another
        // activity's fragment is kept.
        if (wxFragment != null && WechatLoginFragment.instance == wxFragment) {
            WechatLoginFragment.instance = null;
        }
        super.onDestroy();
    }

    /** The WeChat fragment's listener: a sign-in with a state goes on as this screen's login; else the screen closes. */
    public static class LoginActivityListener implements LoginListener {
        public final LoginActivity owner;

        public LoginActivityListener(LoginActivity owner) {
            this.owner = owner;
        }

        @Override
        public void onLoginSuccess(String state) {
            // An empty state closes the screen without storing anything.
            if (!TextUtils.isEmpty(state)) {
                owner.onLoginSuccess(state);
            } else {
                owner.finish();
            }
        }

        @Override
        public void onRegistry() {
            // A registration callback also just closes the screen.
            owner.finish();
        }
    }
}
