package com.rennotix.yuanmeng.journey.entity;

public class YmRecordListEntity extends BaseEntity {
    private YmRecordData data;

    public YmRecordData getData() {
        return data;
    }

    public void setData(YmRecordData data) {
        this.data = data;
    }

    public static class YmRecordData {
    }

    public static class YmRecordList {
    }
}
