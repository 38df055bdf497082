package com.rennotix.common.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import appcontext.AppContextHolder;

/**
 * The activities alive in the app, newest last. It follows the activity lifecycle from the first
 * time this class is used, so activities created before that are not in it.
 */
public class ActivityStack {

    private static final List<Activity> ACTIVITIES = new ArrayList<>();

    static {
        if (AppContextHolder.context instanceof Application) {
            ((Application) AppContextHolder.context).registerActivityLifecycleCallbacks(new Tracker());
        }
    }

    /** The activity last created or resumed that is still alive; null when none is known. */
    public static synchronized Activity currentActivity() {
        return ACTIVITIES.isEmpty() ? null : ACTIVITIES.get(ACTIVITIES.size() - 1);
    }

    private static synchronized void moveToTop(Activity activity) {
        ACTIVITIES.remove(activity);
        ACTIVITIES.add(activity);
    }

    private static synchronized void remove(Activity activity) {
        ACTIVITIES.remove(activity);
    }

    private static class Tracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            moveToTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            moveToTop(activity);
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
            remove(activity);
        }
    }
}
