/*
 * Wraps a list of challenge records in the BaseEntity envelope. The list is null until set, and
 * this class neither sorts nor groups it.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

/**
 * The user's challenge records, newest first; records of one date are grouped by the callers.
 */
public class ChallengeRecordEntity extends BaseEntity {
    private List<Record> data;

    public List<Record> getData() {
        return data;
    }

    public void setData(List<Record> data) {
        this.data = data;
    }

    public static class Record {
        private String id;
        private String date;
        /**
         * right_num and score are strings, so arithmetic or numeric comparison needs parsing
         * first, and Integer.parseInt throws NumberFormatException on a non-numeric value.
         */
        private String right_num;
        private String score;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDate() {
            return date;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public String getRight_num() {
            return right_num;
        }

        public void setRight_num(String right_num) {
            this.right_num = right_num;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
