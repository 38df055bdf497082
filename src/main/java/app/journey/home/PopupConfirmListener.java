/*
 * Click handler that starts loading a reward ad on the owner's activity and closes the popup right
 * away, without waiting for the ad. If the ad reports success, RequestSuccessCallback requests the
 * treasure at the same position.
 */
package app.journey.home;

import android.view.View;

import com.rennotix.yuanmeng.journey.popup.SystemMessageCommonPopup;

import app.ads.RewardAdLoader;

public class PopupConfirmListener implements View.OnClickListener {

    public final WalkMapFragment owner;
    public final int position;
    public final SystemMessageCommonPopup popup;

    public PopupConfirmListener(WalkMapFragment owner, int position, SystemMessageCommonPopup popup) {
        this.owner = owner;
        this.position = position;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        RewardAdLoader.loadRewardAd(owner.getActivity(), 0, new RequestSuccessCallback(owner, position));
        popup.dismiss();
    }
}
