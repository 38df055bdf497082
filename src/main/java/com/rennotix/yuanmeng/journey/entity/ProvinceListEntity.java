package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class ProvinceListEntity extends BaseEntity {
    private List<ProvinceList> data;

    public List<ProvinceList> getData() {
        return data;
    }

    public void setData(List<ProvinceList> data) {
        this.data = data;
    }

    public static class ProvinceList {
    }
}
