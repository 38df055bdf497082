// Stand-in for the Kuaishou ad SDK's KsFeedAd: one feed ad whose view is a plain view.
package com.kwad.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public class KsFeedAd {
    private KsAdVideoPlayConfig videoPlayConfig;
    private View feedView;

    KsFeedAd() {
    }

    /**
     * Only stored here, and the placeholder view ignores it, while the SDK applies it to the feed
     * ad's video.
     */
    public void setVideoPlayConfig(KsAdVideoPlayConfig config) {
        this.videoPlayConfig = config;
    }

    public View getFeedView(Context context) {
        if (feedView == null) {
            feedView = new View(context);
            feedView.setBackgroundColor(Color.LTGRAY);
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120,
                    context.getResources().getDisplayMetrics());
            feedView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        return feedView;
    }
}
