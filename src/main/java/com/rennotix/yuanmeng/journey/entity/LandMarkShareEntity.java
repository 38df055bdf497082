/*
 * Holds one payload that nests a single LandMarkShareList object. That object carries three
 * strings and a list of LandMarkUserAvatar entries. Getters return stored references without
 * copying, and unset fields are null.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class LandMarkShareEntity extends BaseEntity {

    private LandMarkShare data;

    public LandMarkShare getData() {
        return data;
    }

    public void setData(LandMarkShare data) {
        this.data = data;
    }

    public static class LandMarkShare {
        /**
         * Holds one object, not a collection. Callers reach its fields through getList().getName()
         * and similar, so each step needs a null check.
         */
        private LandMarkShareList list;

        public LandMarkShareList getList() {
            return list;
        }

        public void setList(LandMarkShareList list) {
            this.list = list;
        }
    }

    public static class LandMarkShareList {

        private String name;
        private String avatar;
        private String app_download;
        /**
         * Each entry carries only an avatar string. The list is null when never set.
         */
        private List<LandMarkUserAvatar> avatar_info;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getApp_download() {
            return app_download;
        }

        public void setApp_download(String app_download) {
            this.app_download = app_download;
        }

        public List<LandMarkUserAvatar> getAvatar_info() {
            return avatar_info;
        }

        public void setAvatar_info(List<LandMarkUserAvatar> avatar_info) {
            this.avatar_info = avatar_info;
        }
    }

    public static class LandMarkUserAvatar {

        private String avatar;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
