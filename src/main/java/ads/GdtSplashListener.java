/*
 * Relays com.qq.e splash-ad events to the app. A dismissal or a failed load ends the splash
 * through the callback's onFinish. A loaded ad is handed to GdtSplashUtils.handler as message 0,
 * and every other event is only logged. The callback must be a SplashCloseAdapter, since both
 * finishing paths cast to it.
 */
package ads;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

import callback.GdtSplashCallback;
import app.ads.SplashCloseAdapter;

/**
 * 开屏广告的监听接口
 */
public class GdtSplashListener implements SplashADListener {
    /**
     * May be null; then the dismiss and no-ad paths only log.
     */
    public final GdtSplashCallback callback;

    public GdtSplashListener(GdtSplashCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onADDismissed() {
        GdtSplashUtils.logMessage("onADDismissed");
        if (callback != null) {
            ((SplashCloseAdapter) callback).onFinish();
        }
    }

    @Override
    public void onNoAD(AdError error) {
        GdtSplashUtils.logMessage("onNoAD AdError = " + error.getErrorCode() + "..." + error.getErrorMsg());
        if (callback != null) {
            ((SplashCloseAdapter) callback).onFinish();
        }
    }

    @Override
    public void onADPresent() {
        GdtSplashUtils.logMessage("onADPresent");
    }

    @Override
    public void onADClicked() {
        GdtSplashUtils.logMessage("onADClicked");
    }

    @Override
    public void onADTick(long l) {
        GdtSplashUtils.logMessage("onADTick");
    }

    @Override
    public void onADExposure() {
        GdtSplashUtils.logMessage("onADExposure");
    }

    @Override
    public void onADLoaded(long l) {
        GdtSplashUtils.logMessage("onADLoaded");
        // Showing is left to the handler, so this posts message 0 instead of displaying the ad
        // here.
        GdtSplashUtils.handler.sendEmptyMessage(0);
    }
}
