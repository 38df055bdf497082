package com.rennotix.yuanmeng.journey.entity;

public class FinishTreasureEntity extends BaseEntity {
    private FinishTreasure data;

    public FinishTreasure getData() {
        return data;
    }

    public void setData(FinishTreasure data) {
        this.data = data;
    }

    public static class FinishTreasure {
    }
}
