/*
 * A Button that accepts a click only when more than two seconds have passed since the previous
 * accepted click; only performClick is throttled, and long clicks are not touched.
 */
package com.rennotix.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class NoMultiLongClickBtn extends Button {

    private static final int clickInterval = 2000;  //点击间隔时长（毫秒）
    private long lastClickTime;
    
    public NoMultiLongClickBtn(Context context) {
        super(context);
    }

    public NoMultiLongClickBtn(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoMultiLongClickBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    
    @Override
    public boolean performClick() {
        long currentTime = System.currentTimeMillis();
        // A click exactly 2000 ms after the last accepted one is still dropped; the next accepted
        // click needs at least 2001 ms.
        if (currentTime - lastClickTime > clickInterval) {
            lastClickTime = currentTime;
            return super.performClick();
        } else {
            return false;
        }
    }
}
