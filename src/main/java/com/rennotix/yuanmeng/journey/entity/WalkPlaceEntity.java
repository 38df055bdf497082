package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class WalkPlaceEntity extends BaseEntity {
    private List<WalkPlaceData> data;

    public List<WalkPlaceData> getData() {
        return data;
    }

    public void setData(List<WalkPlaceData> data) {
        this.data = data;
    }

    public static class WalkPlaceData {
    }

    public static class SubWalkPlaceData {
    }
}
