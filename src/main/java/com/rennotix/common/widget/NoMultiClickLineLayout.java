/*
 * A LinearLayout that throttles clicks to one per 1.5 seconds; performClick forwards to the
 * superclass only after that gap and otherwise reports that no click was handled.
 */
package com.rennotix.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class NoMultiClickLineLayout extends LinearLayout {

    private static final int clickInterval = 1500;  //点击间隔时长（毫秒）
    private long lastClickTime;

    public NoMultiClickLineLayout(Context context) {
        super(context);
    }

    public NoMultiClickLineLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMultiClickLineLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoMultiClickLineLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean performClick() {
        long currentTime = System.currentTimeMillis();
        // For example, after an accepted click at time T, taps at T+800 and T+1400 are dropped,
        // and a tap at T+1600 passes and becomes the new reference point.
        if (currentTime - lastClickTime > clickInterval) {
            lastClickTime = currentTime;
            return super.performClick();
        } else {
            return false;
        }
    }
}
