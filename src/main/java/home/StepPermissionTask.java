/*
 * Binds the step-counting service on the main screen. If the activity-recognition runtime
 * permission is denied, it requests that permission first.
 */
package home;

import com.rennotix.yuanmeng.journey.module.home.MainActivity;

import app.common.PermissionUtil;
import permission.PermissionCallback;

import java.util.List;

public class StepPermissionTask implements Runnable {
    public final MainActivity activity;

    public StepPermissionTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void run() {
        if (PermissionUtil.isDenied(this.activity, "android.permission.ACTIVITY_RECOGNITION")) {
            PermissionUtil.request(this.activity, new PermissionCallback() {
                @Override
                public void onResult(Object object) {
                    // The service is bound whatever the request returns, and the result list is
                    // never inspected.
                    List list = (List) object;
                    MainActivity.bindStepService(StepPermissionTask.this.activity);
                }
            }, "android.permission.ACTIVITY_RECOGNITION");
        } else {
            MainActivity.bindStepService(this.activity);
        }
    }
}
