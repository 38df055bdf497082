package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class ChallengeRecordEntity extends BaseEntity {
    private List<Record> data;

    public List<Record> getData() {
        return data;
    }

    public void setData(List<Record> data) {
        this.data = data;
    }

    public static class Record {
    }
}
