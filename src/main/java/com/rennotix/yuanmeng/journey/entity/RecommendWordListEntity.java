/*
 * Keeps the suggested words as plain strings in data, which stays null until set.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

/**
 * Suggested support words.
 */
public class RecommendWordListEntity extends BaseEntity {
    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
