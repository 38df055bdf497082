package callback;

/**
 * Told when a reward video has been watched through.
 */
public interface RewardSuccessCallback {
    void onSuccess(String data);
}
