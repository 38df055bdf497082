/*
 * Drives a login screen in one of two modes picked by an int argument: type 0 logs in with phone
 * and SMS code, type 1 with phone and password. initData finds the views, binds the listeners and
 * builds a 60-second countdown, and onResume then shows the rows for the current mode. Phone edits
 * enable the get-code button only for a valid 11-digit number. Clicks check the agreement flag in
 * SpUtils, then send a code or call the view model's register, whose token arrives through a
 * LiveData observer that hands it to LoginActivity. The counting flag, shared by the click handler
 * and the timer, stops setGetCodeEnabled from restyling the button during a countdown.
 */
package com.rennotix.yuanmeng.journey.module.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.hjq.toast.ToastUtils;
import com.rennotix.common.base.BaseFragment;
import com.rennotix.common.utils.PhoneUtils;
import com.rennotix.common.utils.SpUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.module.login.vm.LoginViewModel;

public class OtherLoginFragment extends BaseFragment<LoginViewModel> implements View.OnClickListener, TextWatcher {
    private int type;
    private String phone;
    private String code;
    private String password;
    private String newPassword;
    /**
     * While true, setGetCodeEnabled leaves the button untouched so the countdown text and disabled
     * state stay in place.
     */
    private boolean counting;
    private boolean passwordVisible = false;
    /**
     * Created once in initData by resetTimer and reused for every send; set to null only by
     * cancelTimer.
     */
    private SmsCountDownTimer timer;
    public LinearLayout layoutPsw;
    public EditText etPsw;
    public LinearLayout llNewPsw;
    public EditText etNewPsw;
    public TextView tvTitle;
    public LinearLayout llPhone;
    public EditText etPhone;
    public LinearLayout llCode;
    public EditText etCode;
    public TextView tvGetCode;
    public LinearLayout llShowPsw;
    public ImageView ivShowPsw;
    public Button btnSubmit;
    public LinearLayout llElse;
    public TextView tvElse;

    /**
     * The null check makes repeated calls harmless, and clearing counting lets the get-code button
     * be re-enabled afterwards.
     */
    private void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            counting = false;
            timer = null;
        }
    }

    /**
     * The string fields are updated only here, so every click path that validates input must call
     * this first.
     */
    private void readInputs() {
        phone = etPhone.getText().toString().trim();
        code = etCode.getText().toString().trim();
        password = etPsw.getText().toString().trim();
        newPassword = etNewPsw.getText().toString().trim();
    }

    /**
     * Builds the timer but does not start it; onClick starts it after a code is sent. 60000 ms
     * with a 1000 ms interval gives about one tick per second for a minute.
     */
    private void resetTimer() {
        setGetCodeEnabled(false);
        timer = new SmsCountDownTimer(60000, 1000);
    }

    private void bindListeners() {
        btnSubmit.setOnClickListener(this);
        tvGetCode.setOnClickListener(this);
        llElse.setOnClickListener(this);
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        // Capping the input at 11 characters means afterTextChanged's length check of 11 is
        // reached only by a complete number.
        etPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        etPhone.addTextChangedListener(this);
        etCode.addTextChangedListener(this);
        etPsw.addTextChangedListener(this);
        etPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        etNewPsw.addTextChangedListener(this);
        llShowPsw.setOnClickListener(this);
        // The observer follows the fragment's lifecycle and closes the loading dialog opened
        // before register; a null or empty token shows an error toast instead of finishing login.
        viewModel.getTokenLiveData().observe(this, s -> {
            dismissLoadingDialog();
            if (!TextUtils.isEmpty(s)) {
                ((LoginActivity) getActivity()).onLoginSuccess(s);
            } else {
                ToastUtils.show("登录异常");
            }
        });
    }

    /**
     * The type goes into the arguments, which onCreate reads back, so the framework keeps the mode
     * when it recreates the fragment.
     */
    public static OtherLoginFragment newInstance(int type) {
        OtherLoginFragment fragment = new OtherLoginFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The flag and icon flip on every call, but the masking changes only when the password field
     * has text, so tapping on an empty field changes just the icon.
     */
    private void togglePasswordVisibility() {
        passwordVisible = !passwordVisible;
        String psw = etPsw.getText().toString().trim();
        if (passwordVisible) {
            if (!TextUtils.isEmpty(psw)) {
                etPsw.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
            ivShowPsw.setImageResource(R.mipmap.icon_pwd_show);
        } else {
            if (!TextUtils.isEmpty(psw)) {
                etPsw.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            ivShowPsw.setImageResource(R.mipmap.icon_pwd_hide);
        }
    }

    /**
     * Type 0 shows the phone and code rows and hides the link row; type 1 shows the phone and
     * password rows plus the link that opens FindPwdActivity. Any other value leaves the layout as
     * it was, and the new-password row stays hidden in both modes.
     */
    private void updateLoginMode() {
        if (type == 0) {
            setTitleText("验证码登录");
            setLoginFieldsVisibility(true, true, false, false);
            setSubmitButton("登录", false);
        } else if (1 == type) {
            setTitleText("账号登录");
            setLoginFieldsVisibility(true, false, true, false);
            setSubmitButton("登录", true);
        }
    }

    /**
     * Makes no change while counting is true, so onFinish must clear counting before it re-enables
     * the button.
     */
    private void setGetCodeEnabled(boolean enabled) {
        if (!counting) {
            if (enabled) {
                tvGetCode.setEnabled(true);
                tvGetCode.setTextColor(ContextCompat.getColor(getActivity(), R.color.white));
                tvGetCode.setBackground(getActivity().getDrawable(R.drawable.shape_radius5dp_red));
            } else {
                tvGetCode.setEnabled(false);
                tvGetCode.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_999999));
                tvGetCode.setBackground(getActivity().getDrawable(R.drawable.shape_radius5dp_gray));
            }
        }
    }

    private void setSubmitButton(String text, boolean showElse) {
        btnSubmit.setText(text);
        if (showElse) {
            llElse.setVisibility(View.VISIBLE);
        } else {
            llElse.setVisibility(View.GONE);
        }
    }

    /**
     * The arguments map in order to the phone, code, password and new-password rows, and false
     * means GONE.
     */
    private void setLoginFieldsVisibility(boolean phone, boolean code, boolean psw, boolean newPsw) {
        llPhone.setVisibility(phone ? View.VISIBLE : View.GONE);
        llCode.setVisibility(code ? View.VISIBLE : View.GONE);
        layoutPsw.setVisibility(psw ? View.VISIBLE : View.GONE);
        llNewPsw.setVisibility(newPsw ? View.VISIBLE : View.GONE);
    }

    private void setTitleText(String title) {
        tvTitle.setText(title);
    }

    @Override
    public void loadLazyData() {
    }

    /**
     * Changes only the field; the layout follows at the next onResume through updateLoginMode.
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * All four watched fields trigger this, but only the phone is checked. An invalid 11-digit
     * number disables the code button and shows the toast on edits of the phone field.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String phone = etPhone.getText().toString().trim();
        // Checks the raw length of the field, while the number passed to PhoneUtils is trimmed.
        if (etPhone.length() == 11) {
            if (!PhoneUtils.isPhoneNumber(phone)) {
                if (s == etPhone.getText()) {
                    ToastUtils.show("请输入正确的手机号");
                }
                setGetCodeEnabled(false);
            } else {
                setGetCodeEnabled(true);
            }
        } else {
            setGetCodeEnabled(false);
        }
    }

    public int getType() {
        return type;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @org.jetbrains.annotations.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1002 with RESULT_OK closes the host activity; other results are
        // ignored.
        if (1002 == requestCode && resultCode == Activity.RESULT_OK) {
            ((LoginActivity) getActivity()).finish();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_else:
                startActivity(new Intent(getActivity(), FindPwdActivity.class));
                break;
            case R.id.ll_show_psw:
                togglePasswordVisibility();
                break;
            case R.id.tv_get_code:
                // The agreement flag is checked before any input is read, so without it nothing is
                // sent and no countdown starts.
                if (!SpUtils.getInstance().getBoolean("CB_AGREEMENT")) {
                    ToastUtils.show("请先勾选隐私政策");
                    return;
                }
                readInputs();
                if (PhoneUtils.isPhoneNumber(phone)) {
                    viewModel.sendSmsCode(phone);
                    // This order matters: the button is disabled while counting is still false,
                    // since setting counting first would make this call do nothing.
                    setGetCodeEnabled(false);
                    counting = true;
                    // Reuses the timer made in initData and restarts it for each send.
                    timer.start();
                } else {
                    ToastUtils.show("请输入正确的手机号");
                }
                break;
            case R.id.btn:
                if (!SpUtils.getInstance().getBoolean("CB_AGREEMENT")) {
                    ToastUtils.show("请先勾选隐私政策");
                    return;
                }
                readInputs();
                // type 0:验证码登录  1：密码登录
                if (type == 0) {
                    // The combined test lets valid input skip to login, and the checks below
                    // report only the first failure in order: empty phone, invalid phone, then
                    // empty code.
                    if (TextUtils.isEmpty(phone) || !PhoneUtils.isPhoneNumber(phone) || TextUtils.isEmpty(code)) {
                        if (TextUtils.isEmpty(phone)) {
                            ToastUtils.show("请输入手机号码");
                            return;
                        }
                        if (!PhoneUtils.isPhoneNumber(phone)) {
                            ToastUtils.show("请输入11位手机号码");
                            return;
                        }
                        if (TextUtils.isEmpty(code)) {
                            ToastUtils.show("请输入验证码");
                            return;
                        }
                    } else {
                        // Stops the countdown and clears counting so later phone edits can restyle
                        // the button, but the button is not re-enabled here.
                        timer.cancel();
                        counting = false;
                        showDefaultLoading();
                        // The password is null in code mode, and the result comes back through the
                        // token observer set up in bindListeners.
                        viewModel.register(phone, code, null);
                    }
                } else if (1 == type) {
                    // The password must be 6 to 20 characters inclusive, so 5 characters fail and
                    // 6 pass. Here an empty password is reported before an invalid phone.
                    if (TextUtils.isEmpty(phone) || !PhoneUtils.isPhoneNumber(phone) || TextUtils.isEmpty(password)
                            || password.length() < 6 || password.length() > 20) {
                        if (TextUtils.isEmpty(phone)) {
                            ToastUtils.show("请输入手机/账号");
                            return;
                        }
                        if (TextUtils.isEmpty(password)) {
                            ToastUtils.show("请输入密码");
                            return;
                        }
                        if (!PhoneUtils.isPhoneNumber(phone)) {
                            ToastUtils.show("请输入11位手机号码");
                            return;
                        }
                        if (!TextUtils.isEmpty(password) && (password.length() < 6 || password.length() > 20)) {
                            ToastUtils.show("请输入6-20位密码");
                            return;
                        }
                    } else {
                        showDefaultLoading();
                        // The code is null in password mode, and the outcome comes back through
                        // the same token observer.
                        viewModel.register(phone, null, password);
                    }
                }
                break;
            default:
                break;
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects arguments set by newInstance; the value is applied to the views later, in
        // onResume.
        type = getArguments().getInt("type");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here stops further ticks from touching the views once the fragment is
        // destroyed.
        cancelTimer();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplies the mode on each resume, so a type changed by setType shows up here.
        updateLoginMode();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // All views are looked up before bindListeners and resetTimer, because both use them at
        // once.
        setToolbarVisible(false);
        tvTitle = (TextView) findView(R.id.tv_title);
        llPhone = (LinearLayout) findView(R.id.ll_phone);
        etPhone = (EditText) findView(R.id.et_phone);
        llCode = (LinearLayout) findView(R.id.ll_code);
        etCode = (EditText) findView(R.id.et_code);
        tvGetCode = (TextView) findView(R.id.tv_get_code);
        layoutPsw = (LinearLayout) findView(R.id.ll_psw);
        etPsw = (EditText) findView(R.id.et_psw);
        llShowPsw = (LinearLayout) findView(R.id.ll_show_psw);
        ivShowPsw = (ImageView) findView(R.id.iv_show_psw);
        llNewPsw = (LinearLayout) findView(R.id.ll_new_psw);
        etNewPsw = (EditText) findView(R.id.et_new_psw);
        btnSubmit = (Button) findView(R.id.btn);
        llElse = (LinearLayout) findView(R.id.ll_else);
        tvElse = (TextView) findView(R.id.tv_else);
        bindListeners();
        resetTimer();
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.layout_login_other;
    }

    /**
     * An inner class, so its callbacks update the fragment's get-code button and counting flag
     * directly.
     */
    public class SmsCountDownTimer extends CountDownTimer {

        public SmsCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Clears counting first, since setGetCodeEnabled ignores calls while it is set.
            tvGetCode.setText("重新获取");
            counting = false;
            setGetCodeEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates, so a tick at 59999 ms shows 59 and a tick at 999 ms
            // would show 0.
            tvGetCode.setText((millisUntilFinished / 1000) + "秒");
        }
    }
}
