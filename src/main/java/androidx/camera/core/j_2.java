/*
 * Builds CallbackToFutureAdapter resolvers for two asynchronous steps: handing an image to an
 * analyzer on a given executor, and queueing a capture request whose completion is reported
 * through a capture callback. Each constructor stores its four arguments in b to e and fixes the
 * mode in a. attachCompleter casts those fields back according to that mode, so b to e only make
 * sense together with a.
 */
package androidx.camera.core;

import androidx.camera.core.impl.CaptureConfig;
import androidx.camera.core.impl.CaptureStage;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Resolvers for image analysis and capture futures; {@link #a} selects which one runs.
 */
public final class j_2 implements CallbackToFutureAdapter.Resolver {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public j_2(ImageAnalysisAbstractAnalyzer abstractAnalyzer, Executor executor, ImageProxy imageProxy,
            ImageAnalysis.Analyzer analyzer) {
        this.a = 0;
        this.b = abstractAnalyzer;
        this.c = executor;
        this.d = imageProxy;
        this.e = analyzer;
    }

    public j_2(ImageCapture imageCapture, CaptureConfig.Builder builder, List list, CaptureStage captureStage) {
        this.a = 1;
        this.b = imageCapture;
        this.c = builder;
        this.d = list;
        this.e = captureStage;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        switch (this.a) {
            case 0:
                ImageAnalysisAbstractAnalyzer abstractAnalyzer = (ImageAnalysisAbstractAnalyzer) this.b;
                Executor executor = (Executor) this.c;
                ImageProxy imageProxy = (ImageProxy) this.d;
                ImageAnalysis.Analyzer mSubscribedAnalyzer = (ImageAnalysis.Analyzer) this.e;
                Objects.requireNonNull(abstractAnalyzer);
                // The completer goes to k_2 in mode 0. That task sets it after the analyzer
                // returns, or fails it when the analyzer's e flag is false, so the future
                // completes on the executor's thread rather than here.
                executor.execute(new k_2(abstractAnalyzer, imageProxy, mSubscribedAnalyzer, completer));
                return "analyzeImage";
            default:
                ImageCapture imageCapture = (ImageCapture) this.b;
                CaptureConfig.Builder builder = (CaptureConfig.Builder) this.c;
                List list = (List) this.d;
                CaptureStage captureStage = (CaptureStage) this.e;
                int i = ImageCapture.ERROR_UNKNOWN;
                Objects.requireNonNull(imageCapture);
                builder.addCameraCaptureCallback(new ImageCapture$8(imageCapture, completer));
                // The callback is added before build is called. The built config is only appended
                // to the caller's list, not submitted here.
                list.add(builder.build());
                // The returned string is the future's debug tag; a stage whose getId is 2 gives
                // issueTakePicture[stage=2].
                return "issueTakePicture[stage=" + captureStage.getId() + "]";
        }
    }
}
