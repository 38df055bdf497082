package androidx.camera.core;

/**
 * When an image is closed, lets the owning analyzer handle its cached image on the analyzer's executor.
 */
public final class l_2 implements ForwardingImageProxy.OnImageCloseListener {
    public final ImageAnalysisNonBlockingAnalyzer.CacheAnalyzingImageProxy a;

    public l_2(ImageAnalysisNonBlockingAnalyzer.CacheAnalyzingImageProxy cacheAnalyzingImageProxy) {
        this.a = cacheAnalyzingImageProxy;
    }

    @Override
    public final void onImageClose(ImageProxy imageProxy) {
        // When the owning analyzer cannot be obtained, the close is ignored and nothing is
        // scheduled.
        ImageAnalysisNonBlockingAnalyzer imageAnalysisNonBlockingAnalyzer = this.a.c.get();
        if (imageAnalysisNonBlockingAnalyzer != null) {
            // The follow-up runs on the analyzer's f executor rather than on the closing thread.
            imageAnalysisNonBlockingAnalyzer.f.execute(new m_2(imageAnalysisNonBlockingAnalyzer));
        }
    }
}
