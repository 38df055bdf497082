/*
 * The Baidu request is started only from Tencent's no-ad callback, so the two networks are tried
 * one after the other and never together. The callback gets ads through one of its two methods and
 * never hears of a failure. Baidu errors are only logged, and a Tencent no-ad without retryOnFail
 * ends the call silently.
 */
package com.rennotix.yuanmeng.journey.ad;

import android.app.Activity;
import android.util.Log;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;

import java.util.List;

import callback.NativeAdCallback;

/**
 * Self-rendered native ads for lists that draw the ads themselves: loads count ads from Tencent
 * (GDT); when Tencent has none and retryOnFail is set, Baidu's feed ads are asked for instead.
 */
public final class NativeAdManager {
    private static final String TAG = "NativeAdManager";
    private static final NativeAdManager INSTANCE = new NativeAdManager();

    private NativeAdManager() {
    }

    public static NativeAdManager getInstance() {
        return INSTANCE;
    }

    public void loadNativeAd(Activity activity, boolean retryOnFail, int count, NativeAdCallback callback) {
        // With no callback the ads would have nowhere to go, so no request is made.
        if (activity == null || callback == null) {
            return;
        }
        NativeUnifiedAD ad = new NativeUnifiedAD(activity, "YOUR_GDT_UNIFIED_POS_ID", new NativeADUnifiedListener() {
            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // The Tencent list goes to the callback as the SDK delivers it, with no check for
                // null or empty.
                callback.onTencentAdsLoaded(list);
            }

            @Override
            public void onNoAD(AdError adError) {
                Log.d(TAG, "gdt onNoAD: " + adError.getErrorMsg());
                if (retryOnFail) {
                    loadBaidu(activity, callback);
                }
            }
        });
        // count is the number of ads asked for in this single request.
        ad.loadData(count);
    }

    private void loadBaidu(Activity activity, NativeAdCallback callback) {
        RequestParameters parameters = new RequestParameters.Builder().downloadAppConfirmPolicy(1).build();
        new BaiduNativeManager(activity, "YOUR_BAIDU_FEED_AD_ID").loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> ads) {
                callback.onBaiduAdsLoaded(ads);
            }

            @Override
            public void onNativeFail(int code, String message) {
                // Not forwarded to the callback: a caller waiting for ads gets no answer after a
                // Baidu failure.
                Log.d(TAG, "baidu onNativeFail: " + message);
            }

            @Override
            public void onNoAd(int code, String message) {
                Log.d(TAG, "baidu onNoAd: " + message);
            }

            // Video-download and landing-page events are ignored here.
            @Override
            public void onVideoDownloadSuccess() {
            }

            @Override
            public void onVideoDownloadFailed() {
            }

            @Override
            public void onLpClosed() {
            }
        });
    }
}
