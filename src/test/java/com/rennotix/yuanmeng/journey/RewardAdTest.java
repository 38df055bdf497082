package com.rennotix.yuanmeng.journey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import ads.BaiduRewardUtils;
import ads.GdtRewardUtils;
import ads.KsRewardUtils;
import ads.TtRewardUtils;
import app.ads.RewardAdLoader;
import app.common.AppPreferences;
import callback.RewardSuccessCallback;

/**
 * Reward videos (RewardAdLoader through the GDT, CSJ, KS and Baidu stand-ins): the app is told of
 * the reward once the video has given it, and a vendor that fails hands on to the next.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardAdTest {
    private final int[] rewards = {0};
    private final RewardSuccessCallback callback = new RewardSuccessCallback() {
        @Override
        public void onSuccess(String data) {
            rewards[0]++;
        }
    };

    @After
    public void tearDown() {
        System.clearProperty("adstub.nofill");
        System.clearProperty("adstub.closeearly");
    }

    @Test
    public void eachVendorsVideoGivesTheRewardOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Vendor types in turn: 1 CSJ, 2 KS, 3 GDT, 4 Baidu.
        for (int type = 1; type <= 4; type++) {
            AppPreferences.getInstance().putInt("rewardAdType", type);
            RewardAdLoader.loadRewardAd(activity, 0, callback);
            int expected = type;
            assertTrue("vendor " + type, AppHarness.idleUntil(() -> rewards[0] == expected));
        }
        AppHarness.idleUntil(() -> true);
        assertEquals(4, rewards[0]);
        assertEquals(1, AppPreferences.getInstance().getInt("rewardAdType", 0));
    }

    @Test
    public void noRewardWhenEveryVendorFails() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        System.setProperty("adstub.nofill", "true");
        GdtRewardUtils.activity = null;
        TtRewardUtils.activity = null;
        KsRewardUtils.activity = null;
        BaiduRewardUtils.activity = null;
        AppPreferences.getInstance().putInt("rewardAdType", 3);
        RewardAdLoader.loadRewardAd(activity, 0, callback);
        // GDT fails, then Baidu, CSJ and KS are asked in turn; none has an ad.
        assertTrue(AppHarness.idleUntil(() -> GdtRewardUtils.activity == activity && BaiduRewardUtils.activity == activity
                && TtRewardUtils.activity == activity && KsRewardUtils.activity == activity));
        AppHarness.idleUntil(() -> true);
        assertSame(activity, KsRewardUtils.activity);
        assertEquals(0, rewards[0]);
        assertEquals(3, AppPreferences.getInstance().getInt("rewardAdType", 0));
    }

    // A video closed before the reward was verified gives no reward (CSJ, KS and Baidu).
    @Test
    public void videoClosedEarlyGivesNoReward() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        System.setProperty("adstub.closeearly", "true");
        // Each vendor's close log, by vendor type (1 CSJ, 2 KS, 4 Baidu).
        String[] closeLogs = {"rewardVideoAd close", "激励视频广告关闭", null, "用户已关闭广告"};
        for (int type : new int[] {1, 2, 4}) {
            AppPreferences.getInstance().putInt("rewardAdType", type);
            RewardAdLoader.loadRewardAd(activity, 0, callback);
            String closeLog = closeLogs[type - 1];
            assertTrue("vendor " + type + " closed", AppHarness.idleUntil(
                    () -> ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains(closeLog))));
        }
        AppHarness.idleUntil(() -> true);
        assertEquals(0, rewards[0]);
    }
}
