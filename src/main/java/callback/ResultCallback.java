package callback;

/**
 * Outcome of showing a reward ad: onResult once the ad is done (success when the reward was
 * earned), onError when no ad could be shown.
 */
public interface ResultCallback {
    void onResult(String message, boolean success);

    default void onError(String message) {
    }
}
