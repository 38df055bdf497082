/*
 * Click listener that closes the given popup; the fragment argument is accepted but not stored.
 */
package app.journey.home;

import android.view.View;

import com.rennotix.yuanmeng.journey.popup.SystemMessageCommonPopup;

public class DismissClickListener implements View.OnClickListener {

    public final SystemMessageCommonPopup popup;

    /**
     * Only the popup is kept, so this listener holds no reference to the fragment.
     */
    public DismissClickListener(WalkMapFragment fragment, SystemMessageCommonPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();
    }
}
