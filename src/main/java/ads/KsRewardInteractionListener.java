/*
 * Turns kwad reward-video playback events into a single outcome for KsRewardUtils.rewardCallback.
 * A play error reports failure at once, and a later close reports success only if a reward was
 * verified. Two flags carry state between callbacks, so onRewardVerify and onVideoPlayError must
 * arrive before onPageDismiss to count.
 */
package ads;

import com.kwad.sdk.api.KsRewardVideoAd;

import callback.RewardSuccessCallback;

public class KsRewardInteractionListener implements KsRewardVideoAd.RewardAdInteractionListener {
    /**
     * Set by onRewardVerify; for example, verify then close yields onSuccess(""), while a close
     * with no verify reports nothing.
     */
    private boolean rewardVerified;
    /**
     * Set on a play error so that the close which follows does not also report success after
     * onFail.
     */
    private boolean failReported;

    @Override
    public void onVideoSkipToEnd(long playDuration) {
        KsRewardUtils.logMsg("激励视频广告跳过播放完成");
    }

    @Override
    public void onVideoPlayStart() {
        KsRewardUtils.logMsg("激励视频广告播放开始");
    }

    @Override
    public void onVideoPlayError(int what, int extra) {
        KsRewardUtils.logMsg("激励视频广告播放出错");
        KsRewardUtils.dismissLoadingDialog();
        failReported = true;
        if (KsRewardUtils.rewardCallback != null) {
            KsRewardUtils.rewardCallback.onFail();
        }
    }

    @Override
    public void onVideoPlayEnd() {
        KsRewardUtils.logMsg("激励视频广告播放完成");
    }

    @Override
    public void onRewardVerify() {
        KsRewardUtils.logMsg("激励视频广告获取激励");
        rewardVerified = true;
    }

    @Override
    public void onPageDismiss() {
        KsRewardUtils.logMsg("激励视频广告关闭");
        // A close counts as success with an empty string only after reward verification and when
        // no play error has reported failure.
        if (rewardVerified && !failReported && KsRewardUtils.rewardCallback != null) {
            ((RewardSuccessCallback)KsRewardUtils.rewardCallback).onSuccess("");
        }
        // Both flags are cleared after each close, so a further dismissal starts with neither set.
        rewardVerified = false;
        failReported = false;
    }

    @Override
    public void onExtraRewardVerify(int taskType) {
        KsRewardUtils.logMsg("激励视频广告获取额外奖励："+taskType);
    }

    @Override
    public void onRewardStepVerify(int taskType, int currentStep) {
        KsRewardUtils.logMsg("激励视频广告分阶段获取激励，当前任务类型为："+KsRewardUtils.getTaskTypeName(taskType)+"，当前完成任务类型为："+KsRewardUtils.getTaskTypeName(currentStep));
    }

    @Override
    public void onAdClicked() {
        KsRewardUtils.logMsg("激励视频广告点击");
    }
}
