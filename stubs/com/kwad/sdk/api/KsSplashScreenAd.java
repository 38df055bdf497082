// Stand-in for the Kuaishou ad SDK's KsSplashScreenAd: getView returns a plain view and reports show
// start and then show end on the main looper.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class KsSplashScreenAd {
    KsSplashScreenAd() {
    }

    public View getView(Context context, final SplashScreenAdInteractionListener listener) {
        View view = new View(context);
        view.setBackgroundColor(Color.LTGRAY);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (listener != null) {
            Handler main = new Handler(Looper.getMainLooper());
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdShowStart();
                }
            });
            // onAdShowEnd follows onAdShowStart at once, with no display time or skip button,
            // whereas the SDK ends the splash after its countdown or a skip.
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onAdShowEnd();
                }
            });
        }
        return view;
    }

    public interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String extra);

        void onAdShowStart();

        void onAdShowEnd();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }
}
