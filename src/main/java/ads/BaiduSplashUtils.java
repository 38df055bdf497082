/*
 * Holds static state for one Baidu splash ad and defines message handling for it. If the ad or
 * activity is missing, or the activity is finishing, the handling calls onFinish on the callback
 * so the splash flow moves on. Otherwise it reveals the target activity's splash view, clears that
 * activity's adViewGroup and loads the ad into it. The fields must be set before a message is
 * handled, since the handling reads them only at that moment.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.SplashAd;
import com.rennotix.yuanmeng.journey.module.home.SplashActivity;

import callback.SplashAdCallback;
import app.ads.SplashLogger;
import app.ads.SplashTimeoutAdapter;

public class BaiduSplashUtils
{
    /**
     * Static hand-off state for one splash ad. The message handling below casts splashCallback to
     * SplashTimeoutAdapter and its target to SplashActivity.SplashActivityCallback; any other type throws
     * ClassCastException.
     */
    public static Activity activity;
    public static SplashAdCallback splashCallback;
    public static SplashAd splashAd;

    /**
     * Runs once at class load. The no-argument Handler needs a looper on that thread, otherwise
     * construction throws and class initialisation fails.
     */
    static
    {
        // The handler is created here but never kept
        new Handler()
        {
            @Override
            public void handleMessage(@NonNull Message msg)
            {
                super.handleMessage(msg);
                // A finishing activity is treated like a missing ad, so the callback is finished
                // rather than showing into a dying screen.
                if (splashAd == null || activity == null || activity.isFinishing())
                {
                    logMessage("请先加载广告");
                    if (splashCallback != null)
                    {
                        ((SplashTimeoutAdapter) splashCallback).onFinish();
                    }
                }
                else
                {
                    // With no callback, nothing is shown and nothing is finished.
                    if (splashCallback != null)
                    {
                        // A local copy keeps the null check and the loadAndShow call on the same
                        // reference even if the static field changes.
                        SplashAd ad = splashAd;
                        final SplashActivity.SplashActivityCallback callback =
                                (SplashActivity.SplashActivityCallback) ((SplashTimeoutAdapter) splashCallback).target;

                        // The splash view is revealed before the container is checked, so it is
                        // shown even when the ad is not placed.
                        SplashActivity.showSplashView(callback.activity);
                        if (ad != null && callback.activity.adViewGroup != null)
                        {
                            SplashLogger.log("展示广告中splash 111");
                            // Clears earlier children so the ad is the only content of the
                            // container.
                            callback.activity.adViewGroup.removeAllViews();
                            ad.loadAndShow(callback.activity.adViewGroup);
                        }
                        else
                        {
                            SplashLogger.log("展示广告中splash 222");
                        }
                    }
                }
            }
        };
    }

    /**
     * Shared with BaiduSplashListener, so events from both use the "BDSplashUtils" tag.
     */
    public static void logMessage(String msg)
    {
        Log.d("BDSplashUtils", "msg = " + msg);
    }
}
