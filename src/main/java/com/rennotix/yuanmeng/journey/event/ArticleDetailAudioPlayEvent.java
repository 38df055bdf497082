/*
 * Bundles a chapter list with one audio item's id and name in public fields.
 */
package com.rennotix.yuanmeng.journey.event;

import com.rennotix.common.entity.HomeAlbumDetailEntity;

import java.util.ArrayList;

public class ArticleDetailAudioPlayEvent {
    public ArrayList<HomeAlbumDetailEntity.Music> mChapterDataList;
    public String audioId;
    public String audioName;

    public ArticleDetailAudioPlayEvent(ArrayList<HomeAlbumDetailEntity.Music> chapterDataList, String audioId, String audioName){
        // The list reference is kept, not copied, so later edits to the caller's list show through
        // here.
        this.mChapterDataList = chapterDataList;
        this.audioId = audioId;
        this.audioName = audioName;
    }
}
