/*
 * An AppCompatImageView that accepts at most one click per second; repeat taps inside that second
 * are dropped in performClick.
 */
package com.rennotix.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class NoMultiClickImageView extends AppCompatImageView {

    private static final int clickInterval = 1000;  //点击间隔时长（毫秒）
    private long lastClickTime;

    public NoMultiClickImageView(Context context) {
        super(context);
    }

    public NoMultiClickImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMultiClickImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        long currentTime = System.currentTimeMillis();
        // Comparing against the last accepted click, not the last tap, means steady taps faster
        // than once a second still get through about once a second rather than being blocked for
        // good.
        if (currentTime - lastClickTime > clickInterval) {
            lastClickTime = currentTime;
            return super.performClick();
        } else {
            return false;
        }
    }
}
