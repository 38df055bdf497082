/*
 * Holds a mileage leaderboard: the ranked users plus the first-place mileage, the caller's own
 * rank and today's leader. Unlike the other entities it does not extend BaseEntity, so it declares
 * code and msg itself. Its data is the list directly rather than a nested payload object.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class RankListEntity {
    private int code;
    /**
     * getData returns the list itself and it is null until set, so iterate only after a null
     * check.
     */
    private List<RankList> data;
    private String frist_milage; // 第1名里程
    private String msg;
    private String my_rank; // 我的里程排名
    private String today_frist; // 今日第一名

    public int getCode() {
        return code;
    }

    public List<RankList> getData() {
        return data;
    }

    public String getFrist_milage() {
        return frist_milage;
    }

    public String getMsg() {
        return msg;
    }

    public String getMy_rank() {
        return my_rank;
    }

    public String getToday_frist() {
        return today_frist;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setData(List<RankList> data) {
        this.data = data;
    }

    public void setFrist_milage(String frist_milage) {
        this.frist_milage = frist_milage;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setMy_rank(String my_rank) {
        this.my_rank = my_rank;
    }

    public void setToday_frist(String today_frist) {
        this.today_frist = today_frist;
    }

    public static class RankList {
        private String avatar;
        private String name;
        /**
         * Kept as a String, so sorting rows by it as text puts "10" before "9"; parse it before
         * any numeric comparison.
         */
        private String total_milage; // 排行榜列表里程
        private String user_id;

        public String getAvatar() {
            return avatar;
        }

        public String getName() {
            return name;
        }

        public String getTotal_milage() {
            return total_milage;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setTotal_milage(String total_milage) {
            this.total_milage = total_milage;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
