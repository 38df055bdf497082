/*
 * Lets a user whose phone number comes in the launch intent request a verification code and set a
 * new password. initData masks the number into a two-colour label, creates the 60-second
 * ResendTimer and wires the click handlers, so it must run before any click. The send-code label's
 * enabled flag also records whether a countdown is running: the timer and setSendCodeEnabled set
 * it, and submit reads it. A successful reset arrives through viewModel.successLive, which shows a
 * toast and closes the screen.
 */
package com.rennotix.yuanmeng.journey.module.login;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.binding.PasswordFormBinding;

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.common.base.BaseActivity;

import app.common.PhoneValidator;
import app.journey.EditTextUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;

import util.FileUtil;

import app.viewmodel.LoginViewModel;
import app.viewmodel.SuccessErrorConsumer;
import app.viewmodel.SuccessConsumer;

import toast.ToastUtils;

import network.RetrofitClient;
import api.ApiService;

/**
 * @Describe: 重置密码
 */
public class ResetPwdActivity extends BaseActivity<LoginViewModel, PasswordFormBinding> implements View.OnClickListener {
    public static final int DEFAULT_INDEX = 0;
    public ResendTimer resendTimer;
    public String phone;
    public String verifyCode;
    public String password;
    public boolean passwordVisible = false;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The masking below needs this extra to be non-null and at least seven characters long, or
        // substring throws; an 11-digit number keeps its first three and last four digits around
        // "****".
        phone = getIntent().getStringExtra("phone");
        setBarVisible(true);
        setTitle("修改密码");
        // 手机号中间四位隐藏
        String maskedPhone = phone.substring(0, 3) + "****" + phone.substring(7);
        // Each map is one styled run: "string" holds the text, and the optional "color", "size",
        // "relativesize" and "delete" keys choose which spans the loop applies to it.
        ArrayList<HashMap<String, Object>> parts = new ArrayList<>();
        HashMap<String, Object> labelPart = new HashMap<>();
        labelPart.put("string", "当前手机号码 ");
        labelPart.put("color", Color.parseColor("#999999"));
        labelPart.put("relativesize", 1.0f);
        parts.add(labelPart);
        HashMap<String, Object> phonePart = new HashMap<>();
        phonePart.put("string", maskedPhone);
        phonePart.put("color", Color.parseColor("#F04323"));
        phonePart.put("relativesize", 1.0f);
        parts.add(phonePart);
        SpannableStringBuilder builder = new SpannableStringBuilder("");
        // start is the offset where the current run begins, and each span covers start to start +
        // length: the 7-character label takes 0–7 and the 11-character masked number takes 7–18.
        int start = 0;
        for (HashMap<String, Object> part : parts) {
            try {
                String text = (String) part.get("string");
                builder.append(text);
                int length = text.length();
                if (part.containsKey("color")) {
                    int color = (Integer) part.get("color");
                    builder.setSpan(new ForegroundColorSpan(color), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (part.containsKey("size")) {
                    int size = (Integer) part.get("size");
                    builder.setSpan(new AbsoluteSizeSpan(size), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (part.containsKey("relativesize")) {
                    // The value must be a boxed Float, as 1.0f is here; any other boxed type fails
                    // the cast and lands in the catch.
                    float relativeSize = (Float) part.get("relativesize");
                    builder.setSpan(new RelativeSizeSpan(relativeSize), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                if (part.containsKey("delete")) {
                    builder.setSpan(new StrikethroughSpan(), start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                start += length;
            } catch (Exception e) {
                // Any bad cast or null text drops the whole styled string, so labelTwo gets null
                // text instead of a partly styled one.
                builder = null;
                break;
            }
        }
        binding.labelTwo.setText(builder);
        initCountDown();
        binding.submitButton.setOnClickListener(this);
        binding.labelOne.setOnClickListener(this);
        binding.actionRow.setOnClickListener(this);

        // Starts the field masked, which matches passwordVisible starting as false.
        binding.emailInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        // Only a true value reacts; null or false leaves the screen open.
        viewModel.successLive.observe(this, aBoolean -> {
            if (null!= aBoolean && aBoolean){
                ToastUtils.show("修改成功");
                finish();
            }
        });
    }

    private void initCountDown() {
        setSendCodeEnabled(true);
        // Sixty seconds with one tick per second; it is created here but only started after a code
        // request.
        resendTimer = new ResendTimer(60 * 1000, 1000);
    }

    public class ResendTimer extends CountDownTimer {
        public ResendTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override//计时过程显示
        public void onTick(long l) {
            setSendCodeEnabled(false);
            // Integer division drops the fraction, so 59800 ms left shows "59秒".
            binding.labelOne.setText(l / 1000 + "秒");
        }

        @Override//计时完毕的方法
        public void onFinish() {
            binding.labelOne.setText("重新获取");
            setSendCodeEnabled(true);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_system_account_psw;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Cancelling stops pending ticks from writing to the binding after the screen is
        // destroyed.
        if (resendTimer != null) {
            resendTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Switches labelOne between clickable (white on the blue background) and disabled (subtitle
     * colour on gray).
     */
    public final void setSendCodeEnabled(boolean enabled) {
        if (enabled) {
            binding.labelOne.setEnabled(true);
            binding.labelOne.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.labelOne.setBackground(getDrawable(R.drawable.form_blue_button));
        } else {
            binding.labelOne.setEnabled(false);
            binding.labelOne.setTextColor(ContextCompat.getColor(this, R.color.colorSubTitle));
            binding.labelOne.setBackground(getDrawable(R.drawable.form_gray_button));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.action_row:
                passwordVisible = !passwordVisible;
                String value = EditTextUtils.getTrimmedText(binding.emailInput);
                if (passwordVisible) {
                    // With an empty field only the icon changes; the transformation stays as it
                    // was.
                    if (!TextUtils.isEmpty(value)) {
                        binding.emailInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    }
                    binding.iconView.setImageResource(R.mipmap.icon_password_open_check);
                } else {
                    if (!TextUtils.isEmpty(value)) {
                        binding.emailInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    }
                    binding.iconView.setImageResource(R.mipmap.icon_password_close_check);
                }
                binding.emailInput.setSelection(value.length());
                break;
            case R.id.hint_text:
                // No request is sent and no countdown starts unless PhoneValidator accepts the
                // number.
                if (PhoneValidator.isValid(phone)) {
                    viewModel.sendVerificationCode(phone);
                    resendTimer.start();
                }
                break;
            case R.id.submit_button:
                verifyCode = EditTextUtils.getTrimmedText(binding.nameInput);
                password = EditTextUtils.getTrimmedText(binding.emailInput);
                // cancel() does not call onFinish, so when a countdown was running (label
                // disabled) onFinish is called by hand to restore "重新获取" and re-enable the label.
                resendTimer.cancel();
                if (!binding.labelOne.isEnabled()) {
                    resendTimer.onFinish();
                }

                // Checks run in order and stop at the first failure: empty code, empty password,
                // then a length outside 6–20 inclusive, so 5 characters are rejected and 20 are
                // accepted.
                if (TextUtils.isEmpty(verifyCode)) {
                    ToastUtils.show("请输入验证码");
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtils.show("请输入密码");
                }else if (password.length()<6 ||password.length()>20){
                    ToastUtils.show("输入密码位数不合规");
                }else if (!TextUtils.isEmpty(verifyCode) && !TextUtils.isEmpty(password) ){
                    // The body carries only the code and the new password, turned into JSON by
                    // FileUtil.toJsonBody.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("code", verifyCode);
                    params.put("password", password);
                    // The call runs on the io scheduler and reports on the main thread; its
                    // subscription is registered with the view model, and both consumers are given
                    // the view model.
                    viewModel.addDisposable(RetrofitClient.getInstance().withBaseUrl("http://203.0.113.10:9085/").create(ApiService.class).resetPassword(FileUtil.toJsonBody(params))
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new SuccessConsumer(viewModel), new SuccessErrorConsumer(viewModel)));
                }

                break;
            default:
                break;
        }
    }

}
