/*
 * Wraps one AudioController.PlayMode value; the field is private with a getter and no setter, so
 * it keeps its constructed value.
 */
package com.rennotix.yuanmeng.journey.event;

import com.rennotix.yuanmeng.journey.player.core.AudioController;

public class AudioPlayModeEvent {

    private AudioController.PlayMode mPlayMode;
    public AudioPlayModeEvent(AudioController.PlayMode playMode) {
        this.mPlayMode = playMode;
    }

    public AudioController.PlayMode getPlayMode() {
        return mPlayMode;
    }
}
