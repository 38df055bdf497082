// Stand-in for the Pangle/CSJ ad SDK's TTAdSdk: init keeps the config and reports success (or failure
// without an app id) to the callback on the main looper; getAdManager hands out the one ad manager.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class TTAdSdk {
    private static TTAdConfig config;
    private static final TTAdManager AD_MANAGER = new TTAdManager();

    public static void init(Context context, final TTAdConfig adConfig, final InitCallback callback) {
        final boolean ok = context != null && adConfig != null && adConfig.appId != null && !adConfig.appId.isEmpty();
        if (ok) {
            config = adConfig;
        }
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    callback.success();
                } else {
                    callback.fail(4000, "appId is empty");
                }
            }
        });
    }

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }
}
