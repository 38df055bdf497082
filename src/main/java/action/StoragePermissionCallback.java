package action;

import permission.PermissionCallback;
import com.rennotix.yuanmeng.journey.module.home.question.AnswerCompleteActivity;

/** Storage permission granted on the result page: the screenshot is saved. */
public class StoragePermissionCallback implements PermissionCallback {
    public final AnswerCompleteActivity activity;

    public StoragePermissionCallback(AnswerCompleteActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object result) {
        activity.saveScreenshot();
    }
}
