/*
 * A GifImageView whose performClick ignores clicks that come within 1500 ms of the previous
 * accepted click; GIF display comes unchanged from the superclass.
 */
package com.rennotix.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import pl.droidsonroids.gif.GifImageView;

public class NoMultiClickGifImageView extends GifImageView {

    private static final int clickInterval = 1500;  //点击间隔时长（毫秒）
    private long lastClickTime;

    public NoMultiClickGifImageView(Context context) {
        super(context);
    }

    public NoMultiClickGifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMultiClickGifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        long currentTime = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first click always passes; after that, a click at 1500
        // ms is still dropped and one at 1501 ms goes through.
        if (currentTime - lastClickTime > clickInterval) {
            lastClickTime = currentTime;
            return super.performClick();
        } else {
            return false;
        }
    }
}
