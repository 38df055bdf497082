/*
 * Groups a list of StoryList rows under one view type for a multi-type adapter, which calls
 * getItemType() to choose a layout: BIG (0) or SMALL (1). Both values are fixed at construction
 * and have no setters.
 */
package com.rennotix.yuanmeng.journey.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class StoryMutiEntity implements MultiItemEntity {

    public static final int BIG = 0;
    public static final int SMALL = 1;

    //列表数据
    public List<StoryReviewEntity.StoryList> getData() {
        return data;
    }

    private List<StoryReviewEntity.StoryList> data;

    @Override
    public int getItemType() {
        return itemType;
    }

    private int itemType;

    /**
     * Stores the list reference as given and does not check itemType against BIG or SMALL.
     */
    public StoryMutiEntity(List<StoryReviewEntity.StoryList> data, int itemType) {
        this.data = data;
        this.itemType = itemType;
    }
}
