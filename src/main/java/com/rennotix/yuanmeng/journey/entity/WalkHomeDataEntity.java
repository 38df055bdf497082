/*
 * Holds the walking home screen state: chapter progress, today's steps and mileage, treasure-box
 * counters and limits, a list of places, and an ad value. collect_score, limit_box, light_remark,
 * over_today_count and city_name have getters only, while the other fields have setters too. The
 * file also nests its own WalkPlaceData type, which is separate from the
 * WalkPlaceEntity.WalkPlaceData used by the place list.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class WalkHomeDataEntity extends BaseEntity {

    private WalkHomeData data;

    public WalkHomeData getData() {
        return data;
    }

    public void setData(WalkHomeData data) {
        this.data = data;
    }

    public static class WalkHomeData {
        /**
         * Three states share this int, so a test such as is_second > 0 treats ready and finished
         * alike; compare against 1 and 2 separately.
         */
        private int is_second; // 0 chapter one, 1 chapter two ready, 2 chapter two finished
        private int collect_score;
        /**
         * An int threshold, so checking a points count against it is a plain integer comparison,
         * e.g. 120 >= 100 passes and 80 >= 100 fails.
         */
        private int limit_box; // points needed to open the box
        private String light_remark;
        private int over_today_count; // lights left today
        private String city_name;

        public int getIs_second() {
            return is_second;
        }

        public int getCollect_score() {
            return collect_score;
        }

        public int getLimit_box() {
            return limit_box;
        }

        public String getLight_remark() {
            return light_remark;
        }

        public int getOver_today_count() {
            return over_today_count;
        }

        public String getCity_name() {
            return city_name;
        }

        private String avatar; // 头像
        private String distance; // 距离
        private String total_milage; // 总里程数
        /**
         * A long, unlike the int step and count fields, and its unit is not set here.
         */
        private long time_des; // 预计时间
        private String arrival_city; // 到达城市
        private String end_num; // 完结数量
        private String arrival_city_id;

        private int is_end; // 是否结束
        /**
         * Kilometres from today_steps come from today_steps / steps_to_mileage. Both are ints, so
         * 2500 / 1000 truncates to 2 and a cast to double is needed for 2.5. A 0 here, as in a
         * fresh instance, makes that int division throw ArithmeticException.
         */
        private int steps_to_mileage; // 多少步等于1公里
        private int today_steps; // 今日步数

        private int min_limit;
        /**
         * Holds WalkPlaceEntity.WalkPlaceData, not the nested type below; getPlace returns the
         * list itself, and it is null until set.
         */
        private List<WalkPlaceEntity.WalkPlaceData> place;
        private int max_steps;
        private int is_receive;

        private int walk_day; // 完结奖励积分
        private String box_today_score; // 今日行走获得的积分
        /**
         * Opens left today follow as max_today_count minus box_today_count, e.g. 5 minus 2 gives
         * 3, and a result of 0 or less means no more opens.
         */
        private int max_today_count; // 最大开宝箱次数
        private int box_today_count; // 今天开过宝箱次数

        private int box_count; // 开宝箱 次数
        private String box_score; // 开宝箱 获得积分

        /**
         * A double, so combining it with the int counts yields a double that needs an explicit
         * cast back to int.
         */
        private double advertising_doubled; // 广告加倍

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

        public String getDistance() {
            return distance;
        }

        public String getEnd_num() {
            return end_num;
        }

        public int getIs_end() {
            return is_end;
        }

        public int getIs_receive() {
            return is_receive;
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

        public List<WalkPlaceEntity.WalkPlaceData> getPlace() {
            return place;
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

        public void setDistance(String distance) {
            this.distance = distance;
        }

        public void setEnd_num(String end_num) {
            this.end_num = end_num;
        }

        public void setIs_end(int is_end) {
            this.is_end = is_end;
        }

        public void setIs_receive(int is_receive) {
            this.is_receive = is_receive;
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

        public void setPlace(List<WalkPlaceEntity.WalkPlaceData> place) {
            this.place = place;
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
     * A non-static inner class, so creating one needs an enclosing instance (outer.new
     * WalkPlaceData()). It is a different type from WalkPlaceEntity.WalkPlaceData, so the two
     * cannot stand in for each other.
     */
    public class WalkPlaceData {
        private String mileage;
        /**
         * Coordinates are doubles while mileage and sort are Strings, so sorting places by sort as
         * text puts "10" before "2".
         */
        private double latitude;
        private double longitude;

        public String getSort() {
            return sort;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getH_id() {
            return h_id;
        }

        public String getMileage() {
            return mileage;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public String getRemake() {
            return remake;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setH_id(String h_id) {
            this.h_id = h_id;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public void setRemake(String remake) {
            this.remake = remake;
        }

        private String sort;
        private String id;
        private String title;

        private String h_id;
        private String remake;
    }
}
