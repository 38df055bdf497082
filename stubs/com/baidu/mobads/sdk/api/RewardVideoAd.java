// Stand-in for the Baidu ad SDK's RewardVideoAd. No network: load reports loaded and the video cached
// (ready); show reports shown, the reward verified, play completed and closed, in that order, on the
// main looper (with the system property adstub.closeearly set to true: shown, then closed at a tenth
// of the video, before the reward). A shown ad is no longer ready.
// With the system property adstub.nofill set to true, a reward load reports the SDK's no-fill error.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class RewardVideoAd {
    private final Context context;
    private final String adPlaceId;
    private final RewardVideoAdListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String userId;
    private String extraInfo;
    private int bidFloor;
    private boolean ready;

    public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.listener = listener;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setBidFloor(int bidFloor) {
        this.bidFloor = bidFloor;
    }

    public void load() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (adPlaceId == null || adPlaceId.isEmpty() || Boolean.getBoolean("adstub.nofill")) {
                    listener.onAdFailed(Boolean.getBoolean("adstub.nofill") ? "no ad fill" : "ad place id is empty");
                    return;
                }
                listener.onAdLoaded();
                ready = true;
                listener.onVideoDownloadSuccess();
            }
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (listener == null || !ready) {
            return;
        }
        ready = false;
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                if (Boolean.getBoolean("adstub.closeearly")) {
                    listener.onAdClose(0.1f);
                    return;
                }
                listener.onRewardVerify(true);
                listener.playCompletion();
                listener.onAdClose(1.0f);
            }
        });
    }

    public interface RewardVideoAdListener {
        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String reason);

        void onVideoDownloadFailed();

        void onVideoDownloadSuccess();

        void playCompletion();

        void onRewardVerify(boolean rewardVerify);

        void onAdLoaded();

        void onAdSkip(float playScale);
    }
}
