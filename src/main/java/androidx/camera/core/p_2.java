/*
 * Adapts ImageCapture to the request processor's ImageCaptor and supplies resolvers for two
 * futures. One is completed through a listener added to CameraX.p; the other has its completer
 * stored in an AtomicReference for later use. The constructor sets the mode in a, and b holds its
 * single argument.
 */
package androidx.camera.core;

import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Image captor for ImageCapture and resolvers for CameraX shutdown and video recording start.
 */
public final class p_2 implements ImageCapture.ImageCaptureRequestProcessor.ImageCaptor, CallbackToFutureAdapter.Resolver {
    public final int a;
    public final Object b;

    public p_2(CameraX cameraX) {
        this.a = 1;
        this.b = cameraX;
    }

    public p_2(ImageCapture imageCapture) {
        this.a = 0;
        this.b = imageCapture;
    }

    public p_2(AtomicReference atomicReference) {
        this.a = 2;
        this.b = atomicReference;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.a) {
            case 1:
                CameraX cameraX = (CameraX) this.b;
                // The e_2 listener carrying the completer is added while CameraX.m is held, so it
                // attaches to whatever p holds under that lock.
                synchronized (CameraX.m) {
                    CameraX.p.addListener(new e_2(cameraX, completer, 0), CameraXExecutors.directExecutor());
                    return "CameraX shutdown";
                }
            default:
                AtomicReference atomicReference = (AtomicReference) this.b;
                int i = VideoCapture.ERROR_UNKNOWN;
                // The completer is stored, not used, so whoever reads the reference later decides
                // when the startRecording future completes.
                atomicReference.set(completer);
                return "startRecording";
        }
    }

    @Override
    public ListenableFuture capture(ImageCapture.ImageCaptureRequest imageCaptureRequest) {
        ImageCapture imageCapture = (ImageCapture) this.b;
        int i = ImageCapture.ERROR_UNKNOWN;
        Objects.requireNonNull(imageCapture);
        return CallbackToFutureAdapter.getFuture(new u_2(imageCapture, imageCaptureRequest));
    }
}
