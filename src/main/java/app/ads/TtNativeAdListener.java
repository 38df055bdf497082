/*
 * Receives the outcome of a TT native express request made by NativeAdControl and turns it into a
 * view inside that control's container. Loading and showing happen in two steps: the load callback
 * attaches an interaction listener and only then calls render, and the container changes only when
 * rendering succeeds. The control's activity and container are read on each callback, so they are
 * shared with the control rather than copied.
 */
package app.ads;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * TT (Pangle) native express result for NativeAdControl: the first ad is rendered and, once
 * rendered, put in the control's container in place of what it held. A failed load retries once
 * when retryOnFail is set.
 */
public class TtNativeAdListener implements TTAdNative.NativeExpressAdListener {
    public final NativeAdControl control;
    public final boolean retryOnFail;

    public TtNativeAdListener(NativeAdControl control, boolean retryOnFail) {
        this.control = control;
        this.retryOnFail = retryOnFail;
    }

    @Override
    public void onError(int code, String message) {
        NativeAdControl.logDebug("tt onError:" + code + "..." + message);
        // The retry passes false, so a second error only logs.
        if (retryOnFail) {
            control.loadNativeAd(control.activity, false, control.container);
        }
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        NativeAdControl.logDebug("tt onNativeExpressAdLoad:" + (ads != null ? ads.size() : 0));
        // A null or empty list stops here, with no retry and no change to the container.
        if (ads == null || ads.isEmpty()) {
            return;
        }
        TTNativeExpressAd ad = ads.get(0);
        // The listener is set before render() is called below, because onRenderSuccess is the only
        // place the view is added.
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                NativeAdControl.logDebug("tt onAdClicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                NativeAdControl.logDebug("tt onAdShow");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                NativeAdControl.logDebug("tt onRenderFail:" + code + "..." + msg);
                // A failed render destroys the ad and leaves the container as it was; this path
                // never retries.
                ad.destroy();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                View adView = ad.getExpressAdView();
                if (adView == null) {
                    return;
                }
                // A view that still has a parent must be detached first, because addView throws
                // IllegalStateException for a child that is already attached.
                if (adView.getParent() != null) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                control.container.setVisibility(View.VISIBLE);
                control.container.removeAllViews();
                control.container.addView(adView);
            }
        });
        ad.render();
    }
}
