package app.journey;

import androidx.annotation.NonNull;

import com.rennotix.yuanmeng.journey.module.home.mine.SettingsActivity;

import java.io.File;

import ui.callbacks.DownloadProgressListener;
import ui.dialogs.UpdateDialog;

public class ApkDownloadListener implements DownloadProgressListener {
    public final SettingsActivity activity;

    public ApkDownloadListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void start() {
    }

    @Override
    public void onDownloaded(@NonNull File file) {
    }

    /**
     * Shows the download progress in the update dialog.
     *
     * @param totalBytes The total number of bytes.
     * @param downloadedBytes The number of bytes downloaded so far.
     */
    @Override
    public void onProgress(int totalBytes, int downloadedBytes) {
        int progress = (int)(downloadedBytes * 100.0d/totalBytes);
        UpdateDialog dialog = activity.updateDialog;
        if (dialog != null) {
            // update the dialog on the UI thread
            dialog.activity.runOnUiThread(() -> dialog.setCurrentProgress(progress));
        }
    }

    /**
     * @param error 错误信息
     */
    @Override
    public void error(@NonNull Throwable error) {
    }

    @Override
    public void cancel() {
    }
}
