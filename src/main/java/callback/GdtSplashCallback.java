package callback;

/**
 * Told by a splash ad helper when the splash is over (shown and closed, skipped, or failed).
 */
public interface GdtSplashCallback {
    void onFinish();
}
