/*
 * One row of a mixed list for a multi-type adapter. It holds either a StoryList summary
 * (TYPE_CONTENT, 0) or a NativeUnifiedADData ad object (TYPE_GDT, 1). Each constructor sets one
 * payload and leaves the other null. getItemType() tells the adapter which getter holds data.
 */
package com.rennotix.yuanmeng.journey.entity;

import com.qq.e.ads.nativ.NativeUnifiedADData;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class StoryReviewMultiEntity implements MultiItemEntity {

    public static final int TYPE_CONTENT = 0;
    public static final int TYPE_GDT = 1;


    //广点通
    public NativeUnifiedADData getGdtNativeExpressADView() {
        return gdtNativeExpressADView;
    }

    /**
     * Null for rows built with the StoryList constructor.
     */
    private NativeUnifiedADData gdtNativeExpressADView;

    @Override
    public int getItemType() {
        return itemType;
    }

    private int itemType;

    //列表数据
    public StoryReviewEntity.StoryList getStoryList() {
        return storyList;
    }

    /**
     * Null for rows built with the ad constructor.
     */
    private StoryReviewEntity.StoryList storyList;

    /**
     * itemType is not checked against the payload, so the caller must pass TYPE_CONTENT here.
     * Passing a literal null as the first argument does not compile, because it matches both
     * constructors, and a typed variable is needed instead.
     */
    public StoryReviewMultiEntity(StoryReviewEntity.StoryList storyList, int itemType) {
        this.storyList = storyList;
        this.itemType = itemType;
    }

    /**
     * The caller must pass TYPE_GDT here. Otherwise the adapter would ask for a StoryList that is
     * null.
     */
    public StoryReviewMultiEntity(NativeUnifiedADData gdtNativeExpressADView, int itemType) {
        this.gdtNativeExpressADView = gdtNativeExpressADView;
        this.itemType = itemType;
    }
}
