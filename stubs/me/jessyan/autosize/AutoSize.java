// Stand-in for me.jessyan.autosize.AutoSize (AndroidAutoSize): on each activity's creation sets
// the display density so that the design width (or, for a CustomAdapt, its own size and side)
// fills the screen.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import me.jessyan.autosize.internal.CustomAdapt;

public final class AutoSize {
    private static boolean initialized;

    private AutoSize() {
    }

    public static void checkAndInit(Application application) {
        if (initialized) {
            return;
        }
        initialized = true;
        AutoSizeConfig.getInstance().init(application);
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Density is adapted only on creation here, while AndroidAutoSize's own callbacks
                // adapt again each time an activity starts.
                adapt(activity, application);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    static void adapt(Activity activity, Application application) {
        AutoSizeConfig config = AutoSizeConfig.getInstance();
        boolean baseOnWidth = true;
        float sizeInDp = config.designWidthInDp;
        if (activity instanceof CustomAdapt) {
            baseOnWidth = ((CustomAdapt) activity).isBaseOnWidth();
            sizeInDp = ((CustomAdapt) activity).getSizeInDp();
        }
        if (sizeInDp <= 0) {
            sizeInDp = baseOnWidth ? config.designWidthInDp : config.designHeightInDp;
        }
        if (sizeInDp <= 0) {
            return;
        }
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        int screenPx = baseOnWidth ? system.widthPixels : system.heightPixels;
        float density = screenPx / sizeInDp;
        float fontRatio = config.excludeFontScale ? 1f : system.scaledDensity / system.density;
        apply(activity.getResources().getDisplayMetrics(), density, fontRatio);
        apply(application.getResources().getDisplayMetrics(), density, fontRatio);
    }

    private static void apply(DisplayMetrics metrics, float density, float fontRatio) {
        metrics.density = density;
        metrics.densityDpi = (int) (density * DisplayMetrics.DENSITY_DEFAULT);
        metrics.scaledDensity = density * fontRatio;
    }
}
