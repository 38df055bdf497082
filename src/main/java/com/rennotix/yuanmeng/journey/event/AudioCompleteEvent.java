/*
 * Carries one music entry plus the ints progress and maxLength in public fields; the constructor's
 * mAudioBean argument fills mChapterBean.
 */
package com.rennotix.yuanmeng.journey.event;

import com.rennotix.common.entity.HomeAlbumDetailEntity;

public class AudioCompleteEvent {
    public HomeAlbumDetailEntity.Music mChapterBean;
    public int progress;
    public int maxLength;

    public AudioCompleteEvent(HomeAlbumDetailEntity.Music mAudioBean, int progress, int maxLength) {
        this.progress = progress;
        this.maxLength = maxLength;
        this.mChapterBean = mAudioBean;
    }
}
