/*
 * Models a competition match payload. CompetitionMatchEntity holds a CompetitionMatch, which pairs
 * question settings and a prepare_html string with a CompetitionMatchData listing the matched
 * users. Each CompetitionMatchUser has only an id and a name. Every accessor reads or writes one
 * field without checks.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class CompetitionMatchEntity extends BaseEntity {
    private CompetitionMatch data;

    public CompetitionMatch getData() {
        return data;
    }

    public void setData(CompetitionMatch data) {
        this.data = data;
    }

    public static class CompetitionMatch {
        /**
         * The field is spelled marchData and its accessors getMarchData and setMarchData match
         * that spelling, so any rename must change all three together.
         */
        private CompetitionMatchData marchData;
        private String prepare_html;
        /**
         * question_count and question_score are ints that read as 0 when unset, and nothing here
         * multiplies or relates them.
         */
        private int question_count;
        private int question_score;

        public CompetitionMatchData getMarchData() {
            return marchData;
        }

        public String getPrepare_html() {
            return prepare_html;
        }

        public int getQuestion_count() {
            return question_count;
        }

        public int getQuestion_score() {
            return question_score;
        }

        public void setMarchData(CompetitionMatchData marchData) {
            this.marchData = marchData;
        }

        public void setPrepare_html(String prepare_html) {
            this.prepare_html = prepare_html;
        }

        public void setQuestion_count(int question_count) {
            this.question_count = question_count;
        }

        public void setQuestion_score(int question_score) {
            this.question_score = question_score;
        }
    }

    public static class CompetitionMatchData {
        private String id;
        /**
         * userIdStr is a single String kept beside user_list. No code here builds it from the list
         * or checks that the two agree.
         */
        private String userIdStr;
        private List<CompetitionMatchUser> user_list;

        public String getId() {
            return id;
        }

        public String getUserIdStr() {
            return userIdStr;
        }

        public List<CompetitionMatchUser> getUser_list() {
            return user_list;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setUserIdStr(String userIdStr) {
            this.userIdStr = userIdStr;
        }

        public void setUser_list(List<CompetitionMatchUser> user_list) {
            this.user_list = user_list;
        }
    }

    public static class CompetitionMatchUser {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
