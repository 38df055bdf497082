/*
 * Holds a list of names with their right-answer counts, together with the highest count reached by
 * anyone.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class QuestionHomeRecordEntity extends BaseEntity {
    private QuestionHomeRecord data;

    public QuestionHomeRecord getData() {
        return data;
    }

    public void setData(QuestionHomeRecord data) {
        this.data = data;
    }

    public static class QuestionHomeRecord {
        /**
         * mxa_answer_num is an int while each row's right_num is a String, so comparing a row with
         * the maximum needs parsing first, e.g. "3" parsed against a maximum of 5 gives 3 of 5.
         */
        private int mxa_answer_num; // 所有人的最高答对数量
        private List<RecordList> list;

        public List<RecordList> getList() {
            return list;
        }

        public int getMxa_answer_num() {
            return mxa_answer_num;
        }

        public void setList(List<RecordList> list) {
            this.list = list;
        }

        public void setMxa_answer_num(int mxa_answer_num) {
            this.mxa_answer_num = mxa_answer_num;
        }
    }

    public static class RecordList {
        private String name; // 用户名
        private String right_num; // 正确题目数量

        public String getName() {
            return name;
        }

        public String getRight_num() {
            return right_num;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRight_num(String right_num) {
            this.right_num = right_num;
        }
    }
}
