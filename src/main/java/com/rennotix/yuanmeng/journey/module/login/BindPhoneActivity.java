/*
 * Collects a phone number and SMS code to bind to the account given by the "openid" intent extra,
 * then logs in through LoginViewModel. initData wires the click and text listeners and observes
 * tokenLive. onClick either requests a code and starts a 60-second SmsCountDownTimer, or validates
 * the inputs and calls login. afterTextChanged re-reads the fields on each edit to toggle the
 * confirm button and, through setSubmitEnabled, the code button, while isCounting keeps the code
 * button disabled until the timer finishes. A non-empty token is posted as FinishLoginPageEvent
 * and the screen closes.
 */
package com.rennotix.yuanmeng.journey.module.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.binding.FormBinding;
import app.common.PhoneValidator;
import app.journey.EditTextUtils;
import app.viewmodel.LoginViewModel;

import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.event.FinishLoginPageEvent;

import org.greenrobot.eventbus.EventBus;

import toast.ToastUtils;

public class BindPhoneActivity extends BaseActivity<LoginViewModel, FormBinding> implements View.OnClickListener, TextWatcher {
    public static final int defaultCount = 0;
    public SmsCountDownTimer countDownTimer;
    /**
     * Set when a countdown starts and cleared on submit or in onFinish; afterTextChanged reads it
     * so typing cannot re-enable the code button during a countdown.
     */
    private boolean isCounting;
    public String mobile;
    public String verifyCode;
    public String openId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Null when the extra is absent; it is passed unchanged as the last argument of login.
        openId = getIntent().getStringExtra("openid");

        setBarVisible(true);
        setTitle("完善手机号");
        // 60000 ms in total with 1000 ms ticks; onTick divides with truncation, so 59400 ms
        // remaining shows as 59.
        countDownTimer = new SmsCountDownTimer(60 * 1000L, 1000L);

        binding.confirmButton.setOnClickListener(this);
        binding.errorText.setOnClickListener(this);

        binding.phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
        binding.phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        binding.phoneInput.addTextChangedListener(this);
        binding.nameInput.addTextChangedListener(this);

        // Receives the login result; an empty or null token keeps the screen open and only shows
        // an error toast.
        viewModel.tokenLive.observe(this, s -> {
            if (!TextUtils.isEmpty(s)) {
                EventBus.getDefault().post(new FinishLoginPageEvent(s));
                finish();
            } else {
                ToastUtils.show("登录异常");
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hint_text://获取验证码
                // Refreshes mobile and verifyCode from the fields before validating, so the check
                // uses the current text.
                readInputs();
                if (PhoneValidator.isValid(mobile)) {
                    viewModel.sendVerificationCode(mobile);
                    // Set together with starting the timer so that edits made during the countdown
                    // keep the code button disabled.
                    isCounting = true;
                    countDownTimer.start();
                } else {
                    ToastUtils.show("请输入正确的手机号");
                }
                break;
            case R.id.submit_button://确定按钮
                // The checks run in order and the first failing one picks the toast; mobile and
                // verifyCode hold the values last read by readInputs.
                if (TextUtils.isEmpty(mobile) || !PhoneValidator.isValid(mobile) || TextUtils.isEmpty(verifyCode)) {
                    String error;
                    if (TextUtils.isEmpty(mobile)) {
                        error = "请输入手机号码";
                    } else if (!PhoneValidator.isValid(mobile)) {
                        error = "请输入11位手机号码";
                    } else if (TextUtils.isEmpty(verifyCode)) {
                        error = "请输入验证码";
                    } else {
                        return;
                    }
                    ToastUtils.show(error);
                    return;
                }

                // Stops the countdown before logging in and clears the flag, so later edits can
                // enable the code button again.
                countDownTimer.cancel();
                isCounting = false;
                // The third argument is passed as null; the result arrives later through the
                // tokenLive observer.
                viewModel.login(mobile, verifyCode, null, openId);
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
        // Runs after an edit in either the phone or the code field, since both register this
        // activity as their listener.
        String phone = EditTextUtils.getTrimmedText(binding.phoneInput);
        // Length is taken from the raw field, which the LengthFilter caps at 11; shorter input
        // just disables the code button, with no toast.
        if (binding.phoneInput.length() == 11) {
            // A full-length number that fails validation shows a toast and leaves both buttons as
            // they were.
            if (!PhoneValidator.isValid(phone)) {
                ToastUtils.show("请输入正确的手机号");
                return;
            }

            readInputs();
            if (!TextUtils.isEmpty(mobile) && PhoneValidator.isValid(mobile) && !TextUtils.isEmpty(verifyCode)) {
                binding.confirmButton.setEnabled(true);
                binding.confirmButton.setBackground(getDrawable(R.drawable.forget_enable_b));
            } else {
                binding.confirmButton.setEnabled(false);
                binding.confirmButton.setBackground(getDrawable(R.drawable.forget_disable_b));
            }
            // For a valid number, the code button is enabled only when no countdown is running.
            setSubmitEnabled(!isCounting);
        } else {
            setSubmitEnabled(false);
        }

    }

    @Override
    public void onDestroy() {
        // Cancelling stops pending ticks that would otherwise keep updating the binding after the
        // activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Both values are trimmed field text, and the click and text handlers read these fields
     * instead of the views.
     */
    public final void readInputs() {
        mobile = EditTextUtils.getTrimmedText(binding.phoneInput);
        verifyCode = EditTextUtils.getTrimmedText(binding.nameInput);
    }

    /**
     * Enabled state, text colour and background change together, so the code button's look matches
     * whether it can be clicked.
     */
    public final void setSubmitEnabled(boolean isEnabled) {
        if (isEnabled) {
            binding.errorText.setEnabled(true);
            binding.errorText.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.errorText.setBackground(getDrawable(R.drawable.forget_enable_b));
        } else {
            binding.errorText.setEnabled(false);
            binding.errorText.setTextColor(ContextCompat.getColor(this, R.color.common_pay_color));
            binding.errorText.setBackground(getDrawable(R.drawable.forget_disable_c));
        }
    }

    // 添加countDownTimer计时器
    public class SmsCountDownTimer extends CountDownTimer {

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Runs once per second and disables the button again on each tick, overriding any
            // enable done by afterTextChanged in between.
            setSubmitEnabled(false);
            binding.errorText.setText(l / 1000 + "秒");

        }

        @Override
        public void onFinish() {
            // The flag is cleared first so later edits may enable the button; the call below
            // enables it whatever the phone field holds.
            isCounting = false;
            binding.errorText.setText("重新获取");
            setSubmitEnabled(true);
        }
    }
}
