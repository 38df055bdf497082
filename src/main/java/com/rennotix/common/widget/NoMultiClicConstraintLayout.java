/*
 * A ConstraintLayout that drops repeat clicks: performClick lets a click through only when more
 * than clickInterval milliseconds have passed since the last accepted one, and each instance keeps
 * its own lastClickTime.
 */
package com.rennotix.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public class NoMultiClicConstraintLayout extends ConstraintLayout {

    private static final int clickInterval = 1000;  //点击间隔时长（毫秒）
    private long lastClickTime;

    public NoMultiClicConstraintLayout(Context context) {
        super(context);
    }

    public NoMultiClicConstraintLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMultiClicConstraintLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoMultiClicConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean performClick() {
        long currentTime = System.currentTimeMillis();
        // The test is strict, so a click exactly 1000 ms after the last accepted one is dropped.
        // Because lastClickTime starts at 0, the first click passes.
        if (currentTime - lastClickTime > clickInterval) {
            lastClickTime = currentTime;
            return super.performClick();
        } else {
            return false;
        }
    }
}
