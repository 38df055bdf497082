/*
 * Holds one payload as a tree of plain objects: Scenery carries two strings and a list of Detail
 * items, and each Detail carries text fields, an int flag and two lists of Imgs. The shape matches
 * FindEntity field for field, except that Imgs here adds a sort string. The nested classes are
 * still distinct types, so values cannot pass between the two without copying. Getters and setters
 * neither copy nor check, and unset fields are null, or 0 for the int.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class SceneryCollectEntity extends BaseEntity {

    /**
     * Null until setData runs, so check it before reaching into getList().
     */
    private Scenery data;

    public Scenery getData() {
        return data;
    }

    public void setData(Scenery data) {
        this.data = data;
    }

    public static class Scenery {

        private String app_download;
        private String app_logo;
        /**
         * May be null or empty. Its elements are this class's Detail, not FindEntity.Detail.
         */
        private List<Detail> list;

        public String getApp_download() {
            return app_download;
        }

        public void setApp_download(String app_download) {
            this.app_download = app_download;
        }

        public String getApp_logo() {
            return app_logo;
        }

        public void setApp_logo(String app_logo) {
            this.app_logo = app_logo;
        }

        public List<Detail> getList() {
            return list;
        }

        public void setList(List<Detail> list) {
            this.list = list;
        }
    }

    public static class Detail {

        private String id;
        /**
         * Primitive int, so it reads 0 both when never set and when explicitly 0.
         * SceneryCollectResultEntity.SceneryCollect carries an int with the same name.
         */
        private int is_like;
        private String landmark_avatar;
        private String landmark_name;
        private String sign;
        private String landmark_intro;
        private String landmark_desc;
        /**
         * likes and is_top are text. A caller that needs a number must parse them and handle null.
         */
        private String likes;
        private String is_top;
        private String add_time;
        private String address_name;
        /**
         * Stored as an opaque string, and nothing here checks its format.
         */
        private String landmark_content_audio;
        /**
         * Both image lists keep the order in which they were stored, and nothing here reorders
         * them by sort. Because sort is a string, ordering by it as text puts "10" before "2".
         */
        private List<Imgs> avatar_list;
        private List<Imgs> landmark_imgs;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public String getLandmark_avatar() {
            return landmark_avatar;
        }

        public void setLandmark_avatar(String landmark_avatar) {
            this.landmark_avatar = landmark_avatar;
        }

        public String getLandmark_name() {
            return landmark_name;
        }

        public void setLandmark_name(String landmark_name) {
            this.landmark_name = landmark_name;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getLandmark_intro() {
            return landmark_intro;
        }

        public void setLandmark_intro(String landmark_intro) {
            this.landmark_intro = landmark_intro;
        }

        public String getLandmark_desc() {
            return landmark_desc;
        }

        public void setLandmark_desc(String landmark_desc) {
            this.landmark_desc = landmark_desc;
        }

        public String getLikes() {
            return likes;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }

        public String getIs_top() {
            return is_top;
        }

        public void setIs_top(String is_top) {
            this.is_top = is_top;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAddress_name() {
            return address_name;
        }

        public void setAddress_name(String address_name) {
            this.address_name = address_name;
        }

        public String getLandmark_content_audio() {
            return landmark_content_audio;
        }

        public void setLandmark_content_audio(String landmark_content_audio) {
            this.landmark_content_audio = landmark_content_audio;
        }

        public List<Imgs> getAvatar_list() {
            return avatar_list;
        }

        public void setAvatar_list(List<Imgs> avatar_list) {
            this.avatar_list = avatar_list;
        }

        public List<Imgs> getLandmark_imgs() {
            return landmark_imgs;
        }

        public void setLandmark_imgs(List<Imgs> landmark_imgs) {
            this.landmark_imgs = landmark_imgs;
        }
    }

    public static class Imgs {

        private String id;
        /**
         * Text, not a number. See the ordering note on the image lists in Detail.
         */
        private String sort;
        private String avatar;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
