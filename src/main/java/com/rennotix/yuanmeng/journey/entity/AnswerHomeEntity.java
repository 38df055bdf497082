/*
 * Models one answer-home payload. AnswerHomeEntity holds an AnswerHome, which combines a score, an
 * integral value and a challenge count with a list of ranking rows and a UserInfo describing the
 * user's current and before levels. The ranking rows reuse CompetitionRankEntity.CompetitionRank
 * rather than a local type, so changing that class changes what this list holds. All types are
 * static nested classes with plain field accessors, so nothing is derived or checked and any level
 * can be null.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class AnswerHomeEntity extends BaseEntity {
    private AnswerHome data;

    public AnswerHome getData() {
        return data;
    }

    public void setData(AnswerHome data) {
        this.data = data;
    }

    public static class AnswerHome {
        /**
         * answer_score and integral are kept as Strings while chal_count is an int. Callers must
         * parse the first two before doing arithmetic and must handle null or non-numeric text
         * themselves.
         */
        private String answer_score;
        private int chal_count;
        private String integral;
        /**
         * Null when never set. An empty list and a missing list are distinct states that callers
         * have to handle separately.
         */
        private List<CompetitionRankEntity.CompetitionRank> list;
        private UserInfo user_info;

        public String getAnswer_score() {
            return answer_score;
        }

        public int getChal_count() {
            return chal_count;
        }

        public String getIntegral() {
            return integral;
        }

        public List<CompetitionRankEntity.CompetitionRank> getList() {
            return list;
        }

        public UserInfo getUser_info() {
            return user_info;
        }

        public void setAnswer_score(String answer_score) {
            this.answer_score = answer_score;
        }

        public void setChal_count(int chal_count) {
            this.chal_count = chal_count;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public void setList(List<CompetitionRankEntity.CompetitionRank> list) {
            this.list = list;
        }

        public void setUser_info(UserInfo user_info) {
            this.user_info = user_info;
        }
    }


    /**
     * Holds two sets of level fields: a before_ prefixed set and an unprefixed set, both with
     * color, img, name and score. before_level_stage_num exists only in the prefixed set, while
     * level_count, level_img_bg and level_num exist only in the unprefixed one.
     */
    public static class UserInfo {
        private String before_level_color;
        private String before_level_img;
        private String before_level_name;
        private String before_level_score;
        /**
         * before_level_stage_num and level_count are ints, but level_num and both score fields are
         * Strings, so comparing a stage number with level_num needs a parse step.
         */
        private int before_level_stage_num;
        private String level_color;
        private int level_count;
        private String level_img;
        private String level_img_bg;
        private String level_name;
        private String level_num;
        private String level_score;
        private String name;
        /**
         * strTime is the only long field. No unit is fixed here, and an unset value reads as 0.
         */
        private long strTime;
        /**
         * user_id is a String, so ids must be compared with equals, not with ==.
         */
        private String user_id;

        public String getBefore_level_color() {
            return before_level_color;
        }

        public String getBefore_level_img() {
            return before_level_img;
        }

        public String getBefore_level_name() {
            return before_level_name;
        }

        public String getBefore_level_score() {
            return before_level_score;
        }

        public int getBefore_level_stage_num() {
            return before_level_stage_num;
        }

        public String getLevel_color() {
            return level_color;
        }

        public int getLevel_count() {
            return level_count;
        }

        public String getLevel_img() {
            return level_img;
        }

        public String getLevel_img_bg() {
            return level_img_bg;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getLevel_num() {
            return level_num;
        }

        public String getLevel_score() {
            return level_score;
        }

        public String getName() {
            return name;
        }

        public long getStrTime() {
            return strTime;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setBefore_level_color(String before_level_color) {
            this.before_level_color = before_level_color;
        }

        public void setBefore_level_img(String before_level_img) {
            this.before_level_img = before_level_img;
        }

        public void setBefore_level_name(String before_level_name) {
            this.before_level_name = before_level_name;
        }

        public void setBefore_level_score(String before_level_score) {
            this.before_level_score = before_level_score;
        }

        public void setBefore_level_stage_num(int before_level_stage_num) {
            this.before_level_stage_num = before_level_stage_num;
        }

        public void setLevel_color(String level_color) {
            this.level_color = level_color;
        }

        public void setLevel_count(int level_count) {
            this.level_count = level_count;
        }

        public void setLevel_img(String level_img) {
            this.level_img = level_img;
        }

        public void setLevel_img_bg(String level_img_bg) {
            this.level_img_bg = level_img_bg;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public void setLevel_num(String level_num) {
            this.level_num = level_num;
        }

        public void setLevel_score(String level_score) {
            this.level_score = level_score;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setStrTime(long strTime) {
            this.strTime = strTime;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
