/*
 * Shows the WeChat login screen and routes its result. The login button proceeds only when the
 * "CB_AGREEMENT" flag in SpUtils is true, and then hands the start of login to the host's
 * AgreementListener. Once the host has a code, loginWithWxCode passes it to LoginViewModel, and
 * the observer set up in loadLazyData either opens phone binding or reports the token to
 * LoginActivity. initData must run first, because it finds the views and attaches their click
 * handlers.
 */
package com.rennotix.yuanmeng.journey.module.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.hjq.toast.ToastUtils;
import com.rennotix.common.base.BaseFragment;
import com.rennotix.common.utils.SpUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.LoginEntity;
import com.rennotix.yuanmeng.journey.module.login.vm.LoginViewModel;

import listener.AgreementListener;

public class WxLoginFragment extends BaseFragment<LoginViewModel> implements View.OnClickListener {
    private Button loginButton;
    private LinearLayout otherLoginLayout;
    /**
     * Must be set by the host before the login button is pressed, because onClick calls it
     * directly once the agreement flag is true.
     */
    private AgreementListener agreementListener;

    private void bindClickListeners() {
        loginButton.setOnClickListener(this);
        otherLoginLayout.setOnClickListener(this);
    }

    public static WxLoginFragment newInstance() {
        return new WxLoginFragment();
    }

    /**
     * This only starts the request. The outcome comes back through the observer that loadLazyData
     * registers, so nothing reacts to it unless that observer is already in place.
     */
    public void loginWithWxCode(String code) {
        viewModel.loginWithWxCode(code);
    }

    public void setAgreementListener(AgreementListener userPolicyListener) {
        this.agreementListener = userPolicyListener;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.btn) {
            boolean checked = SpUtils.getInstance().getBoolean("CB_AGREEMENT");
            if (checked) {
                agreementListener.onLoginClick();
            } else {
                ToastUtils.show("请先勾选隐私政策");
            }
        }else if(id == R.id.ll_else){
            // Reaches into the host activity's layout, so this only works while the fragment is
            // attached to an activity whose layout contains code_tab.
            getActivity().findViewById(R.id.code_tab).performClick();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        loginButton = (Button) findView(R.id.btn);
        otherLoginLayout = (LinearLayout) findView(R.id.ll_else);
        bindClickListeners();
    }

    @Override
    public void loadLazyData() {
        viewModel.getLoginDataLiveData().observe(this, new Observer<LoginEntity.LoginData>() {
            @Override
            public void onChanged(LoginEntity.LoginData darta) {
                // The view model posts null for a non-zero server code and for a network error. It
                // has already shown a toast in both cases, so null is simply ignored here.
                if (darta != null) {
                    //需要手机号登录验证
                    if (1 == darta.getNeed_login()) {
                        Intent intent = new Intent(getActivity(), BindPhoneActivity.class);
                        intent.putExtra("openid", darta.getOpenid());
                        startActivity(intent);
                    } else {//验证成功
                        ((LoginActivity) getActivity()).onLoginSuccess(darta.getToken());
                    }

                }
            }
        });
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_login_wx;
    }
}
