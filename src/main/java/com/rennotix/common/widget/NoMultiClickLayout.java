/*
 * A FrameLayout that swallows clicks arriving within one second of the last accepted click, so a
 * double tap reaches the click listener only once. The timing is kept per instance in
 * lastClickTime.
 */
package com.rennotix.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NoMultiClickLayout extends FrameLayout {

    private static final int clickInterval = 1000;  //点击间隔时长（毫秒）
    private long lastClickTime;

    public NoMultiClickLayout(@NonNull Context context) {
        super(context);
    }

    public NoMultiClickLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMultiClickLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public NoMultiClickLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean performClick() {
        long currentTime = System.currentTimeMillis();
        // The comparison is strictly greater than, so a second click 1000 ms later is dropped. A
        // dropped click returns false and leaves lastClickTime alone, so the one-second window is
        // measured from the accepted click.
        if (currentTime - lastClickTime > clickInterval) {
            lastClickTime = currentTime;
            return super.performClick();
        } else {
            return false;
        }
    }

}
