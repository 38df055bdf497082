/*
 * Click handler whose only action is to close the system message popup it was built with.
 */
package app.journey;

import android.view.View;

import com.rennotix.yuanmeng.journey.module.home.mine.MyTeamActivity;
import com.rennotix.yuanmeng.journey.popup.SystemMessageCommonPopup;

public class PopupDismissClickListener implements View.OnClickListener {
    public final SystemMessageCommonPopup popup;

    public PopupDismissClickListener(MyTeamActivity activity, SystemMessageCommonPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        this.popup.dismiss();
    }
}
