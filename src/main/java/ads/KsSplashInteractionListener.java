/*
 * Reacts to a shown kwad splash ad. A show error, the end of the display and a user skip each end
 * the splash by calling onFinish on KsSplashUtils.callback. Clicks, show start and the
 * download-tips dialog events are only logged.
 */
package ads;

import com.kwad.sdk.api.KsSplashScreenAd;

import callback.SplashJumpCallback;
import app.ads.SplashJumpAdapter;

public class KsSplashInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {
    @Override
    public void onAdClicked() {
        KsSplashUtils.logMsg("开屏广告点击");
    }

    @Override
    public void onAdShowError(int code, String extra) {
        KsSplashUtils.logMsg("开屏广告显示错误 "+code+" extra "+extra);
        // The static callback is read at event time, not captured, so whatever
        // KsSplashUtils.callback holds then gets onFinish; it must be a SplashJumpAdapter for the
        // cast to succeed.
        SplashJumpCallback callback = KsSplashUtils.callback;
        if (callback != null) {
            ((SplashJumpAdapter) callback).onFinish();
        }
    }

    @Override
    public void onAdShowStart() {
        KsSplashUtils.logMsg("开屏广告显示开始");
    }

    @Override
    public void onAdShowEnd() {
        KsSplashUtils.logMsg("开屏广告显示结束");
        SplashJumpCallback callback = KsSplashUtils.callback;
        if(callback != null){
            ((SplashJumpAdapter) callback).onFinish();
        }
    }

    @Override
    public void onSkippedAd() {
        KsSplashUtils.logMsg("用户跳过开屏广告");
        SplashJumpCallback callback = KsSplashUtils.callback;
        if(callback != null){
            ((SplashJumpAdapter) callback).onFinish();
        }
    }

    @Override
    public void onDownloadTipsDialogShow() {
        KsSplashUtils.logMsg("开屏广告显示下载合规弹窗");
    }

    @Override
    public void onDownloadTipsDialogDismiss() {
        KsSplashUtils.logMsg("开屏广告关闭下载合规弹窗");
    }

    @Override
    public void onDownloadTipsDialogCancel() {
        KsSplashUtils.logMsg("开屏广告取消下载合规弹窗");
    }
}
