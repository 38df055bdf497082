package appcontext;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Holds the application context for code that has no context of its own (behaviours built from
 * layout XML, preference helpers). It is read from the running process when this class is first
 * used, so it is set as soon as the Application exists.
 */
public final class AppContextHolder {

    public static Context context = currentApplication();

    private AppContextHolder() {
    }

    @SuppressLint("PrivateApi")
    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
