/*
 * Wraps one FindEntity.Detail with a layout type so that a multi-type list adapter can call
 * getItemType to pick the row view. BIG and SMALL are the two type values, and the constructor
 * stores any int unchecked.
 */
package com.rennotix.yuanmeng.journey.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class FindMutiEntity implements MultiItemEntity {
    private FindEntity.Detail data;
    private int itemType;
    public static final int BIG = 0;
    public static final int SMALL = 1;

    public FindMutiEntity(FindEntity.Detail data,int itemType){
        this.data = data;
        this.itemType = itemType;
    }

    public FindEntity.Detail getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
