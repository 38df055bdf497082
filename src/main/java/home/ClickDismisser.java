/*
 * Closes one of three on-screen dialogs when a button is clicked. The target can be the main
 * screen's update dialog, the settings screen's update dialog, or a titled system-message popup.
 * Each constructor stores its target with a fixed kind code, and onClick switches on that code to
 * cast the target back and dismiss it.
 */
package home;

import android.view.View;

import com.rennotix.yuanmeng.journey.module.home.MainActivity;
import com.rennotix.yuanmeng.journey.module.home.mine.SettingsActivity;
import com.rennotix.yuanmeng.journey.popup.SystemMessageWithTitlePopup;

public final class ClickDismisser implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.target;
                mainActivity.updateDialog.dismiss();
                return;
            case 1:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;
                settingsActivity.updateDialog.dismiss();
                return;
            // Any kind other than 0 or 1 is treated as the popup, and only the third constructor
            // sets kind 2.
            default:
                SystemMessageWithTitlePopup popup = (SystemMessageWithTitlePopup) this.target;
                popup.dismiss();

        }
    }

    public ClickDismisser(MainActivity activity) {
        this.kind = 0;
        this.target = activity;
    }

    public ClickDismisser(SettingsActivity activity) {
        this.kind = 1;
        this.target = activity;
    }

    public ClickDismisser(SystemMessageWithTitlePopup popup) {
        this.kind = 2;
        this.target = popup;
    }
}
