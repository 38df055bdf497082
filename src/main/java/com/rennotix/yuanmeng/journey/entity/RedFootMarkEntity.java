/*
 * Holds a nested payload that groups landmark rows in several ways. The outer entity carries one
 * RedFootMark, which holds an avatar string and four sub-objects: MaxLandmark and LatestLandmark
 * each pair a province and a city with a list of rows, AllLandmark holds text counts and a list of
 * ProvinceData, and PosterLandmark holds a plain list of rows. AllLandmarkData is the shared row
 * type for all three row lists, so changing it affects every grouping. Getters return stored
 * references without copying, and unset fields are null.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class RedFootMarkEntity extends BaseEntity {

    private RedFootMark data;

    public RedFootMark getData() {
        return data;
    }

    public void setData(RedFootMark data) {
        this.data = data;
    }

    public static class RedFootMark {

        private String avatar;
        /**
         * Each of the four sub-objects may be null on its own. A chain such as
         * getMaxLandmark().getMaxLandmarkData() needs a null check at each step.
         */
        private MaxLandmark maxLandmark;
        /**
         * The field is named lateLandmark but its type is LatestLandmark. Its accessors,
         * getLateLandmark and setLateLandmark, follow the field name rather than the type name.
         */
        private LatestLandmark lateLandmark;
        private AllLandmark allLandmark;
        private PosterLandmark posterLandmark;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public MaxLandmark getMaxLandmark() {
            return maxLandmark;
        }

        public void setMaxLandmark(MaxLandmark maxLandmark) {
            this.maxLandmark = maxLandmark;
        }

        public LatestLandmark getLateLandmark() {
            return lateLandmark;
        }

        public void setLateLandmark(LatestLandmark lateLandmark) {
            this.lateLandmark = lateLandmark;
        }

        public AllLandmark getAllLandmark() {
            return allLandmark;
        }

        public void setAllLandmark(AllLandmark allLandmark) {
            this.allLandmark = allLandmark;
        }

        public PosterLandmark getPosterLandmark() {
            return posterLandmark;
        }

        public void setPosterLandmark(PosterLandmark posterLandmark) {
            this.posterLandmark = posterLandmark;
        }
    }

    public static class MaxLandmark {

        private String province;
        private String city;
        /**
         * A count kept as text. Parse it before doing arithmetic, and expect null when it was
         * never set. RedFootMarkMutiEntity can carry a string of the same name beside a row.
         */
        private String landmarkCityCount;
        /**
         * Uses the same AllLandmarkData row type as LatestLandmark.landmarkLate and
         * PosterLandmark.allLandmarkData.
         */
        private List<AllLandmarkData> maxLandmarkData;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getLandmarkCityCount() {
            return landmarkCityCount;
        }

        public void setLandmarkCityCount(String landmarkCityCount) {
            this.landmarkCityCount = landmarkCityCount;
        }

        public List<AllLandmarkData> getMaxLandmarkData() {
            return maxLandmarkData;
        }

        public void setMaxLandmarkData(List<AllLandmarkData> maxLandmarkData) {
            this.maxLandmarkData = maxLandmarkData;
        }
    }

    public static class AllLandmark {

        /**
         * All three counts are strings, so comparing them as text puts "10" before "9". Convert
         * them with Integer.parseInt first, which throws on null or non-numeric text.
         */
        private String landmarkCount;
        private String cityCount;
        private String provinceCount;
        /**
         * Each entry carries only a province name. Duplicates are not removed here.
         */
        private List<ProvinceData> allProvince;

        public String getLandmarkCount() {
            return landmarkCount;
        }

        public void setLandmarkCount(String landmarkCount) {
            this.landmarkCount = landmarkCount;
        }

        public String getCityCount() {
            return cityCount;
        }

        public void setCityCount(String cityCount) {
            this.cityCount = cityCount;
        }

        public String getProvinceCount() {
            return provinceCount;
        }

        public void setProvinceCount(String provinceCount) {
            this.provinceCount = provinceCount;
        }

        public List<ProvinceData> getAllProvince() {
            return allProvince;
        }

        public void setAllProvince(List<ProvinceData> allProvince) {
            this.allProvince = allProvince;
        }

    }

    public static class ProvinceData {
        private String province;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }
    }


    public static class PosterLandmark {

        /**
         * Unlike the other two row groupings, this one carries no province or city, only the rows.
         */
        private List<AllLandmarkData> allLandmarkData;

        public List<AllLandmarkData> getAllLandmarkData() {
            return allLandmarkData;
        }

        public void setAllLandmarkData(List<AllLandmarkData> allLandmarkData) {
            this.allLandmarkData = allLandmarkData;
        }


    }

    public static class LatestLandmark {

        private String province;
        private String city;
        private List<AllLandmarkData> landmarkLate;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public List<AllLandmarkData> getLandmarkLate() {
            return landmarkLate;
        }

        public void setLandmarkLate(List<AllLandmarkData> landmarkLate) {
            this.landmarkLate = landmarkLate;
        }

    }

    /**
     * Shared row type for every landmark list in this file. All its fields are strings and are
     * null when unset.
     */
    public static class AllLandmarkData {

        private String id;
        private String landmark_name;
        private String landmark_poster;
        private String landmark_celebrity;
        private String landmark_quotations;
        private String add_time;
        /**
         * Each row carries its own province and city, so these can differ from the values in the
         * enclosing MaxLandmark or LatestLandmark. Nothing here keeps them in step.
         */
        private String province;
        private String city;
        private String sign_text;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getLandmark_name() {
            return landmark_name;
        }

        public void setLandmark_name(String landmark_name) {
            this.landmark_name = landmark_name;
        }

        public String getLandmark_poster() {
            return landmark_poster;
        }

        public void setLandmark_poster(String landmark_poster) {
            this.landmark_poster = landmark_poster;
        }

        public String getLandmark_celebrity() {
            return landmark_celebrity;
        }

        public void setLandmark_celebrity(String landmark_celebrity) {
            this.landmark_celebrity = landmark_celebrity;
        }

        public String getLandmark_quotations() {
            return landmark_quotations;
        }

        public void setLandmark_quotations(String landmark_quotations) {
            this.landmark_quotations = landmark_quotations;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getSign_text() {
            return sign_text;
        }

        public void setSign_text(String sign_text) {
            this.sign_text = sign_text;
        }
    }
}
