/*
 * Handles the two buttons of the privacy-consent popup on the splash screen. Kind 0 records
 * consent, starts setup of third-party SDKs, closes the popup and goes on to the splash ad. Any
 * other kind is a refusal: the first refusal swaps in a warning text, and only a second refusal
 * closes the screen.
 */
package home;

import android.view.View;

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.app.BaseApplication;
import com.rennotix.yuanmeng.journey.module.home.SplashActivity;
import com.rennotix.yuanmeng.journey.popup.SystemMessageWithTitlePopup;

import app.common.AppPreferences;

import java.util.Objects;

public final class PrivacyClickListener implements View.OnClickListener {

    public final int kind;
    public final SplashActivity activity;
    public final SystemMessageWithTitlePopup popup;


    public PrivacyClickListener(SplashActivity splashActivity,  SystemMessageWithTitlePopup popup, int kind) {
        this.kind = kind;
        activity = splashActivity;
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        SplashActivity splashActivity = this.activity;
        switch (this.kind) {
            case 0:
                Objects.requireNonNull(splashActivity);
                // Consent is saved before the SDK setup and ad loading that follow.
                AppPreferences.getInstance().put("user_agree_privacy", true);
                BaseApplication.instance.initThirdPartySdks();
                this.popup.dismiss();
                splashActivity.loadSplashAd2();
                return;
            default:
                // isAgreed is used here as a marker that the first refusal was already shown. On a
                // second refusal the popup closes and the activity finishes.
                if (splashActivity.isAgreed) {
                    this.popup.dismiss();
                    splashActivity.finish();
                    return;
                }
                // The first refusal only changes the cancel label and the agreement text, so the
                // popup stays up and the user can still agree.
                splashActivity.isAgreed = true;
                String string = splashActivity.getString(R.string.privacy_refused_tip);
                this.popup.cancelView.setText(string);
                this.popup.setAgreementText("您需要同意用户协议与隐私政策后才能使用" + splashActivity.getString(R.string.app_name) + "。\n\n如您不同意，很遗憾我们无法为您提供服务。\n\n您可通过阅读完整的《用户协议》和《隐私协议》了解详细信息");
                return;
        }
    }
}
