/*
 * Holds five shared instances, b to f, with modes 0 to 4, each usable as a Function and as a
 * constraint-layout Interpolator. As a function, modes 0 and 1 ignore their input and return null,
 * so a transform through them yields a null result. The other modes bind a CameraX into the shared
 * ProcessCameraProvider. As an interpolator, mode 3 uses the decelerate curve and every other mode
 * uses overshoot.
 */
package androidx.camera.core;

import androidx.arch.core.util.Function;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.constraintlayout.core.motion.utils.Easing;
import androidx.constraintlayout.core.state.Interpolator;

import java.util.List;

/**
 * Shared stateless functions and easing interpolators; {@link #a} selects the behaviour.
 */
public final class n_2 implements Function, Interpolator {
    public final int a;

    public static final n_2 b = new n_2(0);
    public static final n_2 c = new n_2(1);
    public static final n_2 d = new n_2(2);
    public static final n_2 e = new n_2(3);
    public static final n_2 f = new n_2(4);

    public n_2(int i) {
        this.a = i;
    }

    @Override
    public Object apply(Object obj) {
        switch (this.a) {
            case 0:
                List list = (List) obj;
                int i = ImageCapture.ERROR_UNKNOWN;
                return null;
            case 1:
                CameraCaptureResult cameraCaptureResult = (CameraCaptureResult) obj;
                int i2 = ImageCapture.ERROR_UNKNOWN;
                return null;
            default:
                CameraX cameraX = (CameraX) obj;
                // The provider's static c instance is changed in place and returned, so each call
                // in this mode gives back the same object with its b field replaced.
                ProcessCameraProvider processCameraProvider = ProcessCameraProvider.c;
                processCameraProvider.b = cameraX;
                return processCameraProvider;
        }
    }

    @Override
    public float getInterpolation(float f2) {
        switch (this.a) {
            case 3:
                return (float) Easing.getInterpolator("decelerate").get(f2);
            default:
                return (float) Easing.getInterpolator("overshoot").get(f2);
        }
    }
}
