package com.rennotix.yuanmeng.journey.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import app.ads.NativeAdControl;

/**
 * Fills the pages' ad slots (native feed and banner places) with one express ad each. The network
 * is taken in rotation by NativeAdControl, which sizes the ad to the slot's width; a failed network
 * is followed by one more try.
 */
public final class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    private AdManager() {
    }

    public static AdManager getInstance() {
        return INSTANCE;
    }

    /** Loads one native ad into container; widthDp and heightDp are the slot's size (0: fit). */
    public void loadNativeAd(Activity activity, float widthDp, int heightDp, FrameLayout container) {
        if (activity == null || container == null || activity.isFinishing()) {
            return;
        }
        NativeAdControl.logDebug("load native ad into a " + widthDp + "x" + heightDp + " dp slot");
        // Each slot gets its own control: a control keeps the activity and container of its load.
        new NativeAdControl().loadNativeAd(activity, true, container);
    }

    /** A banner place is filled as a native slot. */
    public void showBannerAd(Activity activity, float widthDp, int heightDp, FrameLayout container) {
        loadNativeAd(activity, widthDp, heightDp, container);
    }
}
