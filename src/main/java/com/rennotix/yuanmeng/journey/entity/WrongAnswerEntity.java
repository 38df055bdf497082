/*
 * Holds the wrong-answer review: the round's summary figures, whether a wrong-answer card can be
 * claimed, and a list of questions, each paired with one answer string. Most summary figures are
 * Strings, but time and is_go_receive are ints, so comparisons or sums on the String figures need
 * parsing first.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class WrongAnswerEntity extends BaseEntity {
    private WrongAnswer data;

    public WrongAnswer getData() {
        return data;
    }

    public void setData(WrongAnswer data) {
        this.data = data;
    }

    public static class WrongAnswer {
        private String loss_score;
        private String name; // 名字
        private String right_num; // 答对数量
        private String score; // 积分
        private int time; // 答题时长
        /**
         * A String here but an int in SubmitQuestionEntity.SubmitQuestion, so copying between the
         * two needs conversion such as Integer.parseInt, which throws NumberFormatException on
         * non-numeric text.
         */
        private String wrong_num; // 错误数量

        private int is_go_receive; // 是否可以领取错题卡

        public int getIs_go_receive() {
            return is_go_receive;
        }

        /**
         * getList returns the stored list itself and it is null until set.
         */
        private List<WrongList> list;

        public String getLoss_score() {
            return loss_score;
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

        public int getTime() {
            return time;
        }

        public String getWrong_num() {
            return wrong_num;
        }

        public List<WrongList> getList() {
            return list;
        }

        public void setIs_go_receive(int is_go_receive) {
            this.is_go_receive = is_go_receive;
        }

        public void setList(List<WrongList> list) {
            this.list = list;
        }

        public void setLoss_score(String loss_score) {
            this.loss_score = loss_score;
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

        public void setTime(int time) {
            this.time = time;
        }

        public void setWrong_num(String wrong_num) {
            this.wrong_num = wrong_num;
        }
    }

    public static class WrongList {
        private String title;
        /**
         * A single String per question, unlike the List of options in QuestionEntity.QuestionList.
         */
        private String answer;

        public String getAnswer() {
            return answer;
        }

        public String getTitle() {
            return title;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
