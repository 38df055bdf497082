/*
 * Models the detail response for one landmark. The outer class holds one Find, which links
 * app_download and app_logo strings, a Types node with location and content, and an Info node with
 * descriptive and like data. Types in turn holds lists of Imgs and Video plus one Sign, and Sign
 * holds lists of Addr and Logs, so the tree reaches four levels below data. Every type is a plain
 * mutable holder with no validation, whose getters return stored references. Coordinates, counts
 * and sort keys are Strings, so numeric use needs parsing.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class FindDetailEntity extends BaseEntity {

    /**
     * Null until set. Reading sign logs means calling
     * getData().getData_type().getLandmark_sign().getSign_log(), and any link in that chain can be
     * null, so each must be checked before the next call.
     */
    private Find data;

    public Find getData() {
        return data;
    }

    public void setData(Find data) {
        this.data = data;
    }

    /**
     * Groups the top-level fields. data_type and landmark_info are object references that stay
     * null unless their setters run.
     */
    public static class Find {

        private String app_download;
        private String app_logo;
        /**
         * Holds a whole Types node, which carries the address, media lists and Sign, rather than a
         * scalar value.
         */
        private Types data_type;
        private Info landmark_info;

        public String getApp_download() {
            return app_download;
        }

        public String getApp_logo() {
            return app_logo;
        }

        public Types getData_type() {
            return data_type;
        }

        public Info getLandmark_info() {
            return landmark_info;
        }

        public void setApp_download(String app_download) {
            this.app_download = app_download;
        }

        public void setApp_logo(String app_logo) {
            this.app_logo = app_logo;
        }

        public void setData_type(Types data_type) {
            this.data_type = data_type;
        }

        public void setLandmark_info(Info landmark_info) {
            this.landmark_info = landmark_info;
        }

    }

    /**
     * Location and content for the landmark. latitude and longitude are Strings, so numeric use
     * needs Double.parseDouble on each, and "31.23" becomes 31.23. A null value throws
     * NullPointerException and a blank one throws NumberFormatException, so check both first.
     */
    public static class Types {

        private String address_name;
        private String city;
        /**
         * content_imgs and content_video are separate lists with no shared order; each element
         * carries its own sort string.
         */
        private List<Imgs> content_imgs;
        private List<Video> content_video;
        private String landmark_content;
        private String landmark_strategy;
        /**
         * landmark_content_audio is a separate String from landmark_content, so the text and the
         * audio can each be set or missing independently.
         */
        private String landmark_content_audio;
        private Sign landmark_sign;
        private String latitude;
        private String longitude;

        public String getAddress_name() {
            return address_name;
        }

        public String getCity() {
            return city;
        }

        public List<Imgs> getContent_imgs() {
            return content_imgs;
        }

        public List<Video> getContent_video() {
            return content_video;
        }

        public String getLandmark_content() {
            return landmark_content;
        }

        public String getLandmark_content_audio() {
            return landmark_content_audio;
        }

        public Sign getLandmark_sign() {
            return landmark_sign;
        }

        public String getLandmark_strategy() {
            return landmark_strategy;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setAddress_name(String address_name) {
            this.address_name = address_name;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setContent_imgs(List<Imgs> content_imgs) {
            this.content_imgs = content_imgs;
        }

        public void setContent_video(List<Video> content_video) {
            this.content_video = content_video;
        }

        public void setLandmark_content(String landmark_content) {
            this.landmark_content = landmark_content;
        }

        public void setLandmark_content_audio(String landmark_content_audio) {
            this.landmark_content_audio = landmark_content_audio;
        }

        public void setLandmark_sign(Sign landmark_sign) {
            this.landmark_sign = landmark_sign;
        }

        public void setLandmark_strategy(String landmark_strategy) {
            this.landmark_strategy = landmark_strategy;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

    }

    /**
     * Imgs and Video share avatar, id and sort but have no common supertype here, so code that
     * handles both must deal with each class separately. sort is text: as strings, "10" orders
     * before "9", so convert with Integer.parseInt before sorting numerically.
     */
    public static class Imgs {

        private String avatar;
        private String id;
        private String sort;

        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public String getSort() {
            return sort;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

    }

    /**
     * Adds video, video_desc and video_length to the fields shared with Imgs. video_length is a
     * String, so formatting or summing lengths needs parsing.
     */
    public static class Video {

        private String avatar;
        private String id;
        private String sort;
        private String video;
        private String video_desc;
        private String video_length;

        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public String getSort() {
            return sort;
        }

        public String getVideo() {
            return video;
        }

        public String getVideo_desc() {
            return video_desc;
        }

        public String getVideo_length() {
            return video_length;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public void setVideo_desc(String video_desc) {
            this.video_desc = video_desc;
        }

        public void setVideo_length(String video_length) {
            this.video_length = video_length;
        }
    }

    /**
     * is_sign is the only int here and defaults to 0 when never set. The address and log lists are
     * independent, so one can be filled while the other is null or empty.
     */
    public static class Sign {

        private List<Addr> sign_address;
        private List<Logs> sign_log;
        private String landmark_celebrity;
        private String landmark_poster;
        private String landmark_quotations;
        private int is_sign;
        private String sign_text;


        public int getIs_sign() {
            return is_sign;
        }

        public String getLandmark_celebrity() {
            return landmark_celebrity;
        }

        public String getLandmark_poster() {
            return landmark_poster;
        }

        public String getLandmark_quotations() {
            return landmark_quotations;
        }

        public List<Addr> getSign_address() {
            return sign_address;
        }

        public List<Logs> getSign_log() {
            return sign_log;
        }

        public String getSign_text() {
            return sign_text;
        }

        public void setIs_sign(int is_sign) {
            this.is_sign = is_sign;
        }

        public void setLandmark_celebrity(String landmark_celebrity) {
            this.landmark_celebrity = landmark_celebrity;
        }

        public void setLandmark_poster(String landmark_poster) {
            this.landmark_poster = landmark_poster;
        }

        public void setLandmark_quotations(String landmark_quotations) {
            this.landmark_quotations = landmark_quotations;
        }

        public void setSign_address(List<Addr> sign_address) {
            this.sign_address = sign_address;
        }

        public void setSign_log(List<Logs> sign_log) {
            this.sign_log = sign_log;
        }

        public void setSign_text(String sign_text) {
            this.sign_text = sign_text;
        }
    }

    /**
     * One named point with its own id and String coordinates; the same parsing rules as
     * Types.latitude and Types.longitude apply before any numeric use.
     */
    public static class Addr {

        private String id;
        private String latitude;
        private String longitude;
        private String point_name;

        public String getId() {
            return id;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getPoint_name() {
            return point_name;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setPoint_name(String point_name) {
            this.point_name = point_name;
        }
    }

    /**
     * Each log entry holds an avatar and its own sign_text, which is distinct from the sign_text
     * on the enclosing Sign.
     */
    public static class Logs {

        private String avatar;
        private String id;
        private String sign_text;

        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public String getSign_text() {
            return sign_text;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setSign_text(String sign_text) {
            this.sign_text = sign_text;
        }
    }

    /**
     * Descriptive landmark data. likes and comments are Strings, so changing the count means
     * parsing, adjusting and storing text back: "12" parses to 12, becomes 13, and is stored as
     * "13". is_like is an int defaulting to 0 and must be set separately, since nothing here links
     * it to likes.
     */
    public static class Info {

        /**
         * add_time is stored as given, with no parsing or format check.
         */
        private String add_time;
        private String comments;
        private String id;
        private String landmark_avatar;
        private String landmark_desc;
        private String landmark_intro;
        private String landmark_name;
        private String likes;
        private int is_like;

        public String getAdd_time() {
            return add_time;
        }

        public String getComments() {
            return comments;
        }

        public String getId() {
            return id;
        }

        public int getIs_like() {
            return is_like;
        }

        public String getLandmark_avatar() {
            return landmark_avatar;
        }

        public String getLandmark_desc() {
            return landmark_desc;
        }

        public String getLandmark_intro() {
            return landmark_intro;
        }

        public String getLandmark_name() {
            return landmark_name;
        }

        public String getLikes() {
            return likes;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public void setLandmark_avatar(String landmark_avatar) {
            this.landmark_avatar = landmark_avatar;
        }

        public void setLandmark_desc(String landmark_desc) {
            this.landmark_desc = landmark_desc;
        }

        public void setLandmark_intro(String landmark_intro) {
            this.landmark_intro = landmark_intro;
        }

        public void setLandmark_name(String landmark_name) {
            this.landmark_name = landmark_name;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }
    }
}
