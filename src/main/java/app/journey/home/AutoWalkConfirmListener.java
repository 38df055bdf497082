/*
 * Handles the confirm tap on the auto-walk popup. It asks RewardAdLoader for a reward ad with an
 * AutoWalkStartCallback bound to the same fragment, then dismisses the popup straight away without
 * waiting for the ad result.
 */
package app.journey.home;

import android.view.View;

import app.ads.RewardAdLoader;

import com.rennotix.yuanmeng.journey.popup.SystemMessageCommonPopup;

/**
 * 开启自动行走弹窗确认
 */
public class AutoWalkConfirmListener implements View.OnClickListener {

    public final WalkMapFragment fragment;
    public final SystemMessageCommonPopup popup;

    public AutoWalkConfirmListener(WalkMapFragment f, SystemMessageCommonPopup p) {
        this.fragment = f;
        this.popup = p;
    }

    @Override
    public void onClick(View v) {
        RewardAdLoader.loadRewardAd(fragment.getActivity(), 0, new AutoWalkStartCallback(fragment));
        popup.dismiss();
    }
}
