/*
 * Click handler that closes the popup and then calls requestTreasure for the stored position with
 * 1 as the second argument. The reward-ad path in RequestSuccessCallback makes the same call with
 * 2.
 */
package app.journey.home;

import android.view.View;

import com.rennotix.yuanmeng.journey.popup.SystemMessageCommonPopup;

import viewmodel.WalkViewModel;

public class PopupActionListener implements View.OnClickListener {

    public final WalkMapFragment owner;
    public final SystemMessageCommonPopup popup;
    public final int position;

    public PopupActionListener(WalkMapFragment owner, SystemMessageCommonPopup popup, int position) {
        this.owner = owner;
        this.popup = popup;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        popup.dismiss();

        owner.viewModel.requestTreasure(position, 1);
    }
}
