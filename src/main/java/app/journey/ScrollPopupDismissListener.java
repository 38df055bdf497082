/*
 * Click listener that dismisses a SystemMessageScrollPopup; the activity argument is accepted but
 * not kept.
 */
package app.journey;

import android.view.View;

import com.rennotix.yuanmeng.journey.module.home.mine.MyTeamActivity;
import com.rennotix.yuanmeng.journey.popup.SystemMessageScrollPopup;

/** Dismisses a scrollable popup on click. */
public class ScrollPopupDismissListener implements View.OnClickListener {
    public final SystemMessageScrollPopup popup;

    public ScrollPopupDismissListener(MyTeamActivity activity, SystemMessageScrollPopup popup) {
        // Only the popup is stored; the activity is not referenced after construction.
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
