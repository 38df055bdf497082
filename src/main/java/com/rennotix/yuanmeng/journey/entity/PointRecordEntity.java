/*
 * Holds a points ledger: a data payload that carries the balance figures and a list of individual
 * entries. Callers read getData() and then getList(). Both data and list stay null until they are
 * set, so each must be null-checked before use. Every figure here is a String, so any arithmetic
 * on a balance or an amount needs parsing first.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class PointRecordEntity extends BaseEntity {

    private PointRecord data;

    public PointRecord getData() {
        return data;
    }

    public void setData(PointRecord data) {
        this.data = data;
    }

    /**
     * my_score and total_integral are kept as two separate strings next to the entry list, and
     * nothing here ties one to the other or to the sum of the entries.
     */
    public static class PointRecord {
        private String my_score; // 我的积分
        private String total_integral; // 累计积分
        private String chat_id; // 是否有客服
        private List<PointRecordList> list;

        public String getMy_score() {
            return my_score;
        }

        public String getTotal_integral() {
            return total_integral;
        }

        public String getChat_id() {
            return chat_id;
        }

        public List<PointRecordList> getList() {
            return list;
        }

        public void setMy_score(String my_score) {
            this.my_score = my_score;
        }

        public void setTotal_integral(String total_integral) {
            this.total_integral = total_integral;
        }

        public void setChat_id(String chat_id) {
            this.chat_id = chat_id;
        }

        public void setList(List<PointRecordList> list) {
            this.list = list;
        }
    }

    /**
     * A single ledger entry: every field is a String, and a newly constructed instance holds null
     * in each until its setter runs.
     */
    public static class PointRecordList {
        private String add_time;
        private String amount;// 数量
        private String content; // 金额
        private String type; // 类型
        /**
         * The direction flag is a String, so a test must compare it against "1" or "2" with
         * equals, not ==, and any other value, null included, matches neither case.
         */
        private String use_type; // 1 = 减少，2=增加

        public String getAdd_time() {
            return add_time;
        }

        public String getAmount() {
            return amount;
        }

        public String getContent() {
            return content;
        }

        public String getType() {
            return type;
        }

        public String getUse_type() {
            return use_type;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUse_type(String use_type) {
            this.use_type = use_type;
        }
    }
}
