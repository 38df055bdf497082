/*
 * Click listener that MineFragment attaches to its info popup so a tap on the popup's content
 * dismisses it.
 */
package app.journey;

import android.view.View;

import com.rennotix.yuanmeng.journey.popup.SystemMessagePopup;

public class SystemMessageDismissListener implements View.OnClickListener {
    public final SystemMessagePopup popup;

    /**
     * The fragment argument is accepted but not stored; only the popup is kept.
     */
    public SystemMessageDismissListener(MineFragment fragment, SystemMessagePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
