/*
 * Holds a payload that is the list of Reward entries itself rather than a wrapper object, so
 * getData returns the list directly and may return null.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class QuesRewardEntity extends BaseEntity {

    private List<Reward> data;

    public List<Reward> getData() {
        return data;
    }

    public void setData(List<Reward> data) {
        this.data = data;
    }

    public static class Reward {

        /**
         * id, answer_num, score and status are all text. A numeric comparison needs parsing by the
         * caller, and comparing them as text puts "10" before "9".
         */
        private String id;
        private String answer_num;
        private String score;
        private String status;
        /**
         * setLight and setNextLight write these two flags, and isLight and isNextLight read them.
         * Both default to false and are independent of status.
         */
        private boolean isLight;
        private boolean isNextLight;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAnswer_num() {
            return answer_num;
        }

        public void setAnswer_num(String answer_num) {
            this.answer_num = answer_num;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public boolean isLight() {
            return isLight;
        }

        public void setLight(boolean light) {
            isLight = light;
        }

        public boolean isNextLight() {
            return isNextLight;
        }

        public void setNextLight(boolean nextLight) {
            isNextLight = nextLight;
        }
    }
}
