/*
 * Turns an update download's progress into a percentage for MainActivity's update dialog, which is
 * set on the UI thread. Finishing, errors, start and cancel change nothing here.
 */
package home;

import androidx.annotation.NonNull;

import com.rennotix.yuanmeng.journey.module.home.MainActivity;
import ui.callbacks.DownloadProgressListener;
import ui.dialogs.UpdateDialog;

import java.io.File;

public class UpdateProgressListener implements DownloadProgressListener {
    public final MainActivity activity;

    public UpdateProgressListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int max, int progress) {
        // For example, 512 of 2048 gives 25. With max 0 the double division does not throw, and
        // the cast yields Integer.MAX_VALUE, or 0 when progress is also 0.
        int i = (int) ((progress * 100.0d) / max);

        // The dialog is read once, so the null check and the posted lambda use the same instance.
        UpdateDialog updateDialog = activity.updateDialog;
        if (updateDialog != null) {
            updateDialog.activity.runOnUiThread(() -> updateDialog.setCurrentProgress(i));
        }
    }

    @Override
    public void onDownloaded(@NonNull File file) {
    }

    @Override
    public void error(@NonNull Throwable e) {
    }

    @Override
    public void start() {
    }

    @Override
    public void cancel() {
    }
}
