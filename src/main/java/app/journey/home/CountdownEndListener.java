package app.journey.home;

import android.view.View;

import cn.iwgang.countdownview.CountdownView;

/**
 * End of the wait before the next box lighting: the box turns to its enabled look as in
 * bindHomeData's "time passed" case, and the held time_des is zeroed so a tap on the box goes on
 * without a reload.
 */
public class CountdownEndListener implements CountdownView.OnCountdownEndListener {
    public final WalkMapFragment fragment;

    public CountdownEndListener(WalkMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEnd(CountdownView cv) {
        fragment.setBoxBackground(1);
        fragment.tomorrowText.setVisibility(View.VISIBLE);
        fragment.countdownView.setVisibility(View.GONE);
        if (fragment.homeData != null) {
            fragment.homeData.setTime_des(0);
        }
    }
}
