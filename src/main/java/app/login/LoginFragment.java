/*
 * Login screen that runs in verification-code mode (loginType 0) or password mode (loginType 1),
 * chosen by the "type" argument read in onCreate. initView binds the views and registers this
 * fragment as click and text listener. onResume shows the fields for the mode, and onClick
 * validates trimmed inputs before calling the view model, whose token reply goes to
 * LoginResultObserver. A 60-second CodeCountDownTimer keeps the get-code button locked, because
 * setCodeButtonEnabled changes nothing while counting is true.
 */
package app.login;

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

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.module.login.FindPwdActivity;
import com.rennotix.yuanmeng.journey.module.login.LoginActivity;

import java.util.Objects;

import app.base.BaseFragment;
import app.common.AppPreferences;
import app.common.PhoneValidator;
import app.journey.EditTextUtils;
import toast.ToastUtils;
import app.viewmodel.LoginViewModel;

public class LoginFragment extends BaseFragment<LoginViewModel> implements
		View.OnClickListener, TextWatcher {

	/**
	 * 0 means code login and 1 means password login. With any other value, onResume shows nothing
	 * and the login button does nothing.
	 */
	public int loginType;
	public LinearLayout phoneInputLayout;
	public EditText phoneInput;
	public LinearLayout codeInputLayout;
	public EditText codeInput;
	public TextView getCodeButton;
	public LinearLayout passwordInputLayout;
	public EditText passwordInput;
	public Button loginButton;
	public LinearLayout forgotPasswordLayout;
	public TextView titleView;
	/**
	 * Filled by readInputs only when get-code or login is tapped, not while typing.
	 */
	public String phone, code, password;
	public LinearLayout accountLayout;
	public EditText accountInput;
	public CodeCountDownTimer countDownTimer;
	/**
	 * True from a sent code until the timer finishes, a code login starts or the fragment is
	 * destroyed.
	 */
	public boolean counting;
	public boolean passwordVisible = false;
	public ImageView passwordToggleIcon;
	public LinearLayout passwordToggleLayout;


	@Override
	public void initView(@Nullable Bundle savedInstanceState) {
		setLoadingVisible(false);
		titleView = findView(R.id.tv_title);
		phoneInputLayout = findView(R.id.layout_phone_input);
		phoneInput = findView(R.id.et_phone_input);
		codeInputLayout = findView(R.id.layout_code_input);
		codeInput = findView(R.id.et_code_input);
		getCodeButton = findView(R.id.tv_get_code_btn);
		passwordInputLayout = findView(R.id.layout_password_input);
		passwordInput = findView(R.id.et_password_input);
		passwordToggleLayout = findView(R.id.layout_password_toggle);
		passwordToggleIcon = findView(R.id.iv_password_toggle);
		accountLayout = findView(R.id.layout_account);
		accountInput = findView(R.id.et_account_input);
		loginButton = findView(R.id.login_btn);
		forgotPasswordLayout = findView(R.id.layout_forgot_password);
		TextView forgotPasswordTextView = findView(R.id.tv_forgot_password);
		loginButton.setOnClickListener(this);

		getCodeButton.setOnClickListener(this);
		forgotPasswordLayout.setOnClickListener(this);

		phoneInput.setInputType(InputType.TYPE_CLASS_PHONE);
		// The 11-character cap matches the length afterTextChanged waits for before validating.
		phoneInput.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
		// All four fields share this watcher, so an edit in any field re-checks the phone number
		// and the get-code button state.
		phoneInput.addTextChangedListener(this);
		codeInput.addTextChangedListener(this);
		passwordInput.addTextChangedListener(this);
		passwordInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		accountInput.addTextChangedListener(this);
		passwordToggleLayout.setOnClickListener(this);
		viewModel.tokenLive.observe(this, new LoginResultObserver(this));
		setCodeButtonEnabled(false);
		// 60 seconds in 1-second ticks; it is started only after a code request.
		countDownTimer = new CodeCountDownTimer(60 * 1000, 1000);
	}

	@Override
	public void initData() {


	}

	@Override
	public void onClick(View v) {
		String tips = null;
		switch (v.getId()) {
			case R.id.tv_get_code_btn:   //获取验证码
				readInputs();
				if (PhoneValidator.isPhoneNumber(phone)) {
					viewModel.sendVerificationCode(phone);
					// The button is disabled before counting is set, because setCodeButtonEnabled
					// ignores calls once counting is true; with these two lines swapped, the
					// button would stay enabled.
					setCodeButtonEnabled(false);
					counting = true;
					countDownTimer.start();
				} else {
					tips = "请输入正确的手机号";
				}
				break;
			case R.id.layout_forgot_password:   //忘记密码
				startActivity(new Intent(getActivity(), FindPwdActivity.class));
				break;
			case R.id.layout_password_toggle:

				// Each tap flips the state. Visible shows plain text through
				// HideReturnsTransformationMethod, and hidden restores the dots through
				// PasswordTransformationMethod.
				passwordVisible = !passwordVisible;
				String dString = EditTextUtils.getTrimmedText(passwordInput);
				if (passwordVisible) {
					if (!TextUtils.isEmpty(dString)) {
						passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
					}
					passwordToggleIcon.setImageResource(R.mipmap.icon_eye_open);
				} else {
					if (!TextUtils.isEmpty(dString)) {
						passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
					}
					passwordToggleIcon.setImageResource(R.mipmap.icon_eye_close);
				}

				break;
			case R.id.login_btn:    //登录
				// Nothing is read or sent until the agreement box, saved by
				// AgreementCheckListener, is checked.
				if (AppPreferences.getInstance().getBoolean("CB_AGREEMENT")) {
					readInputs();
					// Code login needs a non-empty, valid phone and a non-empty code. Otherwise
					// the tip follows the check order: empty phone, then bad format, then empty
					// code.
					if (0 == this.loginType) {    //验证码登陆
						if (!TextUtils.isEmpty(
								phone) && PhoneValidator.isPhoneNumber(
								phone) && !TextUtils.isEmpty(
								code)) {
							// cancel() does not call onFinish, so counting is cleared here by
							// hand.
							countDownTimer.cancel();
							counting = false;
							showLoading("正在加载");
							viewModel.login(phone, code, null, null);
						} else if (TextUtils.isEmpty(phone)) {
							tips = "请输入手机号码";
						} else if (!PhoneValidator.isPhoneNumber(phone)) {
							tips = "请输入11位手机号码";
						} else if (TextUtils.isEmpty(code)) {
							tips = "请输入验证码";
						}
					} else if (1 == this.loginType) {    //密码登陆
						// The password must be 6 to 20 characters inclusive. Tips are checked in
						// this order: empty phone, empty password, invalid phone, length. With a
						// valid phone, "abc12" (5 characters) reaches the length tip.
						if (!TextUtils.isEmpty(
								phone) && PhoneValidator.isPhoneNumber(
								phone) && !TextUtils.isEmpty(
								password) && password.length() >= 6 && password.length() <= 20) {
							showLoading("正在加载");
							viewModel.login(phone, null, password, null);
						} else if (TextUtils.isEmpty(phone)) {
							tips = "请输入手机/账号";
						} else if (TextUtils.isEmpty(
								password)) {
							tips = "请输入密码";
						} else if (!PhoneValidator.isPhoneNumber(phone)) {
							tips = "请输入11位手机号码";
						} else if (!TextUtils.isEmpty(
								password) && (password.length(
						) < 6 || password.length(
						) > 20)) {
							tips = "请输入6-20位密码";
						}
					}
				} else {
					tips = "请先勾选隐私协议";
				}
				break;
		}
		// At most one toast per click; tips stays null when the action went ahead.
		if (!TextUtils.isEmpty(tips)) {
			ToastUtils.show(tips);
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Cancelling stops later onTick and onFinish calls from touching the views of a destroyed
		// fragment.
		if (countDownTimer != null) {
			countDownTimer.cancel();
			counting = false;
			countDownTimer = null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every resume, so the visible fields always match loginType.
		if (0 == this.loginType) {
			titleView.setText("验证码登录");
			setLayoutVisibility(true, true, false, false);
			loginButton.setText("登录");
			forgotPasswordLayout.setVisibility(View.GONE);
		} else if (1 == this.loginType) {
			titleView.setText("账号登录");
			setLayoutVisibility(true, false, true, false);
			loginButton.setText("登录");
			forgotPasswordLayout.setVisibility(View.VISIBLE);
		}


	}

	@Override
	public int getLayoutId() {
		return R.layout.fragment_login_password;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle bundle = getArguments();
		// Arguments must be set when the fragment is created. A missing "type" key reads as 0,
		// which gives code login.
		loginType = bundle.getInt("type");
	}

	public class CodeCountDownTimer extends CountDownTimer {

		public CodeCountDownTimer(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Shows whole seconds by integer division: 59,400 ms left shows "59秒".
			getCodeButton.setText(millisUntilFinished / 1000 + "秒");
		}

		@Override
		public void onFinish() {
			// counting is cleared before re-enabling; otherwise setCodeButtonEnabled(true) would
			// be ignored.
			getCodeButton.setText("重新获取");
			counting = false;
			setCodeButtonEnabled(true);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
		// The button is enabled only when the phone field holds exactly 11 characters that pass
		// PhoneValidator. A wrong 11-character number toasts only when the edit was in the phone
		// field itself, so typing in other fields stays silent. Ten digits disable the button
		// without a toast.
		String phone = EditTextUtils.getTrimmedText(phoneInput);
		boolean enable = false;

		if (phoneInput.length() == 11) {
			if (PhoneValidator.isPhoneNumber(
					phone)) {
				enable = true;
			} else if (s == phoneInput.getText()) {
				ToastUtils.show("请输入正确的手机号");
			}
		}

		setCodeButtonEnabled(enable);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	public final void setCodeButtonEnabled(boolean b) {
		// Ignored while counting, so text edits cannot re-enable the button during the countdown.
		if (!counting) {
			if (b) {
				getCodeButton.setEnabled(true);
				getCodeButton.setTextColor(
						ContextCompat.getColor(
								getActivity(), R.color.white));
				getCodeButton.setBackground(
						getActivity().getDrawable(R.drawable.shape_rounded_corner_button_enabled));
			} else {
				getCodeButton.setEnabled(false);
				getCodeButton.setTextColor(
						ContextCompat.getColor(
								getActivity(), R.color.colorCodeSendDisable));
				getCodeButton.setBackground(getActivity().getDrawable(R.drawable.shape_rounded_corner_select));
			}
		}
	}

	public final void readInputs() {
		phone = EditTextUtils.getTrimmedText(phoneInput);
		code = EditTextUtils.getTrimmedText(codeInput);
		password = EditTextUtils.getTrimmedText(passwordInput);
		Objects.requireNonNull(accountInput.getText().toString());

	}

	/**
	 * Each flag shows its layout or removes it with GONE, so hidden layouts take no space.
	 */
	public final void setLayoutVisibility(boolean phoneVisible, boolean codeVisible, boolean passwordInputVisible, boolean accountVisible) {
		phoneInputLayout.setVisibility(
				phoneVisible ? View.VISIBLE : View.GONE);
		codeInputLayout.setVisibility(
				codeVisible ? View.VISIBLE : View.GONE);
		passwordInputLayout.setVisibility(
				passwordInputVisible ? View.VISIBLE : View.GONE);
		accountLayout.setVisibility(
				accountVisible ? View.VISIBLE : View.GONE);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
		super.onActivityResult(
				requestCode, resultCode, data);
		// Finishes the host LoginActivity when request 1002 comes back with RESULT_OK.
		if (1002 == requestCode && resultCode == Activity.RESULT_OK) {

			((LoginActivity) getActivity()).finish();
		}
	}

}
