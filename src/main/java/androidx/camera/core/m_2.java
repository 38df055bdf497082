/*
 * Deferred actions for the non-blocking analyzer, the image reader wrapper and a future completer,
 * chosen by the constructor and dispatched in run.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Runs one of several small tasks on the object it holds; {@link #a} selects the task.
 */
public final class m_2 implements Runnable {
    public final int a;
    public final Object b;

    public m_2(ImageAnalysisNonBlockingAnalyzer analyzer) {
        this.a = 0;
        this.b = analyzer;
    }

    public m_2(SafeCloseImageReaderProxy imageReaderProxy) {
        this.a = 1;
        this.b = imageReaderProxy;
    }

    public m_2(CallbackToFutureAdapter.Completer completer) {
        this.a = 2;
        this.b = completer;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                ImageAnalysisNonBlockingAnalyzer analyzer = (ImageAnalysisNonBlockingAnalyzer) this.b;
                // Drop the posted image and analyze the cached one, if any.
                synchronized (analyzer.g) {
                    analyzer.i = null;
                    ImageProxy imageProxy = analyzer.h;
                    if (imageProxy != null) {
                        // h is emptied before d is called, so this path hands a cached image over
                        // at most once.
                        analyzer.h = null;
                        analyzer.d(imageProxy);
                    }
                }
                return;
            case 1:
                ((SafeCloseImageReaderProxy) this.b).a();
                return;
            default:
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.b;
                int i = ImageCapture.ERROR_UNKNOWN;
                // Mode 2 only signals completion; the value is always null.
                completer.set(null);
                return;
        }
    }
}
