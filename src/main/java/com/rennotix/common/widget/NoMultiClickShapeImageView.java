/*
 * A ShapeableImageView with click throttling: performClick lets at most one click per second
 * through, while shape drawing stays with the superclass.
 */
package com.rennotix.common.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.imageview.ShapeableImageView;

public class NoMultiClickShapeImageView extends ShapeableImageView {

    private static final int clickInterval = 1000;  //点击间隔时长（毫秒）
    private long lastClickTime;

    public NoMultiClickShapeImageView(Context context) {
        super(context);
    }

    public NoMultiClickShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMultiClickShapeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        long currentTime = System.currentTimeMillis();
        // A tap within 1000 ms of the last accepted one returns false without calling super, so
        // the click listener does not run and lastClickTime keeps its earlier value.
        if (currentTime - lastClickTime > clickInterval) {
            lastClickTime = currentTime;
            return super.performClick();
        } else {
            return false;
        }
    }
}
