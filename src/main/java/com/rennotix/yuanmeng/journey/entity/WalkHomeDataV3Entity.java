/*
 * Holds the home data of a walking journey: WalkHomeData carries the user's step counts, mileage,
 * arrival city and the counters and scores of a treasure-box activity, and its place_list holds
 * one WalkPlaceData per stop along the route. The classes only store and return values; nothing
 * here converts steps into mileage or decides which boxes open. Types are mixed, with most counts
 * as ints while mileage, distances and several coin amounts are Strings that callers must parse.
 * WalkPlaceData alone implements Serializable, so a single stop can be serialized without its
 * parent.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.io.Serializable;
import java.util.List;

public class WalkHomeDataV3Entity extends BaseEntity {

    /**
     * Null until setData assigns it, so getData callers must check it before reading any field.
     */
    private WalkHomeData data;

    public WalkHomeData getData() {
        return data;
    }

    public void setData(WalkHomeData data) {
        this.data = data;
    }

    /**
     * Unlike WalkPlaceData it does not implement Serializable, so Java serialization of it throws
     * NotSerializableException.
     */
    public static class WalkHomeData {

        private int walk_day;
        /**
         * total_milage, distance and distance_all are Strings, so arithmetic on them needs parsing
         * first, and the caller must cope with a null or non-numeric value.
         */
        private String total_milage;
        private String arrival_city_id;
        private String arrival_city;
        private String distance;
        private String end_num;

        public String getEnd_num() {
            return end_num;
        }

        public void setEnd_num(String end_num) {
            this.end_num = end_num;
        }

        private String distance_all;
        private String avatar;
        /**
         * steps_to_mileage, exist_box and today_steps are ints that default to 0 when never set,
         * so a 0 cannot be told apart from a missing value.
         */
        private int steps_to_mileage;
        private int exist_box;
        private int today_steps;
        /**
         * Null when never set; a null list and an empty list are distinct states that callers must
         * both handle before iterating.
         */
        private List<WalkPlaceData> place_list;

        private int box_count;      //活动开启后总宝箱数量
        /**
         * box_score and box_today_score are Strings while box_count and box_today_count are ints,
         * so combining a count with a score needs a parse first, e.g. "12" to 12.
         */
        private String box_score;       //活动开启后收集果币总数
        private int box_today_count;    //每天活动开启时，可获取宝箱数量
        private String box_today_score; //每天该活动开启时，点宝箱可获取的果币
        private int limit_box;          //单日最多能开启的宝箱数量
        /**
         * A String, although the neighbouring box counts are ints.
         */
        private String over_today_count;  //单日超过最大宝箱数后产生的果币
        private int max_steps;          //用户自己走过的步数
        /**
         * The only long field here, so it can hold values beyond the int limit of about 2.1
         * billion; this code fixes no unit for it.
         */
        private long time_des;              //活动到任务完成的剩余时间
        private int walk_day_placeholder_unused;
        /**
         * A double, so fractional multipliers such as 1.5 are kept as given.
         */
        private double advertising_doubled;    //拉新用户果币的倍数
        private int min_limit;                 //最少开启的宝箱数量
        /**
         * Stored as a plain int; any value other than 0 or 1 passes through unchanged, since
         * nothing here restricts it.
         */
        private int is_second;                  //0为第一届，1为第二届

        /**
         * is_receive, collect_score, max_today_count and is_end are ints defaulting to 0;
         * collect_score is an int while box_score is a String, so the two coin values need
         * different handling.
         */
        private int is_receive;
        private int collect_score;
        private int max_today_count;

        private int is_end;
        private String light_remark;

        public double getAdvertising_doubled() {
            return advertising_doubled;
        }

        public String getArrival_city() {
            return arrival_city;
        }

        public String getArrival_city_id() {
            return arrival_city_id;
        }

        public String getAvatar() {
            return avatar;
        }

        public int getBox_count() {
            return box_count;
        }

        public String getBox_score() {
            return box_score;
        }

        public int getBox_today_count() {
            return box_today_count;
        }

        public String getBox_today_score() {
            return box_today_score;
        }

        public int getCollect_score() {
            return collect_score;
        }

        public String getDistance() {
            return distance;
        }

        public String getDistance_all() {
            return distance_all;
        }

        public int getExist_box() {
            return exist_box;
        }

        public int getIs_end() {
            return is_end;
        }

        public int getIs_receive() {
            return is_receive;
        }

        public int getIs_second() {
            return is_second;
        }

        public String getLight_remark() {
            return light_remark;
        }

        public int getLimit_box() {
            return limit_box;
        }

        public int getMax_steps() {
            return max_steps;
        }

        public int getMax_today_count() {
            return max_today_count;
        }

        public int getMin_limit() {
            return min_limit;
        }

        public String getOver_today_count() {
            return over_today_count;
        }

        public List<WalkPlaceData> getPlace_list() {
            return place_list;
        }

        public int getSteps_to_mileage() {
            return steps_to_mileage;
        }

        public long getTime_des() {
            return time_des;
        }

        public int getToday_steps() {
            return today_steps;
        }

        public String getTotal_milage() {
            return total_milage;
        }

        public int getWalk_day() {
            return walk_day;
        }

        public void setAdvertising_doubled(double advertising_doubled) {
            this.advertising_doubled = advertising_doubled;
        }

        public void setArrival_city(String arrival_city) {
            this.arrival_city = arrival_city;
        }

        public void setArrival_city_id(String arrival_city_id) {
            this.arrival_city_id = arrival_city_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setBox_count(int box_count) {
            this.box_count = box_count;
        }

        public void setBox_score(String box_score) {
            this.box_score = box_score;
        }

        public void setBox_today_count(int box_today_count) {
            this.box_today_count = box_today_count;
        }

        public void setBox_today_score(String box_today_score) {
            this.box_today_score = box_today_score;
        }

        public void setCollect_score(int collect_score) {
            this.collect_score = collect_score;
        }

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setDistance_all(String distance_all) {
            this.distance_all = distance_all;
        }

        public void setExist_box(int exist_box) {
            this.exist_box = exist_box;
        }

        public void setIs_end(int is_end) {
            this.is_end = is_end;
        }

        public void setIs_receive(int is_receive) {
            this.is_receive = is_receive;
        }

        public void setIs_second(int is_second) {
            this.is_second = is_second;
        }

        public void setLight_remark(String light_remark) {
            this.light_remark = light_remark;
        }

        public void setLimit_box(int limit_box) {
            this.limit_box = limit_box;
        }

        public void setMax_steps(int max_steps) {
            this.max_steps = max_steps;
        }

        public void setMax_today_count(int max_today_count) {
            this.max_today_count = max_today_count;
        }

        public void setMin_limit(int min_limit) {
            this.min_limit = min_limit;
        }

        public void setOver_today_count(String over_today_count) {
            this.over_today_count = over_today_count;
        }

        public void setPlace_list(List<WalkPlaceData> place_list) {
            this.place_list = place_list;
        }

        public void setSteps_to_mileage(int steps_to_mileage) {
            this.steps_to_mileage = steps_to_mileage;
        }

        public void setTime_des(long time_des) {
            this.time_des = time_des;
        }

        public void setToday_steps(int today_steps) {
            this.today_steps = today_steps;
        }

        public void setTotal_milage(String total_milage) {
            this.total_milage = total_milage;
        }

        public void setWalk_day(int walk_day) {
            this.walk_day = walk_day;
        }
    }


    /**
     * One stop on the route; every field is a String or an int, so default Java serialization
     * covers the whole object without custom code.
     */
    public static class WalkPlaceData implements Serializable {
        private String id;
        private String mileage;
        /**
         * creat_date and creat_date_year are separate Strings; nothing here derives one from the
         * other, so each must be set on its own.
         */
        private String creat_date;
        private String title;
        private String share_img;
        private String background_img;
        /**
         * An int flag, while lightDate below holds a date as a String; the two are set
         * independently and nothing here keeps them consistent.
         */
        private int is_light;
        private String remake;
        /**
         * A String, so ordering by it directly compares text, e.g. "10" sorts before "9" unless
         * the value is parsed to a number first.
         */
        private String sort;
        private String creat_date_year;
        private String share_url;
        private String show_img_min;
        private String stage;    //今日阶段
        private String h_id;
        private String h_box;    //活动宝箱
        private String set_meg;          //用于活动设置提示文案
        private String lightDate;//点亮日期

        public String getCreat_date_year() {
            return creat_date_year;
        }

        public void setCreat_date_year(String creat_date_year) {
            this.creat_date_year = creat_date_year;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMileage() {
            return mileage;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public String getCreat_date() {
            return creat_date;
        }

        public void setCreat_date(String creat_date) {
            this.creat_date = creat_date;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getShare_img() {
            return share_img;
        }

        public void setShare_img(String share_img) {
            this.share_img = share_img;
        }

        public int getIs_light() {
            return is_light;
        }

        public void setIs_light(int is_light) {
            this.is_light = is_light;
        }

        public String getRemake() {
            return remake;
        }

        public void setRemake(String remake) {
            this.remake = remake;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getShow_img_min() {
            return show_img_min;
        }

        public void setShow_img_min(String show_img_min) {
            this.show_img_min = show_img_min;
        }

        public String getH_id() {
            return h_id;
        }

        public void setH_id(String h_id) {
            this.h_id = h_id;
        }

        public String getH_box() {
            return h_box;
        }

        public void setH_box(String h_box) {
            this.h_box = h_box;
        }

        public String getSet_meg() {
            return set_meg;
        }

        public void setSet_meg(String set_meg) {
            this.set_meg = set_meg;
        }

        public String getLightDate() {
            return lightDate;
        }

        public void setLightDate(String lightDate) {
            this.lightDate = lightDate;
        }

        public String getStage() {
            return stage;
        }

        public void setStage(String stage) {
            this.stage = stage;
        }

        public String getBackground_img() {
            return background_img;
        }

        public void setBackground_img(String background_img) {
            this.background_img = background_img;
        }
    }

}
