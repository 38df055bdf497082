// Stand-in for the Pangle/CSJ ad SDK's TTAdNative. No network: each load reports its ad as loaded (and
// rendered or cached), posted on the main looper.
// With the system property adstub.nofill set to true, a reward load reports the SDK's no-fill error.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class TTAdNative {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
        this.context = context;
    }

    private static boolean hasCode(AdSlot adSlot) {
        return adSlot != null && adSlot.codeId != null && !adSlot.codeId.isEmpty();
    }

    /**
     * The timeout argument is never read here, whereas the real SDK reports a load failure when
     * loading runs past that time.
     */
    public void loadSplashAd(final AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (!hasCode(adSlot)) {
                    listener.onSplashLoadFail(new CSJAdError(40006, "code id is empty"));
                    return;
                }
                listener.onSplashLoadSuccess();
                // A landing-page ad (interaction type 3), not an app download (4).
                listener.onSplashRenderSuccess(new CSJSplashAd(3));
            }
        });
    }

    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (!hasCode(adSlot)) {
                    listener.onError(40006, "code id is empty");
                    return;
                }
                if (Boolean.getBoolean("adstub.nofill")) {
                    listener.onError(20001, "no ad fill");
                    return;
                }
                TTRewardVideoAd ad = new TTRewardVideoAd();
                listener.onRewardVideoAdLoad(ad);
                listener.onRewardVideoCached();
                listener.onRewardVideoCached(ad);
            }
        });
    }

    public void loadNativeExpressAd(final AdSlot adSlot, final NativeExpressAdListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (!hasCode(adSlot) || adSlot.adCount <= 0) {
                    listener.onError(40006, "code id is empty or no ad asked for");
                    return;
                }
                List<TTNativeExpressAd> ads = new ArrayList<>();
                for (int i = 0; i < adSlot.adCount; i++) {
                    ads.add(new TTNativeExpressAd(context, adSlot.expressViewWidth, adSlot.expressViewHeight));
                }
                listener.onNativeExpressAdLoad(ads);
            }
        });
    }

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }
}
