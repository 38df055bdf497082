/*
 * When a reward flow succeeds, this callback turns on auto-walk in the owning fragment. It shows a
 * toast, swaps the button image, sets the start time and a step count of one, saves both to
 * preferences and starts the step ticker.
 */
package app.journey.home;

import com.rennotix.yuanmeng.journey.R;

import callback.RewardSuccessCallback;
import app.common.AppPreferences;
import toast.ToastUtils;

public class AutoWalkStartCallback implements RewardSuccessCallback {
    public final WalkMapFragment owner;

    public AutoWalkStartCallback(WalkMapFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onSuccess(String string) {
        ToastUtils.show("已成功启动今日公益步数！");
        owner.autoWalkButton.setBackgroundResource(R.drawable.home_cause_area_top_icon02);
        owner.autoWalkDate = System.currentTimeMillis();
        owner.autoWalkSteps = 1;
        AppPreferences.getInstance().put("auto_walk_date", owner.autoWalkDate);
        AppPreferences.getInstance().put("auto_walk_count", owner.autoWalkSteps);
        owner.startStepTicker();
    }
}
