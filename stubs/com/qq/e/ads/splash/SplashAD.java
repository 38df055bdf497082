// Stand-in for the GDT ad SDK's SplashAD. No network: fetchAdOnly reports loaded; showAd puts a plain
// view in the container and reports presented, exposed, one tick and dismissed, posted on the main looper.
package com.qq.e.ads.splash;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.qq.e.comm.util.AdError;

public class SplashAD {
    private final Context context;
    private final String posId;
    private final SplashADListener listener;
    /**
     * In this stub fetchDelay is stored but never read, so no fetch timeout applies; in the SDK it
     * bounds how long fetching may take.
     */
    private final int fetchDelay;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private boolean shown;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
        this.fetchDelay = fetchDelay;
    }

    public void fetchAdOnly() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (posId == null || posId.isEmpty()) {
                    listener.onNoAD(new AdError(4001, "posId is empty"));
                    return;
                }
                loaded = true;
                // Valid for half an hour, on the elapsed-realtime clock.
                listener.onADLoaded(SystemClock.elapsedRealtime() + 30 * 60 * 1000L);
            }
        });
    }

    public void showAd(ViewGroup container) {
        if (listener == null) {
            return;
        }
        if (!loaded || shown || container == null) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onNoAD(new AdError(4014, shown ? "ad already shown" : "ad not loaded"));
                }
            });
            return;
        }
        shown = true;
        View adView = new View(container.getContext());
        adView.setBackgroundColor(Color.LTGRAY);
        container.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onADPresent();
                listener.onADExposure();
                listener.onADTick(0);
            }
        });
        // Dismissal follows in the very next main-looper message after one tick of 0, so the
        // splash is gone at once; the SDK counts the splash down, ticking as it goes, before
        // dismissing.
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onADDismissed();
            }
        });
    }
}
