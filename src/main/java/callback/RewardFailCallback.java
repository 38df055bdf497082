package callback;

/**
 * A reward ad load's listener: success as for RewardSuccessCallback, and onFail when the network
 * could not load or play the ad, so the caller can try the next one.
 */
public interface RewardFailCallback extends RewardSuccessCallback {
    void onFail();
}
