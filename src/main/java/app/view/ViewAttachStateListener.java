package app.view;

import android.view.View;

import androidx.annotation.RestrictTo;

/**
 * Declares the same two callbacks as View.OnAttachStateChangeListener but is a separate type, so
 * the two cannot be used in place of each other.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ViewAttachStateListener {

    /**
     * Called when the associated {@link View} is attached to a window.
     *
     * @param v the associated {@link View}.
     */
    void onViewAttachedToWindow(View v);

    /**
     * Called when the associated {@link View} is detached from a window.
     *
     * @param v the associated {@link View}.
     */
    void onViewDetachedFromWindow(View v);
}
