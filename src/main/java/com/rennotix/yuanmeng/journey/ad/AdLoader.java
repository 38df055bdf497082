package com.rennotix.yuanmeng.journey.ad;

import android.app.Activity;
import android.util.Log;

import app.ads.RewardAdLoader;
import callback.ResultCallback;

/**
 * Reward ads for the pages that take a ResultCallback: the video is loaded and shown by
 * RewardAdLoader, which takes the networks in rotation; the callback hears of the earned reward.
 */
public final class AdLoader {
    private static final String TAG = "AdLoader";

    private AdLoader() {
    }

    public static void log(String msg) {
        Log.d(TAG, "msg = " + msg);
    }

    public static void logError(String msg) {
        Log.e(TAG, "msg = " + msg);
    }

    public static void loadRewardAd(Activity activity, int attempt, ResultCallback callback) {
        if (activity == null) {
            if (callback != null) {
                callback.onError("no activity");
            }
            return;
        }
        RewardAdLoader.loadRewardAd(activity, attempt, data -> {
            if (callback != null) {
                callback.onResult(data, true);
            }
        });
    }

    public static void showRewardVideo(Activity activity, int attempt, ResultCallback callback) {
        loadRewardAd(activity, attempt, callback);
    }

    public static void showRewardAd(Activity activity, int attempt, ResultCallback callback) {
        loadRewardAd(activity, attempt, callback);
    }
}
