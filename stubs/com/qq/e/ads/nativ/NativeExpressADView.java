// Stand-in for the GDT ad SDK's NativeExpressADView: a plain view of the asked size; render reports
// render success and then exposure on the main looper, a click reports onADClicked, and destroy
// releases the view's click listener.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class NativeExpressADView extends FrameLayout {
    private final NativeExpressAD.NativeExpressADListener listener;
    private boolean rendered;

    NativeExpressADView(Context context, ADSize size, NativeExpressAD.NativeExpressADListener listener) {
        super(context);
        this.listener = listener;
        setBackgroundColor(Color.LTGRAY);
        int width = size == null || size.getWidth() <= 0 ? ViewGroup.LayoutParams.MATCH_PARENT : dp(size.getWidth());
        int height = size == null || size.getHeight() <= 0 ? dp(120) : dp(size.getHeight());
        setLayoutParams(new ViewGroup.LayoutParams(width, height));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                NativeExpressADView.this.listener.onADClicked(NativeExpressADView.this);
            }
        });
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Always reports success, never onRenderFail, with exposure straight after, whereas the SDK
     * reports exposure only once the ad is seen on screen.
     */
    public void render() {
        if (rendered) {
            return;
        }
        rendered = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onRenderSuccess(NativeExpressADView.this);
                listener.onADExposure(NativeExpressADView.this);
            }
        });
    }

    public void destroy() {
        setOnClickListener(null);
    }
}
