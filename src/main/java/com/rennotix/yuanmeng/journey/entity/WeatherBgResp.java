package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class WeatherBgResp extends BaseEntity {
    private BgData data;

    public BgData getData() {
        return data;
    }

    public void setData(BgData data) {
        this.data = data;
    }

    public static class BgData {
        private List<BgList> list;

        public List<BgList> getList() {
            return list;
        }

        public void setList(List<BgList> list) {
            this.list = list;
        }
    }

    public static class BgList {
    }
}
