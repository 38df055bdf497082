// Stand-in for the Pangle/CSJ ad SDK's TTNativeExpressAd: one feed ad whose view is a plain view;
// render reports render success and then the ad shown to the interaction listener on the main looper.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class TTNativeExpressAd {
    private final FrameLayout view;
    private final float width;
    private final float height;
    private ExpressAdInteractionListener listener;

    TTNativeExpressAd(Context context, float widthDp, float heightDp) {
        this.width = widthDp;
        // A height of zero or less becomes 120 dp in this stub, while the real SDK sizes such an
        // ad to its content.
        this.height = heightDp > 0 ? heightDp : 120;
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.LTGRAY);
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, height,
                context.getResources().getDisplayMetrics());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, px));
    }

    public View getExpressAdView() {
        return view;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void render() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRenderSuccess(view, width, height);
                    // This stub reports the show right after render, whether or not the view is
                    // attached, whereas the real SDK reports a show only once the ad view is
                    // displayed.
                    listener.onAdShow(view, 0);
                }
            }
        });
    }

    public void destroy() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
