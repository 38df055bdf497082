package app.ads;

import android.view.View;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.ExpressResponse;

import java.util.List;

/**
 * Baidu express result for NativeAdControl: the first ad is rendered and put in the control's
 * container in place of what it held. A failed load or no ad retries once when retryOnFail is set.
 */
public class BaiduNativeAdListener implements BaiduNativeManager.ExpressAdListener {
    public final NativeAdControl control;
    public final boolean retryOnFail;

    public BaiduNativeAdListener(NativeAdControl control, boolean retryOnFail) {
        this.control = control;
        this.retryOnFail = retryOnFail;
    }

    @Override
    public void onNativeLoad(List<ExpressResponse> ads) {
        NativeAdControl.logDebug("baidu onNativeLoad:" + (ads != null ? ads.size() : 0));
        if (ads == null || ads.isEmpty()) {
            return;
        }
        ExpressResponse ad = ads.get(0);
        ad.render();
        View adView = ad.getExpressAdView();
        if (adView == null) {
            return;
        }
        if (adView.getParent() != null) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        control.container.setVisibility(View.VISIBLE);
        control.container.removeAllViews();
        control.container.addView(adView);
    }

    @Override
    public void onNativeFail(int code, String message) {
        NativeAdControl.logDebug("baidu onNativeFail:" + code + "..." + message);
        retry();
    }

    @Override
    public void onNoAd(int code, String message) {
        NativeAdControl.logDebug("baidu onNoAd:" + code + "..." + message);
        retry();
    }

    // The retry passes false, so a second failure only logs.
    private void retry() {
        if (retryOnFail) {
            control.loadNativeAd(control.activity, false, control.container);
        }
    }

    @Override
    public void onVideoDownloadSuccess() {
    }

    @Override
    public void onVideoDownloadFailed() {
    }

    @Override
    public void onLpClosed() {
    }
}
