package com.rennotix.yuanmeng.journey.event;

/**
 * Asks the main screen to show the tab at position.
 */
public class GoToMainEvent {
    private final int position;

    public GoToMainEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
