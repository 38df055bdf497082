package boundary;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.ScrollingView;

/**
 * Scroll checks for a view tree: whether a view scrolls by itself, whether a point lies in a
 * child, and whether the content under a point can still scroll up (towards its top) or down.
 */
public final class ScrollBoundaryUtil {

    private ScrollBoundaryUtil() {
    }

    public static boolean isScrollable(View view) {
        return view instanceof AbsListView
                || view instanceof ScrollView
                || view instanceof ScrollingView
                || view instanceof WebView
                || view instanceof NestedScrollingChild;
    }

    /**
     * True when (x, y), in parent's coordinates, lies inside the visible child; outOffset then
     * holds what to add to a parent point to get the child point.
     */
    public static boolean isTouchPointInView(ViewGroup parent, View child, float x, float y, PointF outOffset) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float dx = parent.getScrollX() - child.getLeft();
        float dy = parent.getScrollY() - child.getTop();
        float localX = x + dx - child.getTranslationX();
        float localY = y + dy - child.getTranslationY();
        boolean inside = localX >= 0 && localY >= 0 && localX < child.getWidth() && localY < child.getHeight();
        if (inside && outOffset != null) {
            outOffset.set(dx - child.getTranslationX(), dy - child.getTranslationY());
        }
        return inside;
    }

    /**
     * Whether the content can still scroll towards its top. With a touch point the check goes
     * down to the child under it; without one, strict checks only the view itself, otherwise any
     * child that can scroll up counts.
     */
    public static boolean canScrollUp(View target, PointF touch, boolean strict) {
        if (target.canScrollVertically(-1) && target.getVisibility() == View.VISIBLE) {
            return true;
        }
        if (target instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) target;
            PointF offset = new PointF();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (touch != null) {
                    if (isTouchPointInView(group, child, touch.x, touch.y, offset)) {
                        touch.offset(offset.x, offset.y);
                        boolean can = canScrollUp(child, touch, strict);
                        touch.offset(-offset.x, -offset.y);
                        return can;
                    }
                } else if (!strict && canScrollUp(child, null, false)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether the content can still scroll towards its end; the touch point works as in canScrollUp. */
    public static boolean canScrollDown(View target, PointF touch) {
        if (target.canScrollVertically(1) && target.getVisibility() == View.VISIBLE) {
            return true;
        }
        if (target instanceof ViewGroup && touch != null) {
            ViewGroup group = (ViewGroup) target;
            PointF offset = new PointF();
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (isTouchPointInView(group, child, touch.x, touch.y, offset)) {
                    touch.offset(offset.x, offset.y);
                    boolean can = canScrollDown(child, touch);
                    touch.offset(-offset.x, -offset.y);
                    return can;
                }
            }
        }
        return false;
    }
}
