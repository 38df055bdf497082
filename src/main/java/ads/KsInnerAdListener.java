/*
 * Logs clicks and exposures of inner ads inside a kwad reward video, with each inner ad's type; it
 * changes no state.
 */
package ads;

import com.kwad.sdk.api.KsInnerAd;

public class KsInnerAdListener implements KsInnerAd.KsInnerAdInteractionListener {
    @Override
    public void onAdClicked(KsInnerAd inner) {
        KsRewardUtils.logMsg("激励视频内部广告点击：" + inner.getType());
    }

    @Override
    public void onAdShow(KsInnerAd inner) {
        KsRewardUtils.logMsg("激励视频内部广告曝光：" + inner.getType());
    }
}
