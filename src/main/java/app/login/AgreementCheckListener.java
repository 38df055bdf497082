/*
 * Saves the privacy-agreement checkbox state under the "CB_AGREEMENT" preference on every change;
 * both login fragments check that key before letting a login start.
 */
package app.login;

import android.widget.CompoundButton;

import com.rennotix.yuanmeng.journey.module.login.LoginActivity;

import app.common.AppPreferences;

// 隐私协议勾选状态监听器
public class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
	public AgreementCheckListener(LoginActivity loginActivity) {
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		AppPreferences.getInstance().putBoolean("CB_AGREEMENT", isChecked);
	}
}
