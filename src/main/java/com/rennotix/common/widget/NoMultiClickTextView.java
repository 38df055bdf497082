/*
 * An AppCompatTextView that drops repeat clicks within 1500 ms of the last accepted one, so one
 * quick double tap triggers the listener once.
 */
package com.rennotix.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class NoMultiClickTextView extends AppCompatTextView {

    private static final int clickInterval = 1500;  //点击间隔时长（毫秒）
    private long lastClickTime;

    public NoMultiClickTextView(Context context) {
        super(context);
    }

    public NoMultiClickTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMultiClickTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean performClick() {
        long currentTime = System.currentTimeMillis();
        // Each instance times its own clicks; only an accepted click resets lastClickTime, and the
        // very first click passes because lastClickTime starts at 0.
        if (currentTime - lastClickTime > clickInterval) {
            lastClickTime = currentTime;
            return super.performClick();
        } else {
            return false;
        }
    }

}
