/*
 * Completes the pending Camera2CameraControl request when a capture result carries a matching tag.
 * The control's field g holds that pending completer. The result's request tag must be a TagBundle
 * whose "Camera2CameraControl" entry equals g.hashCode(). When it matches, g is cleared and then
 * set to null, so each request is completed at most once.
 */
package app.camera.util;

import android.hardware.camera2.TotalCaptureResult;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.impl.TagBundle;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class CameraControlCaptureListener implements Camera2CameraControlImpl.CaptureResultListener {

    public final Camera2CameraControl camera;

    public CameraControlCaptureListener(Camera2CameraControl camera) {
        this.camera = camera;
    }

    @Override
    public boolean onCaptureResult(TotalCaptureResult captureResult) {
        CallbackToFutureAdapter.Completer<Void> completerToSingal = null;
        Camera2CameraControl control = camera;
        if (control.g != null) {
            Object tag = captureResult.getRequest().getTag();
            if (tag instanceof TagBundle) {
                TagBundle tagBundle = (TagBundle) tag;
                Integer sessionUpdateId =
                        (Integer) tagBundle.getTag("Camera2CameraControl");
                // Matching compares the stored Integer with the completer's hashCode; results
                // tagged for an older completer leave g untouched.
                if (sessionUpdateId != null && sessionUpdateId.equals(control.g.hashCode())) {
                    completerToSingal = control.g;
                    control.g = null;
                }
            }
        }

        // Complete the pending request once its tagged capture result arrives.
        if (completerToSingal != null) {
            // g is already null at this point, so a repeated result with the same tag finds
            // nothing to complete.
            completerToSingal.set(null);
        }
        // Returning false keeps this listener registered for later capture results instead of
        // removing it after the first call.
        return false;
    }
}
