// Stand-in for com.yalantis.ucrop.UCrop (PictureSelector's uCrop). The crop screen is not
// rebuilt: start() loads the source through the image engine, cuts the centred part of the
// options' aspect ratio, scales it to the maximum result size, writes it as JPEG to the
// destination and hands the result to the fragment's onActivityResult under the request code,
// with the output extras uCrop uses.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class UCrop {
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";
    public static final String EXTRA_OUTPUT_CROP_ASPECT_RATIO = "com.yalantis.ucrop.CropAspectRatio";
    public static final String EXTRA_OUTPUT_IMAGE_WIDTH = "com.yalantis.ucrop.ImageWidth";
    public static final String EXTRA_OUTPUT_IMAGE_HEIGHT = "com.yalantis.ucrop.ImageHeight";

    private final Uri source;
    private final Uri destination;
    private Options options = new Options();
    private UCropImageEngine imageEngine;

    private UCrop(Uri source, Uri destination) {
        this.source = source;
        this.destination = destination;
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        return new UCrop(source, destination);
    }

    public UCrop withOptions(Options options) {
        this.options = options;
        return this;
    }

    public void setImageEngine(UCropImageEngine engine) {
        this.imageEngine = engine;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        Handler main = new Handler(Looper.getMainLooper());
        UCropImageEngine.OnCallbackListener<Bitmap> onLoaded = bitmap -> main.post(() -> {
            Intent data = bitmap != null ? crop(context, bitmap) : null;
            // A failed load or write gives RESULT_CANCELED with null data here, unlike uCrop,
            // which reports UCrop.RESULT_ERROR with the cause under its error extra.
            fragment.onActivityResult(requestCode, data != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        });
        int max = Math.max(options.maxWidth, options.maxHeight);
        if (imageEngine != null) {
            imageEngine.loadImage(context, source, max > 0 ? max * 4 : 2048, max > 0 ? max * 4 : 2048, onLoaded);
        } else {
            try (InputStream in = context.getContentResolver().openInputStream(source)) {
                onLoaded.onCall(BitmapFactory.decodeStream(in));
            } catch (Exception e) {
                onLoaded.onCall(null);
            }
        }
    }

    private Intent crop(Context context, Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (options.aspectX > 0 && options.aspectY > 0) {
            float ratio = options.aspectX / options.aspectY;
            if (width / (float) height > ratio) {
                width = Math.round(height * ratio);
            } else {
                height = Math.round(width / ratio);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2,
                (bitmap.getHeight() - height) / 2, width, height);
        if (options.maxWidth > 0 && options.maxHeight > 0
                && (width > options.maxWidth || height > options.maxHeight)) {
            float scale = Math.min(options.maxWidth / (float) width, options.maxHeight / (float) height);
            width = Math.max(1, Math.round(width * scale));
            height = Math.max(1, Math.round(height * scale));
            cropped = Bitmap.createScaledBitmap(cropped, width, height, true);
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(destination)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            return null;
        }
        // Only these four extras are set, while uCrop's result also carries the crop's x and y
        // offsets.
        return new Intent()
                .putExtra(EXTRA_OUTPUT_URI, destination)
                .putExtra(EXTRA_OUTPUT_CROP_ASPECT_RATIO, width / (float) height)
                .putExtra(EXTRA_OUTPUT_IMAGE_WIDTH, width)
                .putExtra(EXTRA_OUTPUT_IMAGE_HEIGHT, height);
    }

    public static class Options {
        boolean hideBottomControls;
        float aspectX;
        float aspectY;
        int maxWidth;
        int maxHeight;

        public void setHideBottomControls(boolean hide) {
            hideBottomControls = hide;
        }

        public void withAspectRatio(float x, float y) {
            aspectX = x;
            aspectY = y;
        }

        public void withMaxResultSize(int width, int height) {
            maxWidth = width;
            maxHeight = height;
        }
    }
}
