package com.rennotix.common.event;

/**
 * Posted when the playing track is paused; mPlayingBookId is the id of the track's album.
 */
public class AudioPauseEvent {
    public String mPlayingBookId;

    public AudioPauseEvent(String playingBookId) {
        this.mPlayingBookId = playingBookId;
    }
}
