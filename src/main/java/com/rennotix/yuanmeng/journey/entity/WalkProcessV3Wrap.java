/*
 * Pairs one walk place record with a layout type so a BaseRecyclerViewAdapterHelper multi-item
 * adapter can pick a left or right row through getItemType.
 */
package com.rennotix.yuanmeng.journey.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class WalkProcessV3Wrap implements MultiItemEntity {
    private WalkHomeDataV3Entity.WalkPlaceData data;
    //条目类型，双数为左，单数为右
    private int itemType;
    //偶数左，奇数右(注意开头下标为0)
    public static final int TYPE_EVEN = 0;
    public static final int TYPE_ODD = 1;

    /**
     * The type is stored as given; nothing checks it against TYPE_EVEN or TYPE_ODD.
     */
    public WalkProcessV3Wrap(WalkHomeDataV3Entity.WalkPlaceData data, int itemType) {
        this.data = data;
        this.itemType = itemType;
    }

    public WalkHomeDataV3Entity.WalkPlaceData getData(){
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
