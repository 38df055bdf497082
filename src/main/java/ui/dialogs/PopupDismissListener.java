/*
 * Click listener that dismisses the SetTeamNamePopup given at construction, whichever view was
 * clicked.
 */
package ui.dialogs;

import android.view.View;

import com.rennotix.yuanmeng.journey.popup.SetTeamNamePopup;

public final class PopupDismissListener implements View.OnClickListener {
    public final SetTeamNamePopup popup;

    public PopupDismissListener(SetTeamNamePopup popup) {
        this.popup = popup;
    }

    @Override
    public final void onClick(View view) {
        this.popup.dismiss();
    }
}
