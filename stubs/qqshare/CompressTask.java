// Stand-in for the QQ Open SDK's AsynScaleCompressImage task: scales a local image down to at most
// 1024 px on its long side, writes it as JPEG into the app's Images dir and posts the path (what 0),
// or what 3 when the image cannot be read or written.
package qqshare;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class CompressTask implements Runnable {
    static final int MAX_SIDE = 1024;

    public final String path;
    public final CompressHandler handler;
    public final Activity activity;

    public CompressTask(String path, CompressHandler handler, Activity activity) {
        this.path = path;
        this.handler = handler;
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            File dir = activity.getExternalFilesDir("Images");
            if (bitmap == null || dir == null || (!dir.exists() && !dir.mkdirs())) {
                handler.obtainMessage(3).sendToTarget();
                return;
            }
            File out = new File(dir, "share_" + new File(path).getName() + ".jpg");
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 85, stream);
            }
            handler.obtainMessage(0, out.getAbsolutePath()).sendToTarget();
        } catch (Exception e) {
            handler.obtainMessage(3).sendToTarget();
        }
    }
}
