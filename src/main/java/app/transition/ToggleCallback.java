/*
 * Adds to SceneCallback an onToggle hook that takes an isShow flag and returns a boolean.
 */
package app.transition;

import androidx.annotation.RestrictTo;

public interface ToggleCallback extends SceneCallback {

    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean onToggle(boolean isShow);
}
