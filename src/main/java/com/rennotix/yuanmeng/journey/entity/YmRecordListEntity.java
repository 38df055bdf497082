/*
 * Keeps the page's summary values beside its records: dream_type, dream_coin and dream_all sit on
 * the answer itself, next to data, not inside each record.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

/**
 * The dream-point records of one page, with the balance (dream_coin), the total earned (dream_all) and dream_type 0 when the feature is off.
 */
public class YmRecordListEntity extends BaseEntity {
    private int dream_type;
    /**
     * The balance and the total are strings, so parse them before comparing or adding; an unset
     * one reads null.
     */
    private String dream_coin;
    private String dream_all;
    /**
     * Records of this page only; null until set, and an empty list still leaves the summary fields
     * readable.
     */
    private List<YmRecordList> data;

    public int getDream_type() {
        return dream_type;
    }

    public void setDream_type(int dream_type) {
        this.dream_type = dream_type;
    }

    public String getDream_coin() {
        return dream_coin;
    }

    public void setDream_coin(String dream_coin) {
        this.dream_coin = dream_coin;
    }

    public String getDream_all() {
        return dream_all;
    }

    public void setDream_all(String dream_all) {
        this.dream_all = dream_all;
    }

    public List<YmRecordList> getData() {
        return data;
    }

    public void setData(List<YmRecordList> data) {
        this.data = data;
    }

    /**
     * One record; all four fields are strings, score and add_time included, so their formats are
     * kept as given and nothing here parses them.
     */
    public static class YmRecordList {
        private String score_desc;
        private String add_time;
        private String score_type;
        private String score;

        public String getScore_desc() {
            return score_desc;
        }

        public void setScore_desc(String score_desc) {
            this.score_desc = score_desc;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getScore_type() {
            return score_type;
        }

        public void setScore_type(String score_type) {
            this.score_type = score_type;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
