/*
 * Downloads an APK on a worker thread and then asks the system to install it. DownloadBuilder
 * collects the activity, file name, URL, icon and listeners, and build() copies them into a
 * downloader. download() starts run(), which reports start, streams the response into a file while
 * updating a progress notification, and then reports either the file or the error to every
 * listener. Listener calls happen on the worker thread, not the main thread.
 */
package app.download;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.app.NotificationCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import ui.callbacks.DownloadProgressListener;

/**
 * Downloads a new version's APK on a worker thread into the app's download folder, shows the
 * progress in a notification and reports start, progress (total, downloaded), the file or the
 * error to its listeners; when done it asks the system to install the file.
 */
public class ApkDownloader {

    private static final String CHANNEL_ID = "apk_download";
    private static final int NOTIFICATION_ID = 1011;

    private final Context context;
    private final String apkName;
    private final String apkUrl;
    private final int smallIcon;
    private final List<DownloadProgressListener> listeners;

    private ApkDownloader(DownloadBuilder builder) {
        // The application context keeps later notification and install calls independent of the
        // activity.
        this.context = builder.activity.getApplicationContext();
        this.apkName = builder.apkName;
        this.apkUrl = builder.apkUrl;
        this.smallIcon = builder.smallIcon;
        // A copy, so listeners added to the builder after build() are not notified.
        this.listeners = new ArrayList<>(builder.onDownloadListeners);
    }

    public void download() {
        new Thread(this::run, "apk-download").start();
    }

    private void run() {
        for (DownloadProgressListener l : listeners) {
            l.start();
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
        }
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(smallIcon)
                .setContentTitle(apkName)
                .setOnlyAlertOnce(true)
                .setOngoing(true);
        // This is null when external storage is unavailable, so the file falls back to the cache
        // directory.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = context.getCacheDir();
        }
        File file = new File(dir, apkName);
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).execute()) {
            ResponseBody body = response.body();
            // A non-2xx response or a missing body becomes an IOException, so it takes the same
            // failure path as a broken stream.
            if (!response.isSuccessful() || body == null) {
                throw new IOException("HTTP " + response.code());
            }
            long length = body.contentLength();
            // contentLength is -1 when the size is unknown; total then stays -1 and no progress is
            // shown or reported.
            int total = length > 0 ? (int) length : -1;
            int downloaded = 0;
            int lastPercent = -1;
            if (!dir.exists()) {
                dir.mkdirs();
            }
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    downloaded += n;
                    if (total > 0) {
                        // The 100L keeps downloaded * 100 from overflowing int. Example: 4,500,000
                        // of 9,000,000 bytes gives 450,000,000 / 9,000,000 = 50.
                        int percent = (int) (downloaded * 100L / total);
                        // Updates only when the whole percent changes, so there are at most 101
                        // notifications instead of one per 8 KB chunk.
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            manager.notify(NOTIFICATION_ID, notification.setProgress(100, percent, false).build());
                            for (DownloadProgressListener l : listeners) {
                                l.onProgress(total, downloaded);
                            }
                        }
                    }
                }
            }
        } catch (IOException | RuntimeException e) {
            // On failure the ongoing notification is removed and the partial file deleted before
            // listeners get the error; no install follows.
            manager.cancel(NOTIFICATION_ID);
            file.delete();
            for (DownloadProgressListener l : listeners) {
                l.error(e);
            }
            return;
        }
        manager.cancel(NOTIFICATION_ID);
        for (DownloadProgressListener l : listeners) {
            l.onDownloaded(file);
        }
        // Install runs only after a complete download and after onDownloaded.
        install(file);
    }

    private void install(File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the intent starts from an application context, not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= 24) {
            try {
                // The authority must match a FileProvider declared in the manifest; a file outside
                // its configured paths throws IllegalArgumentException.
                uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
            } catch (IllegalArgumentException e) {
                for (DownloadProgressListener l : listeners) {
                    l.error(e);
                }
                return;
            }
            // Lets the installer read the content URI, which it could not open otherwise.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(file);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /** What to download and who to tell; build() makes the downloader. */
    public static class DownloadBuilder {
        public final Activity activity;
        public String apkName;
        public String apkUrl;
        public int smallIcon;
        public final List<DownloadProgressListener> onDownloadListeners = new ArrayList<>();

        public DownloadBuilder(Activity activity) {
            this.activity = activity;
        }

        public ApkDownloader build() {
            return new ApkDownloader(this);
        }
    }
}
