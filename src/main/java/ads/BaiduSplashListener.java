/*
 * Forwards Baidu splash events to a SplashAdCallback. Landing-page close, dismissal, load failure
 * and cache failure each call onFinish after casting the callback to SplashTimeoutAdapter, so any
 * other callback type throws ClassCastException. The remaining events only log.
 */
package ads;

import android.app.Activity;
import android.util.Log;

import com.baidu.mobads.sdk.api.SplashInteractionListener;

import callback.SplashAdCallback;
import app.ads.SplashTimeoutAdapter;

public class BaiduSplashListener implements SplashInteractionListener
{
    /**
     * May be null, in which case every finish path is skipped and the splash is not ended by this
     * listener.
     */
    public final SplashAdCallback callback;

    public BaiduSplashListener(SplashAdCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onADLoaded()
    {
        Activity activity = BaiduSplashUtils.activity;
        Log.i("BDSplashUtils", "onADLoaded");
    }

    @Override
    public void onAdPresent()
    {
        BaiduSplashUtils.logMessage("onAdPresent");
    }

    @Override
    public void onAdClick()
    {
        BaiduSplashUtils.logMessage("onAdClick");
    }

    @Override
    public void onLpClosed()
    {
        BaiduSplashUtils.logMessage("lp页面关闭");
        // Closing the landing page ends the splash the same way as a normal dismissal.
        if (callback != null)
        {
            ((SplashTimeoutAdapter) callback).onFinish();
        }
    }

    @Override
    public void onAdDismissed()
    {
        BaiduSplashUtils.logMessage("onAdDismissed");
        if (callback != null)
        {
            ((SplashTimeoutAdapter) callback).onFinish();
        }
    }

    @Override
    public void onAdFailed(String msg)
    {
        BaiduSplashUtils.logMessage("" + msg);
        // A load failure finishes the splash instead of waiting, so the app moves on without an
        // ad.
        if (callback != null)
        {
            ((SplashTimeoutAdapter) callback).onFinish();
        }
    }

    @Override
    public void onAdCacheSuccess()
    {
        BaiduSplashUtils.logMessage("onAdCacheSuccess");
    }

    @Override
    public void onAdCacheFailed()
    {
        // Cache failure finishes the splash without logging first.
        if (callback != null)
        {
            ((SplashTimeoutAdapter) callback).onFinish();
        }
    }
}
