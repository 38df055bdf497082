package listener;

import android.app.Activity;

import com.rennotix.yuanmeng.journey.app.BaseApplication;
import com.rennotix.yuanmeng.journey.event.FromBackgroundEvent;

import org.greenrobot.eventbus.EventBus;

import ui.callbacks.ActivityLifecycleAdapter;

/**
 * Counts the app's started activities. When the count comes back from 0 (the app returns from
 * the background) it posts FromBackgroundEvent, on which MainActivity shows the splash again.
 */
public class ActivityTracker extends ActivityLifecycleAdapter {

    public final BaseApplication application;

    public ActivityTracker(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        super.onActivityStarted(activity);
        boolean returning = application.activityCount == 0 && application.launchTime != 0;
        application.activityCount++;
        if (application.launchTime == 0) {
            application.launchTime = System.currentTimeMillis();
        }
        if (returning) {
            EventBus.getDefault().post(new FromBackgroundEvent());
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        super.onActivityStopped(activity);
        if (application.activityCount > 0) {
            application.activityCount--;
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
