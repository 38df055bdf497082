/*
 * Adapts a scrollable view to a container that moves content by an offset. It answers whether the
 * content can scroll further, finds which child under a touch point should scroll, turns animator
 * values into real scroll steps, and shifts the root, header and footer views. prepareScroll must
 * run before the animator starts so that lastOffset holds the start value. After that, each
 * onAnimationUpdate scrolls by the difference from the previous value.
 */
package scroll;

import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import app.transition.ScrollTarget;
import boundary.ScrollBoundaryUtil;
import callback.ScrollCallback;

public class ScrollTranslator implements ScrollTarget, ScrollCallback, ValueAnimator.AnimatorUpdateListener {
    public View scrollView;
    public View rootView;
    public View header;
    public View footer;
    /**
     * The last animated value that was applied. Each update scrolls by the change from it.
     */
    public int lastOffset = 0;
    public boolean enableDown = true;
    public boolean enableUp = true;
    /**
     * Boundary checks go through this chain, and its default node has no bounds set.
     */
    public ScrollChain chain = new ScrollChain();
    public View anchorView;

    public ValueAnimator.AnimatorUpdateListener prepareScroll(int scrollOffset) {

        if (scrollView == null) return null;

        if (scrollOffset == 0) return null;

        // A negative offset needs room to scroll down (direction 1), and a positive one needs room
        // to scroll up (-1). When the content is already at that edge, returning null means no
        // listener is used.
        if (scrollOffset < 0) {
            if (scrollView.canScrollVertically(1)) {
                // Seeds the start value so the first update moves only by the change. For example,
                // start -120 followed by an animated value of -80 scrolls by 40 times scaleY.
                lastOffset = scrollOffset;
                return this;
            }
        } else {
            if (scrollView.canScrollVertically(-1)) {
                lastOffset = scrollOffset;
                return this;
            }
        }
        return null;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        int animatedValue = (Integer) animation.getAnimatedValue();
        try {
            // The step is scaled by scaleY to match the view's scaled size, and the int cast drops
            // any fraction.
            float dy = (animatedValue - lastOffset) * scrollView.getScaleY();

            if (scrollView instanceof AbsListView) {
                AbsListView listView =  (AbsListView) scrollView;
                listView.scrollListBy((int) dy);
            } else {
                scrollView.scrollBy(0, (int) dy);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
        // Updated even when scrolling threw, so the next step is measured from this value.
        lastOffset = animatedValue;
    }

    /**
     * The scroll, root and anchor views all start as the same view. The public fields let callers
     * point rootView or anchorView elsewhere.
     */
    public ScrollTranslator(@NonNull View scrollView) {
        this.scrollView = scrollView;
        this.rootView = scrollView;
        this.anchorView = scrollView;
    }

    @Override
    public boolean canScrollUp() {
        // A false enableUp reports no room regardless of what the chain says. enableDown works the
        // same way below.
        return enableUp && chain.canScrollUp(anchorView);
    }

    @Override
    public boolean canScrollDown() {
        return enableDown && chain.canScrollDown(anchorView);
    }

    @Override
    public View findScrollTarget(View parent, PointF local, View defaultTarget) {

        if (parent instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) parent;
            // Children are walked from last to first, so the child drawn on top under the point
            // wins.
            for (int i = viewGroup.getChildCount(); i > 0; ) {
                View child = viewGroup.getChildAt(--i);
                final PointF childLocal = new PointF();
                if (ScrollBoundaryUtil.isTouchPointInView(viewGroup, child, local.x, local.y, childLocal)) {
                    View target = child;
                    // A ViewPager or a non-scrollable child is searched into, with local shifted
                    // into child coordinates and then shifted back. A scrollable child is returned
                    // as it is.
                    if (child instanceof ViewPager || !ScrollBoundaryUtil.isScrollable(child)) {
                        local.offset(childLocal.x, childLocal.y);
                        target = findScrollTarget(child, local, defaultTarget);
                        local.offset(-childLocal.x, -childLocal.y);
                    }
                    // The first child hit ends the search, even when the inner search falls back
                    // to defaultTarget.
                    return target;
                }
            }
        }
        // A parent that is not a group, or a point that hits no child, yields defaultTarget.
        return defaultTarget;
    }

    /**
     * A positive offset pushes down the view with headerViewId, and a negative one pulls up the
     * view with footerViewId. An id of -1 skips that view.
     */
    public void translateViews(int offset, int headerViewId, int footerViewId) {
        boolean headerDown = false;
        boolean footerUp = false;

        if (headerViewId != -1) {
            View hv = rootView.findViewById(headerViewId);
            if (hv != null) {
                if (offset > 0) {
                    hv.setTranslationY(offset);
                    headerDown = true;
                } else {
                    // Only a header left pushed down is reset, and other translations are left
                    // alone. The footer check below mirrors this for upward shifts.
                    if (hv.getTranslationY() > 0) {
                        hv.setTranslationY(0);
                    }
                }
            }
        }
        if (footerViewId != -1) {
            View fv = rootView.findViewById(footerViewId);
            if (fv != null) {
                if (offset < 0) {
                    fv.setTranslationY(offset);
                    footerUp = true;
                } else {
                    if (fv.getTranslationY() < 0) {
                        fv.setTranslationY(0);
                    }
                }
            }
        }
        // When the header or footer view took the offset, the root stays in place. Otherwise the
        // whole root moves; for example, offset 50 with no header id gives the root a translation
        // of 50.
        if (headerDown || footerUp) {
            rootView.setTranslationY(0);
        } else {
            rootView.setTranslationY(offset);
        }
        // The separate header follows only positive offsets and the footer only negative ones. For
        // example, offset -30 gives header 0 and footer -30.
        if (header != null) {
            header.setTranslationY(Math.max(0, offset));
        }
        if (footer != null) {
            footer.setTranslationY(Math.min(0, offset));
        }
    }
}
