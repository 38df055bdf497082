/*
 * Drives one openadsdk reward-video request. A failure dismisses the loading dialog and reports
 * onFail unless TtRewardUtils.loaded is already set. A load stores the ad in
 * TtRewardUtils.rewardAd and attaches an interaction listener. The cache callback without an ad
 * dismisses the dialog and posts message 0 so TtRewardUtils.handler shows it. onRewardVideoAdLoad
 * must therefore run before that cache callback, or the handler finds no ad.
 */
package ads;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import callback.RewardFailCallback;
import callback.RewardSuccessCallback;

public class TtRewardLoadListener implements TTAdNative.RewardVideoAdListener {
    public final String adId;
    /**
     * Receives onFail directly; on a verified close it is cast to RewardSuccessCallback, so it
     * must implement that interface too.
     */
    public final RewardFailCallback callback;

    public TtRewardLoadListener(String adId, RewardFailCallback callback) {
        this.adId = adId;
        this.callback = callback;
    }

    @Override
    public void onError(int i, String s) {
        TtRewardUtils.logMsg("adError = " + adId + "..." + i + "..." + s);
        try {
            if (TtRewardUtils.loadingDialog != null) {
                TtRewardUtils.loadingDialog.dismiss();
            }
            TtRewardUtils.loadingDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Once loaded is true, set by onRewardVideoCached(TTRewardVideoAd), a later error is only
        // logged and onFail is not called.
        if (!TtRewardUtils.loaded) {
            if (callback != null) {
                callback.onFail();
            }
        } else {
            TtRewardUtils.logMsg("ad load success do not load again");
        }
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        TtRewardUtils.logMsg("load");
        // Stored for the handler, which shows it on message 0 and then nulls the field.
        TtRewardUtils.rewardAd = ad;
        //设置rewardAd的交互监听回调
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            // Per-listener flag, set when either onRewardVerify or onRewardArrived reports true; a
            // later false report does not clear it.
            private boolean verified;

            @Override
            public void onAdShow() {
                TtRewardUtils.logMsg("Callback --> rewardVideoAd show");
            }

            @Override
            public void onAdVideoBarClick() {
                TtRewardUtils.logMsg("Callback --> rewardVideoAd bar click");
            }

            @Override
            public void onAdClose() {
                TtRewardUtils.logMsg("Callback --> rewardVideoAd close");
                // Cleared so the handler cannot show this ad again. A close is reported as
                // success only when the reward was verified.
                TtRewardUtils.rewardAd = null;
                if (callback != null && verified) {
                    ((RewardSuccessCallback) callback).onSuccess("success");
                }
            }

            @Override
            public void onVideoComplete() {
                TtRewardUtils.logMsg("Callback --> rewardVideoAd complete");
            }

            @Override
            public void onVideoError() {
                TtRewardUtils.logMsg("Callback --> rewardVideoAd error");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                String logString = "verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName + " errorCode:" + errorCode + " errorMsg:" + errorMsg;
                TtRewardUtils.logMsg("Callback --> " + logString);
                if (rewardVerify) {
                    verified = true;
                }
            }

            @Override
            public void onRewardArrived(boolean b, int i, Bundle bundle) {
                if (b) {
                    verified = true;
                }
            }

            @Override
            public void onSkippedVideo() {
                TtRewardUtils.logMsg("Callback --> rewardVideoAd has onSkippedVideo");
            }
        });
    }

    @Override
    public void onRewardVideoCached() {
        TtRewardUtils.logMsg("穿山甲 onRewardVideoCached");
        try {
            if (TtRewardUtils.loadingDialog != null) {
                TtRewardUtils.loadingDialog.dismiss();
            }
            TtRewardUtils.loadingDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posting message 0 makes the handler show rewardAd and clear it; the dialog is dismissed
        // and nulled first, as in onError.
        TtRewardUtils.handler.sendEmptyMessage(0);
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {
        TtRewardUtils.logMsg("穿山甲 onRewardVideoCached ad");
        // Only sets the flag that stops later errors from reporting failure; showing is driven by
        // the other cache callback.
        TtRewardUtils.loaded = true;
    }
}
