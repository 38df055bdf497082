// Stand-in for the Pangle/CSJ ad SDK's TTRewardVideoAd: showRewardVideoAd reports the ad shown, the
// reward verified and arrived, the video complete and the ad closed, in that order, on the main looper
// (with the system property adstub.closeearly set to true: shown, then closed before the reward).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

public class TTRewardVideoAd {
    private RewardAdInteractionListener listener;
    private boolean shown;

    TTRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, TTAdConstant.RitScenes scene, final String customScene) {
        final RewardAdInteractionListener l = listener;
        if (l == null) {
            return;
        }
        final boolean canShow = !shown && activity != null && !activity.isFinishing();
        shown = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!canShow) {
                    l.onVideoError();
                    return;
                }
                l.onAdShow();
                if (Boolean.getBoolean("adstub.closeearly")) {
                    l.onAdClose();
                    return;
                }
                l.onRewardVerify(true, 1, customScene, 0, "");
                Bundle extra = new Bundle();
                extra.putString("reward_name", customScene);
                extra.putInt("reward_amount", 1);
                l.onRewardArrived(true, 0, extra);
                l.onVideoComplete();
                l.onAdClose();
            }
        });
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }
}
