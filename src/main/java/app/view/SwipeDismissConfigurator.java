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
        swipeDismissBehavior.e = SwipeDismissBehavior.b(0.0F, 0.1F, 1.0F);
        swipeDismissBehavior.f = SwipeDismissBehavior.b(0.0F, 0.6F, 1.0F);
        swipeDismissBehavior.c = 0;
    }
}
