/*
 * Models the walk map as two levels: data lists the main places, and each main place lists its sub
 * places in province_place. Both levels share id, title, h_box, is_lightup, the two walk numbers,
 * coordinates, share_img and light_date; only a main place adds province and remake. Fields stay
 * null, 0 or 0.0 until set, so a missing list, text or coordinate reads as null or zero rather
 * than failing.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

/**
 * The places of the walk map: each main place (a province's museum) with its sub places, their light state and walk numbers.
 */
public class WalkPlaceEntity extends BaseEntity {
    /**
     * Null until set; each element is a main place, and its sub places are reached only through
     * that element.
     */
    private List<WalkPlaceData> data;

    public List<WalkPlaceData> getData() {
        return data;
    }

    public void setData(List<WalkPlaceData> data) {
        this.data = data;
    }

    public static class WalkPlaceData {
        private String id;
        private String title;
        private String province;
        private String h_box;
        /**
         * An int flag kept as given; no value is checked here, so callers decide which number
         * means lit.
         */
        private int is_lightup;
        /**
         * all_walk_num and next_walk_num are stored as separate ints; neither is derived from the
         * other here.
         */
        private int all_walk_num;
        private int next_walk_num;
        /**
         * Doubles default to 0.0, so a place whose coordinates were never set sits at latitude 0,
         * longitude 0 rather than reading as absent.
         */
        private double latitude;
        private double longitude;
        private String remake;
        private String share_img;
        /**
         * Kept as text, not parsed into a date, so its format is whatever was stored.
         */
        private String light_date;
        /**
         * The sub places of this main place; null until set and possibly empty, so iterate only
         * after a null check.
         */
        private List<SubWalkPlaceData> province_place;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getH_box() {
            return h_box;
        }

        public void setH_box(String h_box) {
            this.h_box = h_box;
        }

        public int getIs_lightup() {
            return is_lightup;
        }

        public void setIs_lightup(int is_lightup) {
            this.is_lightup = is_lightup;
        }

        public int getAll_walk_num() {
            return all_walk_num;
        }

        public void setAll_walk_num(int all_walk_num) {
            this.all_walk_num = all_walk_num;
        }

        public int getNext_walk_num() {
            return next_walk_num;
        }

        public void setNext_walk_num(int next_walk_num) {
            this.next_walk_num = next_walk_num;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getRemake() {
            return remake;
        }

        public void setRemake(String remake) {
            this.remake = remake;
        }

        public String getShare_img() {
            return share_img;
        }

        public void setShare_img(String share_img) {
            this.share_img = share_img;
        }

        public String getLight_date() {
            return light_date;
        }

        public void setLight_date(String light_date) {
            this.light_date = light_date;
        }

        public List<SubWalkPlaceData> getProvince_place() {
            return province_place;
        }

        public void setProvince_place(List<SubWalkPlaceData> province_place) {
            this.province_place = province_place;
        }
    }

    /**
     * Same place fields as WalkPlaceData except province, remake and the nested list, so a sub
     * place cannot hold places of its own.
     */
    public static class SubWalkPlaceData {
        private String id;
        private String title;
        private String h_box;
        /**
         * Same flag as on the main place; each level carries its own value, and nothing here links
         * a sub place's state to its main place's.
         */
        private int is_lightup;
        private int all_walk_num;
        private int next_walk_num;
        /**
         * Coordinates default to 0.0 here too when never set.
         */
        private double latitude;
        private double longitude;
        private String share_img;
        private String light_date;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getH_box() {
            return h_box;
        }

        public void setH_box(String h_box) {
            this.h_box = h_box;
        }

        public int getIs_lightup() {
            return is_lightup;
        }

        public void setIs_lightup(int is_lightup) {
            this.is_lightup = is_lightup;
        }

        public int getAll_walk_num() {
            return all_walk_num;
        }

        public void setAll_walk_num(int all_walk_num) {
            this.all_walk_num = all_walk_num;
        }

        public int getNext_walk_num() {
            return next_walk_num;
        }

        public void setNext_walk_num(int next_walk_num) {
            this.next_walk_num = next_walk_num;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getShare_img() {
            return share_img;
        }

        public void setShare_img(String share_img) {
            this.share_img = share_img;
        }

        public String getLight_date() {
            return light_date;
        }

        public void setLight_date(String light_date) {
            this.light_date = light_date;
        }
    }
}
