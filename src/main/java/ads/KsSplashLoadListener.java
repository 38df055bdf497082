/*
 * Receives the result of a kwad splash request. A failure ends the splash through the callback,
 * and a loaded ad's view is added to the given container, with KsSplashInteractionListener
 * handling later display events.
 */
package ads;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

import callback.SplashJumpCallback;
import app.ads.SplashJumpAdapter;

public class KsSplashLoadListener implements KsLoadManager.SplashScreenAdListener {
    public final SplashJumpCallback callback;
    /**
     * Must be non-null when an ad loads, since the ad view is added to it directly.
     */
    public final ViewGroup container;

    @Override
    public void onError(int errorCode, String errorMsg) {
        KsSplashUtils.logMsg("开屏广告请求失败" + errorCode + errorMsg);
        if (callback != null) {
            ((SplashJumpAdapter) callback).onFinish();
        }
    }

    @Override
    public void onRequestResult(int adNumber) {
        KsSplashUtils.logMsg("开屏广告广告填充" + adNumber);
    }

    @Override
    public void onSplashScreenAdLoad(@NonNull final KsSplashScreenAd ad) {
        KsSplashUtils.logMsg("开始数据返回成功");
        // KsSplashUtils.activity needs to be set before the request, because the ad view is built
        // with it.
        container.addView(ad.getView(KsSplashUtils.activity, new KsSplashInteractionListener()));
    }

    public KsSplashLoadListener(SplashJumpCallback callback, ViewGroup container) {
        this.callback = callback;
        this.container = container;
    }
}
