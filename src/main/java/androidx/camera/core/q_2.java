/*
 * Shared listener that drains an image reader of images nobody asked for.
 */
package androidx.camera.core;

import android.util.Log;

import androidx.camera.core.impl.ImageReaderProxy;

/**
 * Closes any image that becomes available without being requested.
 */
public final class q_2 implements ImageReaderProxy.OnImageAvailableListener {

    public static final q_2 a = new q_2();

    @Override
    public final void onImageAvailable(ImageReaderProxy imageReaderProxy) {
        int i = ImageCapture.ERROR_UNKNOWN;
        // Try-with-resources closes the acquired image after logging it, and a null result skips
        // the close. An IllegalStateException from acquiring is logged instead of thrown.
        try (ImageProxy acquireLatestImage = imageReaderProxy.acquireLatestImage()) {
            Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: " + acquireLatestImage);
        } catch (IllegalStateException e) {
            Log.e("ImageCapture", "Failed to acquire latest image.", e);
        }
    }
}
