/*
 * Resets a password using a phone number, an SMS code and a new password, then treats the returned
 * token as a login. initView creates the 60-second CodeCountDownTimer and observes tokenLive;
 * initData sizes the status bar and wires the listeners. onClick either requests a code and starts
 * the countdown, or validates all three inputs, shows a loading dialog and sends a findPassword
 * request whose consumers feed tokenLive. The observer dismisses the dialog and posts a non-empty
 * token as FinishLoginPageEvent. afterTextChanged and the timer share the counting flag to decide
 * when the code button can be clicked.
 */
package com.rennotix.yuanmeng.journey.module.login;

import dialog.LoadingDialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import app.binding.LoginFormBinding;
import app.common.AppPreferences;
import app.common.PhoneValidator;
import app.journey.EditTextUtils;
import app.viewmodel.LoginTokenConsumer;
import app.viewmodel.LoginViewModel;
import app.viewmodel.TokenErrorConsumer;

import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.event.FinishLoginPageEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import util.FileUtil;

import network.RetrofitClient;

import toast.ToastUtils;

import api.ApiService;

public class FindPwdActivity extends BaseActivity<LoginViewModel, LoginFormBinding> implements View.OnClickListener, TextWatcher {
    public static final int defaultCount = 0;
    public View statusBarView;
    public FindPwdActivity.CodeCountDownTimer countDownTimer;
    /**
     * True from a code request until the timer's onFinish; afterTextChanged combines it with the
     * phone check.
     */
    private boolean counting;
    public String mobile;
    public String verifyCode;
    public String newPassword;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_account_find_psw;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void initView() {
        // Created before any click can start it, and cancelled in onDestroy.
        countDownTimer = new FindPwdActivity.CodeCountDownTimer(60 * 1000L, 1000L);
        // Handles the findPassword result; the loading dialog is closed first, so it goes away
        // whether or not the token is usable.
        viewModel.tokenLive.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // close the loading dialog before handling the result
                try {
                    DialogFragment dialog = loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    // Clearing the field makes the next submit build a fresh dialog.
                    loadingDialog = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(s)) {
                    EventBus.getDefault().post(new FinishLoginPageEvent(s));
                    finish();
                } else {
                    ToastUtils.show("登录异常");
                }
            }
        });
    }

    @Override
    public void initData() {
        setBarVisible(false);

        statusBarView = binding.titleInclude.statusBar;
        // The cast requires the status-bar view's parent to be a LinearLayout; its height is set
        // to the value saved in preferences.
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

        binding.submitButton.setOnClickListener(this);
        binding.hintText.setOnClickListener(this);

        // The view named codeEdit holds the phone number, limited to 11 characters; readInputs
        // copies it into mobile.
        binding.codeEdit.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.codeEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        binding.codeEdit.addTextChangedListener(this);
        // Only the phone and code fields trigger afterTextChanged; editing the password field does
        // not change the button.
        binding.accountEdit.addTextChangedListener(this);
        // Caps the password at 20 characters, the upper end of the 6-20 range; the submit branch
        // checks only the lower end.
        binding.passwordEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_button:
                finish();
                break;
            case R.id.hint_text://获取验证码
                readInputs();
                if (PhoneValidator.isValid(mobile)) {
                    viewModel.sendVerificationCode(mobile);
                    countDownTimer.start();
                    // Set right after the timer starts, so edits during the countdown keep the
                    // code button disabled.
                    counting = true;
                } else {
                    ToastUtils.show("请输入11位手机号码");
                }
                break;
            case R.id.submit_button://确定按钮
                String error;
                // Checks stop at the first failure; for example, a valid phone, the code "1234"
                // and the password "abc" fail only the length test (3 < 6) and show the 6-20
                // message.
                readInputs();
                if (TextUtils.isEmpty(mobile)) {
                    error = "请输入手机号码";
                    ToastUtils.show(error);
                    return;
                } else if (!PhoneValidator.isValid(mobile)) {
                    error = "请输入11位手机号码";
                    ToastUtils.show("请输入11位手机号码");
                    return;
                } else if (TextUtils.isEmpty(verifyCode)){
                    error = "请输入验证码";
                    ToastUtils.show(error);
                    return;
                } else if (TextUtils.isEmpty(newPassword)){
                    error = "请输入新密码";
                    ToastUtils.show(error);
                    return;
                } else if (!TextUtils.isEmpty(newPassword) && newPassword.length()<6){
                    error = "请输入6-20位新密码";
                    ToastUtils.show("请输入6-20位新密码");
                    return;
                }

                try {
                    // A dialog left from an earlier attempt is reused; any exception from show is
                    // printed and ignored, so the request is still sent.
                    if (loadingDialog == null) {
                        LoadingDialog dialog = new LoadingDialog();
                        dialog.cancelable = false;
                        loadingDialog = dialog;
                        dialog.setMessage("正在加载");
                    }
                    loadingDialog.show(getFragmentManager(), "iosLoadingDialog");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                LoginViewModel model = viewModel;
                // The request body always has "mobile"; "invite" is added only when an invite code
                // was saved in preferences.
                HashMap<String, String> map = new HashMap<>();
                map.put("mobile", mobile);
                if (!TextUtils.isEmpty(verifyCode)) {
                    map.put("code", verifyCode);
                }
                if (!TextUtils.isEmpty(newPassword)) {
                    map.put("password", newPassword);
                }
                String inviteCode = AppPreferences.getInstance().getString("invite_code");
                if (!TextUtils.isEmpty(inviteCode)) {
                    map.put("invite", inviteCode);
                }
                // Runs on the IO scheduler and delivers on the main thread; LoginTokenConsumer and
                // TokenErrorConsumer pass the outcome to the model, which updates tokenLive.
                model.addDisposable(RetrofitClient.getInstance()
                        .baseUrl("http://203.0.113.10:9085/")
                        .create(ApiService.class)
                        .findPassword(FileUtil.toRequestBody(map))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LoginTokenConsumer(model), new TokenErrorConsumer(model)));
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The code button becomes enabled only for exactly 11 characters that pass validation; for
        // example, 10 digits disable it without a toast.
        String phone = EditTextUtils.getTrimmedText(binding.codeEdit);
        boolean enabled = false;
        if (binding.codeEdit.length() == 11) {
            if (!PhoneValidator.isValid(phone)) {
                ToastUtils.show("请输入正确的手机号");
                return;
            }
            enabled = true;
        }
        // While counting is true, the button stays disabled even for a valid number.
        setSubmitEnabled(enabled && !counting);
    }

    /**
     * newPassword is read only here, so the submit branch calls this first to get the current
     * password.
     */
    public final void readInputs() {
        mobile = EditTextUtils.getTrimmedText(binding.codeEdit);
        verifyCode = EditTextUtils.getTrimmedText(binding.accountEdit);
        newPassword = EditTextUtils.getTrimmedText(binding.passwordEdit);
    }

    /**
     * Enabled state, colour and background of the code button are switched together, as in the
     * timer callbacks.
     */
    public final void setSubmitEnabled(boolean isEnabled) {
        if (isEnabled) {
            binding.hintText.setEnabled(true);
            binding.hintText.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.hintText.setBackground(getDrawable(R.drawable.forget_enable_b));
        } else {
            binding.hintText.setEnabled(false);
            binding.hintText.setTextColor(ContextCompat.getColor(this, R.color.common_pay_color));
            binding.hintText.setBackground(getDrawable(R.drawable.forget_disable_c));
        }
    }

    // 添加countDownTimer计时器
    public class CodeCountDownTimer extends CountDownTimer {

        public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Called each second; l / 1000 truncates, so 12900 ms remaining shows as 12.
            setSubmitEnabled(false);
            binding.hintText.setText(l / 1000 + "秒");

        }

        @Override
        public void onFinish() {
            // Clears the flag and re-enables the code button, whatever the phone field currently
            // holds.
            counting = false;
            binding.hintText.setText("重新获取");
            setSubmitEnabled(true);
        }
    }
}
