package com.rennotix.common.event;

/**
 * Posted when a track starts playing; mPlayingBookId is the id of the track's album.
 */
public class AudioStartEvent {
    public String mPlayingBookId;

    public AudioStartEvent(String playingBookId) {
        this.mPlayingBookId = playingBookId;
    }
}
