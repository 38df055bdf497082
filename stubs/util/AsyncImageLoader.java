// Stand-in for the QQ Open SDK's AsynLoadImg: downloads a remote share image into cacheDir on its own
// thread and hands the local path to the callback on the main thread (code 0; 3 when the download fails).
package util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

import qqshare.ImageLoadCallback;

public class AsyncImageLoader {
    public static String cacheDir;

    public final WeakReference<Activity> activityRef;
    public long startTime;
    public String imageUrl;
    public ImageLoadCallback callback;

    public final Runnable saveTask = new Runnable() {
        @Override
        public void run() {
            String path = null;
            try {
                File dir = new File(cacheDir);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                File file = new File(dir, "share_" + Integer.toHexString(imageUrl.hashCode()) + ".jpg");
                HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    connection.disconnect();
                }
                path = file.getAbsolutePath();
            } catch (Exception e) {
                path = null;
            }
            final String result = path;
            new Handler(Looper.getMainLooper()).post(() -> callback.onResult(result == null ? 3 : 0, result));
        }
    };

    public AsyncImageLoader(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }
}
