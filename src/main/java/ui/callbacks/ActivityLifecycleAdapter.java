/*
 * Base for activity lifecycle listeners whose overrides only pass their activity argument, plus
 * the bundle in onActivitySaveInstanceState, with its parameter name to
 * AppPreferences.requireParameter.
 */
package ui.callbacks;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.common.AppPreferences;

public abstract class ActivityLifecycleAdapter implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle outState) {
        AppPreferences.requireParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        AppPreferences.requireParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        AppPreferences.requireParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        AppPreferences.requireParameter(activity, "activity");
        AppPreferences.requireParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        AppPreferences.requireParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        AppPreferences.requireParameter(activity, "activity");
    }
}
