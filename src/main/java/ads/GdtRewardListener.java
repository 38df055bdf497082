/*
 * Relays Tencent GDT rewarded-video events into GdtRewardUtils' static state and the given
 * callback. Caching dismisses the loading dialog and posts message 0 so the handler shows the ad.
 * Exposure sets adLoaded, and a reward reports success. Closing drops the stored ad. Errors report
 * onFail only while adLoaded is still false.
 */
package ads;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

import java.util.Map;

import callback.RewardFailCallback;
import callback.RewardSuccessCallback;

public class GdtRewardListener implements RewardVideoADListener
{
    /**
     * A null callback makes reward and error reporting silent; for rewards it must also be a
     * RewardSuccessCallback.
     */
    public final RewardFailCallback callback;

    public GdtRewardListener(RewardFailCallback callback)
    {
        this.callback = callback;
    }

    @Override
    public void onADLoad()
    {
        GdtRewardUtils.logMessage("onADLoad ");
    }

    @Override
    public void onVideoCached()
    {
        GdtRewardUtils.logMessage("onVideoCached ");
        try
        {
            if (GdtRewardUtils.dialog != null)
            {
                GdtRewardUtils.dialog.dismiss();
            }
            GdtRewardUtils.dialog = null;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Message 0 makes GdtRewardUtils' handler call showAD with the stored activity.
        GdtRewardUtils.handler.sendEmptyMessage(0);
    }

    @Override
    public void onADShow()
    {
        GdtRewardUtils.logMessage("onADShow ");
    }

    @Override
    public void onADExpose()
    {
        GdtRewardUtils.logMessage("onADExpose ");
        // Once set, later errors are only logged; this listener never resets it to false.
        GdtRewardUtils.adLoaded = true;
    }

    @Override
    public void onReward(Map<String, Object> map)
    {
        GdtRewardUtils.logMessage("onReward ");
        // The cast throws ClassCastException if the callback implements only RewardFailCallback.
        if (callback != null)
        {
            ((RewardSuccessCallback) callback).onSuccess("");
        }
    }

    @Override
    public void onADClick()
    {
        GdtRewardUtils.logMessage("onADClick ");
    }

    @Override
    public void onVideoComplete()
    {
        GdtRewardUtils.logMessage("onVideoComplete ");
    }

    @Override
    public void onADClose()
    {
        // Dropping the ad makes any later handler message only log instead of showing a closed ad
        // again.
        GdtRewardUtils.rewardAd = null;
        GdtRewardUtils.logMessage("onADClose ");
    }

    @Override
    public void onError(AdError error)
    {
        GdtRewardUtils.logMessage("onError adError = " + error.getErrorCode() + "..." + error.getErrorMsg());
        // If dismiss throws, the field is left set and the exception is printed before failure
        // handling continues.
        try
        {
            if (GdtRewardUtils.dialog != null)
            {
                GdtRewardUtils.dialog.dismiss();
            }
            GdtRewardUtils.dialog = null;
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Errors after exposure, such as during playback, are logged only, so the caller is not
        // told of failure once the ad has been seen.
        if (!GdtRewardUtils.adLoaded)
        {
            if (callback != null)
            {
                callback.onFail();
            }
        }
        else
        {
            GdtRewardUtils.logMessage("ad load success do not load again");
        }
    }
}
