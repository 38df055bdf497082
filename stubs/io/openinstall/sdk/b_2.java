// Stand-in for an OpenInstall 2.6.4 SDK internal (shrunk name b_2): the SDK core singleton a().
// a(activityRef, startTime) starts the SDK with what c_2 holds: it needs the context and AppKey set
// there, and records the start time. No network: nothing is registered with a server.
// a(wakeUp, timeoutSeconds, callback) asks for the install parameters: without a server there are none,
// so it answers at once with code 0 and no data when started, -1 before.
package io.openinstall.sdk;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class b_2 {
    private static final b_2 INSTANCE = new b_2();

    private WeakReference<Activity> activity;
    private long startTime;

    private b_2() {
    }

    public static b_2 a() {
        return INSTANCE;
    }

    public void a(WeakReference<Activity> activityRef, long startTime) {
        c_2 config = c_2.a();
        if (config.context() == null || config.appKey() == null || config.appKey().isEmpty()) {
            bv.a("init failed: context or AppKey not set");
            return;
        }
        this.activity = activityRef;
        this.startTime = startTime;
        bv.a("init : appKey = " + config.appKey() + ", start = " + startTime);
    }

    public void a(Boolean wakeUp, int timeoutSeconds, install.InstallCallback callback) {
        callback.onInstall(activity != null || startTime > 0 ? 0 : -1, null);
    }
}
