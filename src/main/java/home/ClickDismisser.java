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
                MainActivity this_ = (MainActivity) this.target;
                this_.updateDialog.dismiss();
                return;
            case 1:
                SettingsActivity this_2 = (SettingsActivity) this.target;
                this_2.updateDialog.dismiss();
                return;
            default:
                SystemMessageWithTitlePopup this_3 = (SystemMessageWithTitlePopup) this.target;
                this_3.dismiss();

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
