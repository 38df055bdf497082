/*
 * Models a reply whose data holds a MyMileage with three totals and a list of MileageList entries,
 * each with a type, content, add_time, amount and use_type. Every value, the totals and amounts
 * included, is a String, so any arithmetic needs parsing first. Nothing here relates the totals to
 * one another.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

/**
 * 运力管理Entity
 */
public class MyMileageEntity extends BaseEntity {
    private MyMileage data;

    public void setData(MyMileage data) {
        this.data = data;
    }
    public MyMileage getData() {
        return data;
    }
    /**
     * Static, so it can be created without a MyMileageEntity, unlike the inner data classes in
     * MyTeamEntity and NewInviteRecordEntity.
     */
    public static class MyMileage {
        private String all_milage;  //运力总量
        private String total_milage; //用户剩余拥有总数
        private String milage; //已使用数
        /**
         * Null when never set rather than an empty list.
         */
        private List<MileageList> list;


        public void setAll_milage(String all_milage) {
            this.all_milage = all_milage;
        }
        public String getAll_milage() {
            return all_milage;
        }

        public void setTotal_milage(String total_milage) {
            this.total_milage = total_milage;
        }
        public String getTotal_milage() {
            return total_milage;
        }

        public void setMilage(String milage) {
            this.milage = milage;
        }
        public String getMilage() {
            return milage;
        }

        public void setList(List<MileageList> list) {
            this.list = list;
        }
        public List<MileageList> getList() {
            return list;
        }

    }

    /**
     * type and use_type are separate fields with their own accessors; setting one leaves the other
     * unchanged.
     */
    public static class MileageList {
        private String type;
        private String content;
        private String add_time;
        private String amount;
        private String use_type;//运里变化类型：顺圆梦1，孟姜女2

        public void setType(String type) {
            this.type = type;
        }
        public String getType() {
            return type;
        }
        public void setContent(String content) {
            this.content = content;
        }
        public String getContent() {
            return content;
        }
        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }
        public String getAdd_time() {
            return add_time;
        }
        public void setAmount(String amount) {
            this.amount = amount;
        }
        public String getAmount() {
            return amount;
        }
        public void setUse_type(String use_type){
            this.use_type = use_type;
        }
        public String getUse_type(){
            return use_type;
        }
    }
}
