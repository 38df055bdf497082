/*
 * Keeps static state for a GDT splash ad and a handler that decides how the splash proceeds. If
 * the ad or activity is missing, or the activity is finishing, the handler calls onFinish on the
 * callback. Otherwise it reveals the target activity's splash view, clears its adViewGroup and
 * shows the ad there. Every message takes this same path, whatever its code.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.qq.e.ads.splash.SplashAD;
import com.rennotix.yuanmeng.journey.module.home.SplashActivity;

import callback.GdtSplashCallback;
import app.ads.SplashCloseAdapter;
import app.ads.SplashLogger;

public class GdtSplashUtils
{
    public static SplashAD splashAd;
    public static Activity activity;
    /**
     * A null value makes both branches of the handler do nothing beyond logging.
     */
    public static GdtSplashCallback splashCallback;

    public static void logMessage(String msg)
    {
        Log.d("GDTSplashUtils", "msg = " + msg);
    }

    /**
     * Created when the class loads, binding to that thread's looper. splashCallback must be a
     * SplashCloseAdapter whose target is a SplashActivity.SplashActivityCallback, or the casts throw.
     */
    public static Handler handler = new Handler()
    {
        @Override
        public void handleMessage(@NonNull Message msg)
        {
            super.handleMessage(msg);
            // msg.what is not checked, so any message sent here runs this decision.
            if (splashAd == null || activity == null || activity.isFinishing())
            {
                logMessage("请先加载广告");
                if (splashCallback != null)
                {
                    ((SplashCloseAdapter) splashCallback).onFinish();
                }
            }
            else
            {
                if (splashCallback != null)
                {
                    // A local copy keeps the null check and showAd on the same reference even if
                    // the field changes meanwhile.
                    SplashAD ad = splashAd;

                    final SplashActivity.SplashActivityCallback callback =
                            (SplashActivity.SplashActivityCallback) ((SplashCloseAdapter) splashCallback).target;
                    // Revealed before the container check, so the splash view appears even when
                    // the ad cannot be placed.
                    SplashActivity.showSplashView(callback.activity);

                    // When there is no container, only a log is written and onFinish is not called
                    // on this path.
                    if (ad != null && callback.activity.adViewGroup != null)
                    {
                        SplashLogger.log("展示广告中splash 111");
                        // Clears earlier children so the ad is the only content of the container.
                        callback.activity.adViewGroup.removeAllViews();
                        ad.showAd(callback.activity.adViewGroup);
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
