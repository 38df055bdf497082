package com.rennotix.yuanmeng.journey.entity;

public class ActivePopResp extends BaseEntity {
    private ActivePop data;

    public ActivePop getData() {
        return data;
    }

    public void setData(ActivePop data) {
        this.data = data;
    }

    public static class ActivePop {
    }
}
