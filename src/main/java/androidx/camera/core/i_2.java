/*
 * Wraps one of four camera objects as a Runnable so that one deferred action on it can be posted
 * to an executor. The constructor chosen fixes the mode in a, and run dispatches on that mode.
 */
package androidx.camera.core;

import android.os.Build;

import androidx.camera.core.internal.YuvToJpegProcessor;

/**
 * Runs one of several small tasks on the object it holds; {@link #a} selects the task.
 */
public final class i_2 implements Runnable {
    public final int a;
    public final Object b;

    public i_2(SafeCloseImageReaderProxy imageReaderProxy) {
        this.a = 0;
        this.b = imageReaderProxy;
    }

    public i_2(YuvToJpegProcessor yuvToJpegProcessor) {
        this.a = 1;
        this.b = yuvToJpegProcessor;
    }

    public i_2(SurfaceRequest surfaceRequest) {
        this.a = 2;
        this.b = surfaceRequest;
    }

    public i_2(VideoCapture videoCapture) {
        this.a = 3;
        this.b = videoCapture;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                ((SafeCloseImageReaderProxy) this.b).a();
                return;
            case 1:
                YuvToJpegProcessor yuvToJpegProcessor = (YuvToJpegProcessor) this.b;
                int i = ImageCapture.ERROR_UNKNOWN;
                // Below API level 26 this mode does nothing; the processor is closed only from API
                // 26 upward.
                if (Build.VERSION.SDK_INT >= 26) {
                    yuvToJpegProcessor.close();
                    return;
                }
                return;
            case 2:
                ((SurfaceRequest) this.b).d.cancel(true);
                return;
            // Field a is final and only ever set to 0 to 3, so only objects built by the
            // VideoCapture constructor reach this branch and the cast holds.
            default:
                VideoCapture videoCapture = (VideoCapture) this.b;
                int i2 = VideoCapture.ERROR_UNKNOWN;
                videoCapture.stopRecording();
                return;
        }
    }
}
