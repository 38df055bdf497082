/*
 * Runs scroll-boundary checks along a linked chain. A node with a next link forwards the check to
 * it, and only the last node tests the anchor view against its own bounds.
 */
package scroll;

import android.graphics.PointF;
import android.view.View;

import boundary.ScrollBoundaryUtil;

public class ScrollChain {

    public PointF bounds;
    public ScrollChain next;
    /**
     * strict is passed only to the upward check.
     */
    public boolean strict = true;

    public boolean canScrollUp(View anchorView) {
        return (next != null) ? next.canScrollUp(anchorView) : ScrollBoundaryUtil.canScrollUp(anchorView, bounds, strict);
    }

    public boolean canScrollDown(View anchorView) {
        return (next != null) ? next.canScrollDown(anchorView) : ScrollBoundaryUtil.canScrollDown(anchorView, bounds);
    }
}
