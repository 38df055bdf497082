/*
 * Represents a list of past competition records: data is a List of CompetitionQuestionRecord rows,
 * each a flat holder of nine String fields with plain getters and setters. No ordering, filtering
 * or totals are computed here. The list and its rows are returned by reference, so changes made
 * through the getters alter this instance.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class CompetitionRecordEntity extends BaseEntity {

    private List<CompetitionQuestionRecord> data;

    public List<CompetitionQuestionRecord> getData() {
        return data;
    }

    public void setData(List<CompetitionQuestionRecord> data) {
        this.data = data;
    }

    /**
     * Every field is a String, including the counts, the scores and is_winer, which is an int in
     * CompetitionQuestionEntity.CompetitionQuestion. Compare is_winer with a literal-first equals
     * call, which returns false instead of throwing when the field is null.
     */
    public static class CompetitionQuestionRecord {
        private String all_answer_num;
        private String all_score;
        /**
         * date is kept as text with no parsing or format check, so sorting records by it is only a
         * plain string comparison.
         */
        private String date;
        private String id;
        private String is_winer;
        private String match_id;
        private String name;
        private String right_num;
        private String score;

        public String getAll_answer_num() {
            return all_answer_num;
        }

        public String getAll_score() {
            return all_score;
        }

        public String getDate() {
            return date;
        }

        public String getId() {
            return id;
        }

        public String getIs_winer() {
            return is_winer;
        }

        public String getMatch_id() {
            return match_id;
        }

        public String getName() {
            return name;
        }

        public String getRight_num() {
            return right_num;
        }

        public String getScore() {
            return score;
        }

        public void setAll_answer_num(String all_answer_num) {
            this.all_answer_num = all_answer_num;
        }

        public void setAll_score(String all_score) {
            this.all_score = all_score;
        }

        public void setDate(String date) {
            this.date = date;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_winer(String is_winer) {
            this.is_winer = is_winer;
        }

        public void setMatch_id(String match_id) {
            this.match_id = match_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRight_num(String right_num) {
            this.right_num = right_num;
        }

        public void setScore(String score) {
            this.score = score;
        }
    }
}
