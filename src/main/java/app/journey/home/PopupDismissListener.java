/*
 * Click handler that only closes the popup it was built with, whatever view was clicked.
 */
package app.journey.home;

import android.view.View;

import com.rennotix.yuanmeng.journey.popup.SystemMessagePopup;

public class PopupDismissListener implements View.OnClickListener {

    public final SystemMessagePopup popup;

    public PopupDismissListener(WalkMapFragment owner, SystemMessagePopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
