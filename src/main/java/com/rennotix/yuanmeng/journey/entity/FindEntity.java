/*
 * Holds one payload as a tree of plain objects: the outer entity carries one Find, Find carries
 * two strings and a list of Detail items, and each Detail carries text fields, an int flag and two
 * lists of Imgs. Every getter returns the stored reference and every setter replaces it, with no
 * copying or checks, so a list obtained from getList can be changed in place by whoever holds it.
 * Fields never assigned stay null, or 0 for the int field.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class FindEntity extends BaseEntity {

    /**
     * The payload is null until setData is called, so a chain such as getData().getList() needs a
     * null check first.
     */
    private Find data;

    public Find getData() {
        return data;
    }

    public void setData(Find data) {
        this.data = data;
    }

    public static class Find {

        private String app_download;
        private String app_logo;
        /**
         * May be null or empty. FindMutiEntity wraps a single Detail of this nested type.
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

    /**
     * Detail is a separate nested type from SceneryCollectEntity.Detail even though the fields
     * match, so a value must be copied field by field to move between the two.
     */
    public static class Detail {

        private String id;
        private String landmark_avatar;
        private String landmark_name;
        private String sign;
        private String landmark_intro;
        private String landmark_desc;
        /**
         * likes and is_top are kept as text. A caller that needs a number must parse them, and
         * Integer.parseInt throws on null or non-numeric text.
         */
        private String likes;
        private String is_top;
        private String add_time;
        private String address_name;
        private String landmark_content_audio;
        /**
         * Primitive int, so it reads 0 when never set. It cannot tell an unset value from an
         * explicit 0.
         */
        private int is_like;
        /**
         * Both image lists use the Imgs element type. Either list may be null, so check before
         * iterating.
         */
        private List<Imgs> avatar_list;
        private List<Imgs> landmark_imgs;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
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

    /**
     * Image entry with an id and an avatar string. It differs from SceneryCollectEntity.Imgs,
     * which also has a sort field.
     */
    public static class Imgs {

        private String id;
        private String avatar;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
