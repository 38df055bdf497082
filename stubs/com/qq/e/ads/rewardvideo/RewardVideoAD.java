// Stand-in for the GDT ad SDK's RewardVideoAD. No network: loadAD reports loaded and cached; showAD
// reports shown, exposed, the reward, video complete and closed, in that order, on the main looper.
// With the system property adstub.nofill set to true, a reward load reports the SDK's no-fill error.
package com.qq.e.ads.rewardvideo;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class RewardVideoAD {
    private final Context context;
    private final String posId;
    private final RewardVideoADListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean loaded;
    private boolean shown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (posId == null || posId.isEmpty()) {
                    listener.onError(new AdError(4001, "posId is empty"));
                    return;
                }
                if (Boolean.getBoolean("adstub.nofill")) {
                    listener.onError(new AdError(5004, "no ad fill"));
                    return;
                }
                loaded = true;
                shown = false;
                listener.onADLoad();
                listener.onVideoCached();
            }
        });
    }

    public void showAD(Activity activity) {
        if (listener == null) {
            return;
        }
        if (!loaded || shown || activity == null || activity.isFinishing()) {
            main.post(new Runnable() {
                @Override
                public void run() {
                    listener.onError(new AdError(4014, shown ? "ad already shown" : "ad not loaded"));
                }
            });
            return;
        }
        shown = true;
        // All five callbacks run back to back in one main-looper message, with nothing played and
        // no user action between them. The SDK reports the reward and completion only as the video
        // plays, and reports the close only when the user closes the ad.
        main.post(new Runnable() {
            @Override
            public void run() {
                listener.onADShow();
                listener.onADExpose();
                Map<String, Object> reward = new HashMap<>();
                reward.put("transId", UUID.randomUUID().toString());
                listener.onReward(reward);
                listener.onVideoComplete();
                listener.onADClose();
            }
        });
    }
}
