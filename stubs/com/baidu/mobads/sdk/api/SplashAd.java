// Stand-in for the Baidu ad SDK's SplashAd. No network: loadAndShow reports loaded and cached, puts a
// plain view in the container, then reports presented and dismissed, posted on the main looper.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    private final Context context;
    private final String adPlaceId;
    private final RequestParameters parameters;
    private final SplashInteractionListener listener;
    private int bidFloor;

    public SplashAd(Context context, String adPlaceId, RequestParameters parameters, SplashInteractionListener listener) {
        this.context = context;
        this.adPlaceId = adPlaceId;
        this.parameters = parameters;
        this.listener = listener;
    }

    public void setBidFloor(int bidFloor) {
        this.bidFloor = bidFloor;
    }

    public void loadAndShow(final ViewGroup container) {
        if (listener == null) {
            return;
        }
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(new Runnable() {
            @Override
            public void run() {
                if (container == null || adPlaceId == null || adPlaceId.isEmpty()) {
                    listener.onAdFailed(container == null ? "container is null" : "ad place id is empty");
                    return;
                }
                listener.onADLoaded();
                listener.onAdCacheSuccess();
                View view = new View(container.getContext());
                view.setBackgroundColor(Color.LTGRAY);
                container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                listener.onAdPresent();
                // Dismissal comes on the next main-looper turn with no countdown, while the real
                // SDK keeps the splash on screen for its display time before it is dismissed.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onAdDismissed();
                    }
                });
            }
        });
    }
}
