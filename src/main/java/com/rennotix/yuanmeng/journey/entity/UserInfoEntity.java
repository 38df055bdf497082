/*
 * Holds the current user's profile payload: identity and contact fields, points and mileage
 * figures, invitation data with its reward tiers, and the entries shown on the mine page. Nearly
 * every value is a String, numeric ones such as integral and milage included, so arithmetic needs
 * parsing first. invite_num and the InviteConfig fields are the only ints. Every field starts null
 * or 0 until it is set.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class UserInfoEntity extends BaseEntity{

    private UserInfo data;

    public UserInfo getData() {
        return data;
    }

    public void setData(UserInfo data) {
        this.data = data;
    }

    /**
     * A static nested class, so it can be created without an enclosing UserInfoEntity.
     */
    public static class UserInfo {
        private String avatar;
        private String name;
        private String id;
        private String grade;
        private String integral; // 积分
        /**
         * milage and min_mileage are both Strings, so a check that today's mileage reaches the
         * minimum must parse both: "3.2" against "2" compares as 3.2 >= 2.0, while a text
         * comparison would rank "10" below "9".
         */
        private String milage; // 今日里程
        private String mileage_to_score; // 每日可兑换积分
        private String min_mileage; // 最低里程
        private String im_url;

        private String chat_id;
        /**
         * walk_day is a String here, while WalkHomeDataEntity.WalkHomeData declares a walk_day
         * int, so a value cannot move between them without conversion.
         */
        private String walk_day; // 已行(半年)
        private String work_time; // 有效工作日

        /**
         * A String separate from mileage_to_score; nothing here computes one from the other.
         */
        private String mileage_to_score_basics; // 其余每日须满多少公里

        private int invite_num;

        private String country;
        private String province;

        private String rand_code;

        private String mobile;
        private String sign_url; // 签名

        private String invite_code;

        /**
         * getInvite_config returns the stored list itself and it is null until set; each entry is
         * an InviteConfig of ints.
         */
        private List<InviteConfig> invite_config;

        public String getAvatar() {
            return avatar;
        }

        // the mall and partner-app entries of the mine page, the dream points, and the menu tips
        private String app_name;
        /**
         * The fields from app_name down to honor_tips declare getters but no setters, so code
         * outside this class can read them but not assign them.
         */
        private String dream_coin;
        private String mall_url;
        private String package_name;
        private String app_scheme;
        /**
         * is_seckill is a String flag, so any test on it must use String.equals, not a numeric
         * comparison.
         */
        private String is_seckill;
        private String download_web;
        private String mall_tips;
        private String app_logo;
        private String app_tips;
        private String honor_tips;

        public String getApp_name() {
            return app_name;
        }

        public String getDream_coin() {
            return dream_coin;
        }

        public String getMall_url() {
            return mall_url;
        }

        public String getPackage_name() {
            return package_name;
        }

        public String getApp_scheme() {
            return app_scheme;
        }

        public String getIs_seckill() {
            return is_seckill;
        }

        public String getDownload_web() {
            return download_web;
        }

        public String getMall_tips() {
            return mall_tips;
        }

        public String getApp_logo() {
            return app_logo;
        }

        public String getApp_tips() {
            return app_tips;
        }

        public String getHonor_tips() {
            return honor_tips;
        }

        public String getChat_id() {
            return chat_id;
        }

        public String getCountry() {
            return country;
        }

        public String getGrade() {
            return grade;
        }

        public String getId() {
            return id;
        }

        public String getIm_url() {
            return im_url;
        }

        public String getIntegral() {
            return integral;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public List<InviteConfig> getInvite_config() {
            return invite_config;
        }

        public int getInvite_num() {
            return invite_num;
        }

        public String getMilage() {
            return milage;
        }

        public String getMileage_to_score() {
            return mileage_to_score;
        }

        public String getMileage_to_score_basics() {
            return mileage_to_score_basics;
        }

        public String getMin_mileage() {
            return min_mileage;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getProvince() {
            return province;
        }

        public String getRand_code() {
            return rand_code;
        }

        public String getSign_url() {
            return sign_url;
        }

        public String getWalk_day() {
            return walk_day;
        }

        public String getWork_time() {
            return work_time;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setChat_id(String chat_id) {
            this.chat_id = chat_id;
        }

        public void setCountry(String country) {
            this.country = country;
        }

        public void setGrade(String grade) {
            this.grade = grade;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIm_url(String im_url) {
            this.im_url = im_url;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        /**
         * Stores the caller's list reference rather than a copy, so later changes to that list
         * show here.
         */
        public void setInvite_config(List<InviteConfig> invite_config) {
            this.invite_config = invite_config;
        }

        public void setInvite_num(int invite_num) {
            this.invite_num = invite_num;
        }

        public void setMilage(String milage) {
            this.milage = milage;
        }

        public void setMileage_to_score(String mileage_to_score) {
            this.mileage_to_score = mileage_to_score;
        }

        public void setMileage_to_score_basics(String mileage_to_score_basics) {
            this.mileage_to_score_basics = mileage_to_score_basics;
        }

        public void setMin_mileage(String min_mileage) {
            this.min_mileage = min_mileage;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setRand_code(String rand_code) {
            this.rand_code = rand_code;
        }

        public void setSign_url(String sign_url) {
            this.sign_url = sign_url;
        }

        public void setWalk_day(String walk_day) {
            this.walk_day = walk_day;
        }

        public void setWork_time(String work_time) {
            this.work_time = work_time;
        }
    }

    /**
     * Four int fields, each 0 in a fresh instance, so a tier field that was never set cannot be
     * told from an explicit 0.
     */
    public static class InviteConfig {
        private int id;
        private int mark_up;
        private int num;
        private int pro; // 邀请获得积分

        public int getId() {
            return id;
        }

        public int getMark_up() {
            return mark_up;
        }

        public int getNum() {
            return num;
        }

        public int getPro() {
            return pro;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMark_up(int mark_up) {
            this.mark_up = mark_up;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public void setPro(int pro) {
            this.pro = pro;
        }
    }
}
