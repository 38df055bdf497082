package app.view;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.android.material.behavior.SwipeDismissBehavior;

/**
 * Changes the passed behavior in place and keeps no reference to it, so this object holds no state
 * after construction.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class SwipeDismissConfigurator {

    /**
     * Presets the given {@link SwipeDismissBehavior}: two clamped values (0.1 and 0.6) and a zero mode.
     */
    public SwipeDismissConfigurator(@NonNull SwipeDismissBehavior<?> swipeDismissBehavior) {
        swipeDismissBehavior.setStartAlphaSwipeDistance(0.1F);
        swipeDismissBehavior.setEndAlphaSwipeDistance(0.6F);
        swipeDismissBehavior.setSwipeDirection(0);
    }
}
