/*
 * Loads one express ad from TTAdSdk for the activity, renders it and shows the rendered view in a
 * Dialog. Retries are recursive calls to showAd with attempt raised by one, so attempt is the only
 * retry state and the singleton holds none. Dismissing the dialog destroys the ad. Each callback
 * checks again that the activity is not finishing before it shows anything.
 */
package com.rennotix.yuanmeng.journey.ad;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Interstitial ("insert") ads: one express ad is loaded and shown over the page in a dialog that
 * the user closes by tapping outside it or going back. A failed load is tried again up to
 * MAX_ATTEMPTS times in all.
 */
public final class BaseExpressInsertADControl {
    private static final String TAG = "BaseExpressInsertAD";
    private static final int MAX_ATTEMPTS = 2;
    private static final BaseExpressInsertADControl INSTANCE = new BaseExpressInsertADControl();

    private BaseExpressInsertADControl() {
    }

    public static BaseExpressInsertADControl getInstance() {
        return INSTANCE;
    }

    public void showAd(Activity activity, int attempt) {
        // Callers start with attempt 0: with MAX_ATTEMPTS at 2, attempts 0 and 1 load, and a call
        // with 2 stops here.
        if (activity == null || activity.isFinishing() || attempt >= MAX_ATTEMPTS) {
            return;
        }
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        // Asks for a single ad, to be rendered at an express size of 300 by 300.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_TT_INSERT_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(300, 300)
                .build();
        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d(TAG, "onError: " + code + " " + message);
                // Going back through showAd runs the guards above again, so a finishing activity
                // also stops the retries.
                showAd(activity, attempt + 1);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty answer or a closing page ends the request without a retry.
                if (ads == null || ads.isEmpty() || activity.isFinishing()) {
                    return;
                }
                TTNativeExpressAd ad = ads.get(0);
                Dialog dialog = new Dialog(activity);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setOnDismissListener(d -> ad.destroy());
                ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        Log.d(TAG, "onAdClicked");
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        Log.d(TAG, "onAdShow");
                    }

                    @Override
                    public void onRenderFail(View view, String msg, int code) {
                        Log.d(TAG, "onRenderFail: " + msg);
                        // A render failure shows nothing and is not retried; only load errors lead
                        // to a retry.
                        ad.destroy();
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        if (activity.isFinishing()) {
                            ad.destroy();
                            return;
                        }
                        // A view that still has a parent cannot be set as the dialog's content, so
                        // it is detached first.
                        if (view.getParent() instanceof ViewGroup) {
                            ((ViewGroup) view.getParent()).removeView(view);
                        }
                        dialog.setContentView(view);
                        dialog.show();
                    }
                });
                // Rendering answers through the listener above; the dialog is shown only from
                // onRenderSuccess.
                ad.render();
            }
        });
    }
}
