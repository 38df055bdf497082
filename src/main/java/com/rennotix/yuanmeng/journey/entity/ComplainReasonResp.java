package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class ComplainReasonResp extends BaseEntity {
    private List<ComplainReason> data;

    public List<ComplainReason> getData() {
        return data;
    }

    public void setData(List<ComplainReason> data) {
        this.data = data;
    }

    public static class ComplainReason {
    }
}
