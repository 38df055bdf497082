/*
 * A LinearLayout that, on API 19 and up, records the left, top and right system window insets and
 * clears them before the superclass applies the rest, leaving only the bottom inset to it.
 */
package com.rennotix.common.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class RootLinearLayout extends LinearLayout {

    private int[] insets = new int[4];

    public RootLinearLayout(Context context) {
        super(context);
    }

    public RootLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RootLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public final boolean fitSystemWindows(Rect insets) {
        if (Build.VERSION.SDK_INT >= 19) {
            this.insets[0] = insets.left;
            this.insets[1] = insets.top;
            this.insets[2] = insets.right;
            insets.left = 0;
            insets.top = 0;
            insets.right = 0;
        }

        return super.fitSystemWindows(insets);
    }

    /**
     * Returns the stored array itself in left, top, right order. Index 3 is never written and
     * stays 0, and all entries stay 0 below API 19 or before insets arrive.
     */
    public final int[] getInsets() {
        return this.insets;
    }
}
