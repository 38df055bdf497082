package com.rennotix.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves pictures to the public DCIM folder, where the gallery finds them; the file name given is
 * kept, so callers can rebuild the path as DCIM/name.
 */
public class FileUtils {

    /** Writes bitmap as DCIM/fileName (JPEG) and tells the media scanner. True when written. */
    public static boolean saveBitmap(Context context, Bitmap bitmap, String fileName) {
        if (bitmap == null || fileName == null) {
            return false;
        }
        File dir = dcimDir();
        if (!dir.exists() && !dir.mkdirs()) {
            return false;
        }
        File file = new File(dir, fileName);
        Bitmap.CompressFormat format = fileName.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        try (OutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(format, 100, out)) {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{file.getAbsolutePath()}, null, null);
        return true;
    }

    public static boolean saveBitmapToGallery(Context context, Bitmap bitmap, String fileName) {
        return saveBitmap(context, bitmap, fileName);
    }

    public static boolean saveImageToGallery(Context context, Bitmap bitmap, String fileName) {
        return saveBitmap(context, bitmap, fileName);
    }

    /** Saves under a name made from the current time. */
    public static boolean saveBitmapToAlbum(Context context, Bitmap bitmap) {
        return saveBitmap(context, bitmap, System.currentTimeMillis() + ".jpg");
    }

    public static boolean saveImage(Context context, Bitmap bitmap) {
        return saveBitmapToAlbum(context, bitmap);
    }

    public static void saveImage(Context context, String url) {
        saveImageUrl(context, url);
    }

    /**
     * Downloads the picture at url on a worker thread, then saves it; the callback-free caller
     * only learns of a failure through the log.
     */
    public static void saveImageUrl(final Context context, final String url) {
        if (url == null || url.isEmpty()) {
            return;
        }
        final Context appContext = context.getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    final Bitmap bitmap = Glide.with(appContext).asBitmap().load(url).submit().get();
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (!saveBitmapToAlbum(appContext, bitmap)) {
                                Log.e("FileUtils", "Saving downloaded image failed");
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    private static File dcimDir() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        }
        return new File(Environment.getExternalStorageDirectory().getPath() + File.separator + Environment.DIRECTORY_DCIM);
    }
}
