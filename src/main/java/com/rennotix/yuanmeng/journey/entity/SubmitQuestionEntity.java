/*
 * Holds the outcome of a submitted quiz round: right and wrong counts, points lost and remaining,
 * time taken, and an allright flag. The counts mix types, with right_num a String and wrong_num an
 * int, so a total of right plus wrong needs right_num parsed first, e.g. "4" and 1 give 5.
 */
package com.rennotix.yuanmeng.journey.entity;

public class SubmitQuestionEntity extends BaseEntity {
    private SubmitQuestion data;

    public SubmitQuestion getData() {
        return data;
    }

    public void setData(SubmitQuestion data) {
        this.data = data;
    }

    public static class SubmitQuestion {
        private String avatar; // 头像
        private String right_num; // 答对数量

        private int wrong_num; // 答错题目数量
        private String loss_score; // 损失积分
        private String score; // 剩余积分
        private int time; // 答题时长
        /**
         * allright is an int that holds 0 in a fresh instance until set, so a test on it cannot
         * tell an absent value from an explicit 0.
         */
        private int allright;

        public int getAllright() {
            return allright;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getLoss_score() {
            return loss_score;
        }

        public String getRight_num() {
            return right_num;
        }

        public String getScore() {
            return score;
        }

        public int getTime() {
            return time;
        }

        public int getWrong_num() {
            return wrong_num;
        }

        public void setAllright(int allright) {
            this.allright = allright;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setLoss_score(String loss_score) {
            this.loss_score = loss_score;
        }

        public void setRight_num(String right_num) {
            this.right_num = right_num;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setWrong_num(int wrong_num) {
            this.wrong_num = wrong_num;
        }
    }
}
