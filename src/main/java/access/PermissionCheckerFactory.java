/*
 * Creates a new PermissionChecker for the given context on each call; the class itself cannot be
 * instantiated.
 */
package access;

import android.content.Context;

import checker.PermissionChecker;

/** Makes the PermissionChecker for a context. */
public final class PermissionCheckerFactory {

    private PermissionCheckerFactory() {
    }

    public static PermissionChecker create(Context context) {
        return new PermissionChecker(context);
    }
}
