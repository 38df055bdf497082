/*
 * Pairs one music entry with a playingBookId string in public fields, both set by the constructor
 * and still writable afterwards.
 */
package com.rennotix.yuanmeng.journey.event;

import com.rennotix.common.entity.HomeAlbumDetailEntity;

public class AudioLoadEvent {
    public HomeAlbumDetailEntity.Music mAudioBean;
    public String playingBookId;

    public AudioLoadEvent(HomeAlbumDetailEntity.Music mAudioBean, String playingBookId) {
        this.mAudioBean = mAudioBean;
        this.playingBookId = playingBookId;
    }
}
