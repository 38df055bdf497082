/*
 * Holds one quiz round: a data payload with the retry counters and the list of questions to ask.
 * Each QuestionList carries its own answer options together with the position of the right one, so
 * a chosen option can be graded by comparing its position with getRight_choose(). The int fields
 * start at 0 and the lists start null until they are set.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class QuestionEntity extends BaseEntity {

    private Question data;

    public Question getData() {
        return data;
    }

    public void setData(Question data) {
        this.data = data;
    }

    public static class Question {
        private int again_count; // 可再次答题次数
        /**
         * wrong and again_count are independent ints, and nothing here ties a positive wrong to a
         * remaining again_count, so each must be checked on its own.
         */
        private int wrong; // 大于0答题错误且没使用过再次答题功能
        private List<QuestionList> list;

        public int getAgain_count() {
            return again_count;
        }

        public List<QuestionList> getList() {
            return list;
        }

        public int getWrong() {
            return wrong;
        }

        public void setAgain_count(int again_count) {
            this.again_count = again_count;
        }

        public void setList(List<QuestionList> list) {
            this.list = list;
        }

        public void setWrong(int wrong) {
            this.wrong = wrong;
        }
    }

    public static class QuestionList {
        private String id; // ID
        private int score; // 当前已获得积分
        private int time; // 倒计时时长
        private int sort; // 排序  (数量)
        private String title; // 标题
        /**
         * getAnswer returns the stored list itself, not a copy, so any change made through it
         * shows in this object; the list is null until set.
         */
        private List<String> answer;
        private int each_score; // 每题积分
        /**
         * Checked against a position in answer: with three options and right_choose 1,
         * answer.get(1) is the second option, and any value outside answer's size makes get throw
         * IndexOutOfBoundsException.
         */
        private int right_choose; // 正确答案下标

        public List<String> getAnswer() {
            return answer;
        }

        public int getEach_score() {
            return each_score;
        }

        public String getId() {
            return id;
        }

        public int getRight_choose() {
            return right_choose;
        }

        public int getScore() {
            return score;
        }

        public int getSort() {
            return sort;
        }

        public int getTime() {
            return time;
        }

        public String getTitle() {
            return title;
        }

        public void setAnswer(List<String> answer) {
            this.answer = answer;
        }

        public void setEach_score(int each_score) {
            this.each_score = each_score;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRight_choose(int right_choose) {
            this.right_choose = right_choose;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setTime(int time) {
            this.time = time;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

}
