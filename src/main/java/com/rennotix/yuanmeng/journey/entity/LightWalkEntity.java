package com.rennotix.yuanmeng.journey.entity;

public class LightWalkEntity extends BaseEntity {
    private LightWalk data;

    public LightWalk getData() {
        return data;
    }

    public void setData(LightWalk data) {
        this.data = data;
    }

    public static class LightWalk {
    }
}
