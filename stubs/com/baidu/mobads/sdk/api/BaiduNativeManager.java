// Stand-in for the Baidu ad SDK's BaiduNativeManager. No network: an express load reports one express
// ad (a plain view), a feed load one self-rendered ad, posted on the main looper.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeManager {
    private final Context context;
    private final String adPlaceId;
    private final Handler main = new Handler(Looper.getMainLooper());

    public BaiduNativeManager(Context context, String adPlaceId) {
        this.context = context;
        this.adPlaceId = adPlaceId;
    }

    private boolean hasPlace() {
        return adPlaceId != null && !adPlaceId.isEmpty();
    }

    /**
     * The parameters are ignored. The only failure is an empty place id, and onNoAd and the video
     * and landing-page callbacks are never called, unlike the Baidu SDK.
     */
    public void loadExpressAd(RequestParameters parameters, final ExpressAdListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (!hasPlace()) {
                    listener.onNativeFail(-1, "ad place id is empty");
                    return;
                }
                List<ExpressResponse> ads = new ArrayList<>();
                ads.add(new ExpressResponse(context));
                listener.onNativeLoad(ads);
            }
        });
    }

    /**
     * The parameters are ignored, and the single ad has empty icon and image URLs. The only
     * failure is an empty place id, and onNoAd is never called.
     */
    public void loadFeedAd(RequestParameters parameters, final FeedAdListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (!hasPlace()) {
                    listener.onNativeFail(-1, "ad place id is empty");
                    return;
                }
                List<NativeResponse> ads = new ArrayList<>();
                ads.add(new NativeResponse("Ad", "Advertisement", "", ""));
                listener.onNativeLoad(ads);
            }
        });
    }

    public interface ExpressAdListener {
        void onNativeLoad(List<ExpressResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        void onNativeFail(int code, String message);

        void onNoAd(int code, String message);

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }
}
