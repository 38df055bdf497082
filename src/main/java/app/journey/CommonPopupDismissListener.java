/*
 * Click listener that dismisses a SystemMessageCommonPopup; the activity argument is accepted but
 * not kept.
 */
package app.journey;

import android.view.View;

import com.rennotix.yuanmeng.journey.module.home.mine.MyTeamActivity;
import com.rennotix.yuanmeng.journey.popup.SystemMessageCommonPopup;

/** Dismisses common popup on click. */
public class CommonPopupDismissListener implements View.OnClickListener {
    public final SystemMessageCommonPopup popup;

    /**
     * Only the popup is stored; the activity is never referenced after construction.
     */
    public CommonPopupDismissListener(MyTeamActivity activity, SystemMessageCommonPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
