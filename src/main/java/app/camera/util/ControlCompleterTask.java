/*
 * Runnable that hands a CallbackToFutureAdapter completer to the control's c method. The resolvers
 * post it on the control's executor d with mode 0, 1 or 2.
 */
package app.camera.util;

import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ControlCompleterTask implements Runnable {

    public final int type;
    public final Camera2CameraControl control;

    public final CallbackToFutureAdapter.Completer completer;

    public ControlCompleterTask(Camera2CameraControl camera2CameraControl, CallbackToFutureAdapter.Completer completer, int type) {
        this.type = type;
        this.control = camera2CameraControl;
        this.completer = completer;
    }

    @Override
    public final void run() {
        // The same call is made for every mode; the stored type does not affect what run does.
        control.c(completer);
    }
}
