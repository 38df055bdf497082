/*
 * A RelativeLayout that throttles clicks per instance: a click within clickInterval milliseconds
 * of the last accepted click is swallowed instead of reaching the listener.
 */
package com.rennotix.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

public class NoMultiClicRelativeLayout extends RelativeLayout {

    private static final int clickInterval = 1000;  //点击间隔时长（毫秒）
    private long lastClickTime;

    public NoMultiClicRelativeLayout(Context context) {
        super(context);
    }

    public NoMultiClicRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMultiClicRelativeLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoMultiClicRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean performClick() {
        long currentTime = System.currentTimeMillis();
        // Only accepted clicks update lastClickTime, so tapping every 600 ms passes clicks at 0,
        // 1200 and 2400 ms and drops the ones in between; false tells the caller no click was
        // handled.
        if (currentTime - lastClickTime > clickInterval) {
            lastClickTime = currentTime;
            return super.performClick();
        } else {
            return false;
        }
    }
}
