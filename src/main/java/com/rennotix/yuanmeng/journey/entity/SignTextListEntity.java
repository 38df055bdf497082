/*
 * Nests the sign texts one level down, read as getData().getList(); data and list each stay null
 * until set, so both need a check before the strings are used.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

/**
 * Suggested sign texts for a scenery check-in.
 */
public class SignTextListEntity extends BaseEntity {
    private SignTextList data;

    public SignTextList getData() {
        return data;
    }

    public void setData(SignTextList data) {
        this.data = data;
    }

    public static class SignTextList {
        private List<String> list;

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }
}
