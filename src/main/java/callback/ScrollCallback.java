package callback;

import android.graphics.PointF;
import android.view.View;

/** Finds the view under a touch point that should take the scroll. */
public interface ScrollCallback {
    /**
     * @param parent        the view the point is in
     * @param local         the point in parent's coordinates
     * @param defaultTarget returned when no child takes the scroll
     */
    View findScrollTarget(View parent, PointF local, View defaultTarget);
}
