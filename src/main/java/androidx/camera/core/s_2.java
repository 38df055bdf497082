/*
 * Implements two steps of a still capture as AsyncFunctions that share one ImageCapture and one
 * TakePictureState. Mode 0 takes a capture result, records it in the state, may trigger autofocus,
 * and decides whether flash is needed, returning a future for torch or AE precapture work. Mode 1
 * returns either a Boolean future from the owner's l field or an immediate FALSE. The d flag that
 * mode 0 sets is one of the conditions mode 1 checks.
 */
package androidx.camera.core;

import androidx.camera.core.impl.CameraCaptureMetaData;
import androidx.camera.core.impl.CameraCaptureResult;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;

/**
 * Steps of the ImageCapture take-picture pipeline; {@link #a} selects the step.
 */
public final class s_2 implements AsyncFunction {
    public final int a;
    public final ImageCapture b;
    public final ImageCapture.TakePictureState c;

    public s_2(ImageCapture imageCapture, ImageCapture.TakePictureState takePictureState, int i) {
        this.a = i;
        this.b = imageCapture;
        this.c = takePictureState;
    }

    @Override // androidx.camera.core.impl.utils.futures.AsyncFunction
    public final ListenableFuture apply(Object obj) {
        ListenableFuture listenableFuture;
        switch (this.a) {
            case 0:
                ImageCapture imageCapture = this.b;
                ImageCapture.TakePictureState takePictureState = this.c;
                final CameraCaptureResult result = (CameraCaptureResult) obj;
                int i = ImageCapture.ERROR_UNKNOWN;
                Objects.requireNonNull(imageCapture);
                takePictureState.a = result;
                // Autofocus is triggered only when p is set, the AF mode is ON_MANUAL_AUTO and the
                // AF state is INACTIVE. c records that a trigger was issued, and the trigger's
                // future is not waited on.
                if (imageCapture.p && result.getAfMode() == CameraCaptureMetaData.AfMode.ON_MANUAL_AUTO && takePictureState.a.getAfState() == CameraCaptureMetaData.AfState.INACTIVE) {
                    Logger.d("ImageCapture", "triggerAf");
                    takePictureState.c = true;
                    imageCapture.a().triggerAf().addListener(w_2.c, CameraXExecutors.directExecutor());
                }
                int flashMode = imageCapture.getFlashMode();
                boolean useFlash = false;
                // Flash mode 0 uses flash only when the AE state is FLASH_REQUIRED, 1 always uses
                // it, 2 never does, and any other value throws AssertionError. For example, mode 0
                // with AE state FLASH_REQUIRED sets useFlash.
                if (flashMode != 0) {
                    if (flashMode != 1) {
                        if (flashMode != 2) {
                            throw new AssertionError(imageCapture.getFlashMode());
                        }
                    } else {
                        useFlash = true;
                    }
                } else if (takePictureState.a.getAeState() == CameraCaptureMetaData.AeState.FLASH_REQUIRED) {
                    useFlash = true;
                }
                if (useFlash) {
                    // With z set, flash goes through the torch. A camera whose torch state is 1
                    // needs no work, while a missing camera or any other state returns the u_2
                    // resolver's future.
                    if (imageCapture.z) {
                        CameraInternal camera2 = imageCapture.getCamera();
                        if (camera2 == null || ((Integer) camera2.getCameraInfo().getTorchState().getValue()).intValue() != 1) {
                            Logger.d("ImageCapture", "openTorch");
                            listenableFuture = CallbackToFutureAdapter.getFuture(new u_2(imageCapture, takePictureState));
                        } else {
                            listenableFuture = Futures.immediateFuture(null);
                        }
                    } else {
                        Logger.d("ImageCapture", "triggerAePrecapture");
                        // d is set before precapture starts, and the precapture result is mapped
                        // to null through n_2.c.
                        takePictureState.d = true;
                        listenableFuture = Futures.transform(imageCapture.a().triggerAePrecapture(), n_2.c, CameraXExecutors.directExecutor());
                    }
                } else {
                    listenableFuture = Futures.immediateFuture(null);
                }
                return listenableFuture;
            default:
                ImageCapture owner = this.b;
                ImageCapture.TakePictureState takePictureState2 = this.c;
                Void ignored = (Void) obj;
                // If p, d or b is set, the owner's l is called with ImageCapture$7, 1000 and
                // FALSE; otherwise the step finishes at once with FALSE.
                if (owner.p || takePictureState2.d || takePictureState2.b) {
                    return owner.l.a(new ImageCapture$7(owner), 1000L, Boolean.FALSE);
                }
                return Futures.immediateFuture(Boolean.FALSE);
        }
    }
}
