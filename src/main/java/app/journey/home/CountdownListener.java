package app.journey.home;

import cn.iwgang.countdownview.CountdownView;

/**
 * Holds a reference to the owning fragment and declares no methods of its own.
 */
public class CountdownListener implements CountdownView.OnCountdownEndListener {

    public final WalkMapFragment owner;

    public CountdownListener(WalkMapFragment owner) {
        this.owner = owner;
    }

}
