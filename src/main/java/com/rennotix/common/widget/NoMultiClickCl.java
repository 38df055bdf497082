/*
 * A ConstraintLayout that passes a click to its listener at most once per three seconds, timed per
 * instance by the wall clock.
 */
package com.rennotix.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

public class NoMultiClickCl extends ConstraintLayout {

    private static final int clickInterval = 3000;  //点击间隔时长（毫秒）
    private long lastClickTime;

    public NoMultiClickCl(Context context) {
        super(context);
    }

    public NoMultiClickCl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMultiClickCl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        long currentTime = System.currentTimeMillis();
        // Clicks within 3000 ms of the last accepted one return false without calling super, so no
        // listener runs; the window restarts only on an accepted click.
        if (currentTime - lastClickTime > clickInterval) {
            lastClickTime = currentTime;
            return super.performClick();
        } else {
            return false;
        }
    }
}
