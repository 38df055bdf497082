package app.common;

import android.view.View;
import android.view.ViewGroup;

import com.gyf.immersionbar.ImmersionBar;

/**
 * Makes room for the status bar above a title bar that is drawn under it (the screens draw
 * edge to edge): the bar gets the status bar's height as extra top padding, and a fixed height
 * grows by the same amount.
 */
public final class ViewUtils {

    private static final int APPLIED_TAG = 0x7f0f0001;

    private ViewUtils() {
    }

    public static void applyStatusBarInset(View view) {
        fitStatusBar(view);
    }

    public static void fitStatusBar(View view) {
        if (view == null || Boolean.TRUE.equals(view.getTag(APPLIED_TAG))) {
            return;
        }
        int statusBarHeight = ImmersionBar.getStatusBarHeight(view.getContext());
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params != null && params.height > 0) {
            params.height += statusBarHeight;
            view.setLayoutParams(params);
        }
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop() + statusBarHeight,
                view.getPaddingRight(), view.getPaddingBottom());
        view.setTag(APPLIED_TAG, Boolean.TRUE);
    }
}
