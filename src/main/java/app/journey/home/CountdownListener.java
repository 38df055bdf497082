package app.journey.home;

import android.view.View;

import cn.iwgang.countdownview.CountdownView;

/**
 * End of the wait before the next box lighting: the box turns to its enabled look as in
 * bindHomeData's "time passed" case, and the held time_des is zeroed so a tap on the box goes on
 * without a reload.
 */
public class CountdownListener implements CountdownView.OnCountdownEndListener {

    public final WalkMapFragment owner;

    public CountdownListener(WalkMapFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onEnd(CountdownView cv) {
        owner.setBoxBackground(1);
        owner.tomorrowText.setVisibility(View.VISIBLE);
        owner.countdownView.setVisibility(View.GONE);
        if (owner.homeData != null) {
            owner.homeData.setTime_des(0);
        }
    }

}
