/*
 * Runnable that applies an on/off state to one of two targets, chosen by the constructor. For a
 * Camera2CameraControl, it records whether the control is active. Turning it on pushes a deferred
 * session update. Turning it off cancels any pending request. For a MediaCodec, it releases the
 * codec.
 */
package app.camera.util;

import android.media.MediaCodec;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.CameraControl;
import androidx.camera.core.VideoCapture;

/**
 * 设置状态
 */
public final class ControlStateTask implements Runnable {

    public final int type;

    public final boolean enabled;

    public final Object target;

    public ControlStateTask(boolean enabled, MediaCodec codec) {
        this.type = 1;
        this.enabled = enabled;
        this.target = codec;
    }

    public ControlStateTask(Camera2CameraControl camera2CameraControl, boolean enabled) {
        this.type = 0;
        this.target = camera2CameraControl;
        this.enabled = enabled;
    }

    @Override
    public final void run() {

        // type 0 comes from the Camera2CameraControl constructor; every other value is treated as
        // the MediaCodec case.
        switch (type) {
            case 0:
                Camera2CameraControl camera2CameraControl = (Camera2CameraControl) target;
                // Setting the same state twice does nothing, so repeated posts are harmless.
                if (camera2CameraControl.a != enabled) {
                    camera2CameraControl.a = enabled;
                    if (camera2CameraControl.a) {
                        // b marks a session update that was held back; it is applied once and
                        // cleared when the control turns active.
                        if (camera2CameraControl.b) {
                            camera2CameraControl.c.updateSessionConfig();
                            camera2CameraControl.b = false;
                        }
                    } else {
                        // After calling b(), the pending completer g is failed, so its future ends
                        // with OperationCanceledException. Clearing g means a late capture result
                        // finds nothing to complete.
                        camera2CameraControl.b();
                        // Fail the pending request since the control is no longer active.
                        if (camera2CameraControl.g != null) {
                            camera2CameraControl.g.setException(
                                    new CameraControl.OperationCanceledException(
                                            "The camera control has became inactive."));
                            camera2CameraControl.g = null;
                        }
                    }
                }
                return;
            default:
                // In this case, enabled means "release": the codec is released only when it is
                // true and the codec is non-null.
                boolean isClear = enabled;
                MediaCodec codec = (MediaCodec) target;
                int error = VideoCapture.ERROR_UNKNOWN;
                if (isClear && codec != null) {
                    codec.release();
                }
                return;
        }
    }
}
