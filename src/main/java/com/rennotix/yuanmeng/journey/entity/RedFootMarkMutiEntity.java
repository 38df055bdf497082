/*
 * Wraps one RedFootMarkEntity.AllLandmarkData row with a layout type so that a multi-type list
 * adapter can call getItemType to pick the row view. LATEST, MAX and NORMAL are the three distinct
 * type values.
 */
package com.rennotix.yuanmeng.journey.entity;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class RedFootMarkMutiEntity implements MultiItemEntity {
    private RedFootMarkEntity.AllLandmarkData data;
    private int itemType;
    private String landmarkCityCount;
    public static final int LATEST = 0;
    public static final int MAX = 1;
    public static final int NORMAL = 2;

    /**
     * Leaves landmarkCityCount null, so getLandmarkCityCount returns null for rows built this way.
     */
    public RedFootMarkMutiEntity(RedFootMarkEntity.AllLandmarkData data, int itemType) {
        this.data = data;
        this.itemType = itemType;
    }

    /**
     * In this constructor the count string comes before itemType in the argument list.
     */
    public RedFootMarkMutiEntity(RedFootMarkEntity.AllLandmarkData data, String landmarkCityCount,int itemType) {
        this.data = data;
        this.itemType = itemType;
        this.landmarkCityCount = landmarkCityCount;
    }

    public RedFootMarkEntity.AllLandmarkData getData() {
        return data;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public String getLandmarkCityCount() {
        return landmarkCityCount;
    }
}
