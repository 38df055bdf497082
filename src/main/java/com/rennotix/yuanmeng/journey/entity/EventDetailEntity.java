/*
 * Wraps one WalkHomeDataV3Entity.WalkPlaceData under data. It is null until setData is called, and
 * the getter returns the stored reference.
 */
package com.rennotix.yuanmeng.journey.entity;

public class EventDetailEntity extends BaseEntity {
    private WalkHomeDataV3Entity.WalkPlaceData data;

    public WalkHomeDataV3Entity.WalkPlaceData getData() {
        return data;
    }

    public void setData(WalkHomeDataV3Entity.WalkPlaceData data) {
        this.data = data;
    }
}
