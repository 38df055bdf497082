/*
 * Handles an openadsdk splash request. A load or render failure ends the splash through onFinish.
 * A rendered ad is stored in TtSplashUtils.splashAd, posted to TtSplashUtils.handler as message 0,
 * and given a close listener that also ends the splash. The callback must be a SplashSkipAdapter
 * for these casts.
 */
package ads;

import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;

import callback.SplashSkipCallback;
import app.ads.SplashSkipAdapter;

public class TtSplashLoadListener implements TTAdNative.CSJSplashAdListener {
    public final SplashSkipCallback callback;

    @Override
    public void onSplashRenderSuccess(final CSJSplashAd csjSplashAd) {
        // A null ad is ignored, so the splash is neither shown nor finished for it.
        if (csjSplashAd == null) {
            return;
        }
        TtSplashUtils.splashAd = csjSplashAd;
        // The message is queued, so if this runs on the handler's thread, the listeners below are
        // attached before handleMessage shows the ad.
        TtSplashUtils.handler.sendEmptyMessage(0);

        //设置开屏广告交互监听
        TtSplashUtils.splashAd.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd csjSplashAd) {
            }

            @Override
            public void onSplashAdClose(CSJSplashAd csjSplashAd, int closeType) {
                TtSplashUtils.logMsg("onADDismissed");
                if (callback != null) {
                    ((SplashSkipAdapter) callback).onFinish();
                }
            }

            @Override
            public void onSplashAdClick(CSJSplashAd csjSplashAd) {
            }
        });


        //准备下载
        if (csjSplashAd.getInteractionType() == 4) {
            // The download listener is attached only for the interaction type checked above; other
            // ads get none.
            TtSplashUtils.TtSplashDownloadListener downloadListener = new TtSplashUtils.TtSplashDownloadListener();
            TtSplashUtils.splashAd.setDownloadListener(downloadListener);
        }
    }


    @Override
    public void onSplashLoadSuccess() {
    }

    @Override
    public void onSplashLoadFail(CSJAdError csjAdError) {
        TtSplashUtils.logMsg("onSplashLoadFail");
        if (callback != null) {
            ((SplashSkipAdapter) callback).onFinish();
        }
    }

    @Override
    public void onSplashRenderFail(CSJSplashAd csjSplashAd, CSJAdError csjAdError) {
        TtSplashUtils.logMsg("onSplashLoadFail");
        if (callback != null) {
            ((SplashSkipAdapter) callback).onFinish();
        }
    }

    public TtSplashLoadListener(SplashSkipCallback callback) {
        this.callback = callback;
    }
}
