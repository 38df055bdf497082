/*
 * Carries the arguments of one deferred camera action and performs it when run. The action is
 * running an analyzer on an image, reporting a save error, starting a still capture or starting a
 * video recording. The mode in a comes from the constructor, but mode numbers do not follow
 * declaration order: the ImageSaver constructor sets 1 and the ImageCapture one sets 2. Fields b
 * to e hold the four constructor arguments in order and are cast back in run.
 */
package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.os.OperationCanceledException;

import java.util.concurrent.Executor;

/**
 * Runs one of several image analysis, saving and capture tasks; {@link #a} selects the task.
 */
public final class k_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;

    public k_2(ImageAnalysisAbstractAnalyzer abstractAnalyzer, ImageProxy imageProxy, ImageAnalysis.Analyzer analyzer,
            CallbackToFutureAdapter.Completer completer) {
        this.a = 0;
        this.b = abstractAnalyzer;
        this.c = imageProxy;
        this.d = analyzer;
        this.e = completer;
    }

    public k_2(ImageCapture imageCapture, ImageCapture.OutputFileOptions outputFileOptions, Executor executor,
            ImageCapture.OnImageSavedCallback onImageSavedCallback) {
        this.a = 2;
        this.b = imageCapture;
        this.c = outputFileOptions;
        this.d = executor;
        this.e = onImageSavedCallback;
    }

    public k_2(ImageSaver imageSaver, ImageSaver.SaveError saveError, String message, Throwable cause) {
        this.a = 1;
        this.b = imageSaver;
        this.c = saveError;
        this.d = message;
        this.e = cause;
    }

    public k_2(VideoCapture videoCapture, VideoCapture.OutputFileOptions outputFileOptions, Executor executor,
            VideoCapture.OnVideoSavedCallback onVideoSavedCallback) {
        this.a = 3;
        this.b = videoCapture;
        this.c = outputFileOptions;
        this.d = executor;
        this.e = onVideoSavedCallback;
    }

    @Override
    public final void run() {
        switch (this.a) {
            case 0:
                ImageAnalysisAbstractAnalyzer abstractAnalyzer = (ImageAnalysisAbstractAnalyzer) this.b;
                ImageProxy imageProxy = (ImageProxy) this.c;
                ImageAnalysis.Analyzer analyzer = (ImageAnalysis.Analyzer) this.d;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.e;
                // When the analyzer's e flag is false, the image is not analyzed and the completer
                // fails with OperationCanceledException. A waiting future then sees the
                // cancellation instead of never completing.
                if (!abstractAnalyzer.e) {
                    completer.setException(new OperationCanceledException("ImageAnalysis is detached"));
                    return;
                }
                // The new image info keeps the source's tag bundle and timestamp but takes its
                // third value from the analyzer's field b. The analyzer therefore receives a
                // SettableImageProxy that wraps the same image with replaced info.
                ImageInfo create = ImmutableImageInfo.create(imageProxy.getImageInfo().getTagBundle(),
                        imageProxy.getImageInfo().getTimestamp(), abstractAnalyzer.b);
                analyzer.analyze(new SettableImageProxy(imageProxy, null, create));
                // The future completes with null only after analyze returns; an exception thrown
                // by analyze leaves run before this line.
                completer.set(null);
                return;
            case 1:
                ImageSaver imageSaver = (ImageSaver) this.b;
                ImageSaver.SaveError saveError = (ImageSaver.SaveError) this.c;
                String message = (String) this.d;
                Throwable cause = (Throwable) this.e;
                // The error, message and cause are passed unchanged to the callback held in the
                // saver's field e, on whichever thread runs this task.
                imageSaver.e.onError(saveError, message, cause);
                return;
            case 2:
                ImageCapture imageCapture = (ImageCapture) this.b;
                ImageCapture.OutputFileOptions outputFileOptions = (ImageCapture.OutputFileOptions) this.c;
                Executor executor = (Executor) this.d;
                ImageCapture.OnImageSavedCallback onImageSavedCallback = (ImageCapture.OnImageSavedCallback) this.e;
                int i = ImageCapture.ERROR_UNKNOWN;
                // Calls takePicture with the stored options, executor and callback, so the capture
                // starts on whichever thread runs this task.
                imageCapture.takePicture(outputFileOptions, executor, onImageSavedCallback);
                return;
            default:
                VideoCapture videoCapture = (VideoCapture) this.b;
                VideoCapture.OutputFileOptions outputFileOptions2 = (VideoCapture.OutputFileOptions) this.c;
                Executor executor2 = (Executor) this.d;
                VideoCapture.OnVideoSavedCallback onVideoSavedCallback = (VideoCapture.OnVideoSavedCallback) this.e;
                int i2 = VideoCapture.ERROR_UNKNOWN;
                videoCapture.startRecording(outputFileOptions2, executor2, onVideoSavedCallback);
                return;
        }
    }
}
