package com.rennotix.yuanmeng.journey.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * For pages drawn under a translucent status bar, where the window no longer shrinks for the soft
 * keyboard: keeps the content view's height to the visible part of the window, so a web form's
 * input stays above the keyboard.
 */
public class ImmersiveHelper {
    private final View content;
    private int lastVisibleHeight;

    public ImmersiveHelper(Activity activity) {
        FrameLayout frame = activity.findViewById(android.R.id.content);
        content = frame.getChildCount() > 0 ? frame.getChildAt(0) : frame;
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::fitVisibleHeight);
    }

    private void fitVisibleHeight() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int visibleHeight = visible.bottom;
        if (visibleHeight == lastVisibleHeight || visibleHeight <= 0) {
            return;
        }
        lastVisibleHeight = visibleHeight;
        int fullHeight = content.getRootView().getHeight();
        int keyboardHeight = fullHeight - visibleHeight;
        // a difference of more than a quarter of the screen is the keyboard, not a bar
        content.getLayoutParams().height = keyboardHeight > fullHeight / 4 ? visibleHeight : FrameLayout.LayoutParams.MATCH_PARENT;
        content.requestLayout();
    }
}
