/*
 * Wraps one ActivePop in the BaseEntity envelope. No default is assigned, so data is null until it
 * is set.
 */
package com.rennotix.yuanmeng.journey.entity;

/**
 * The activity pop-up the home page shows: its pictures, title, page url, and whether the page needs a signed-in user (need_login 1).
 */
public class ActivePopResp extends BaseEntity {
    private ActivePop data;

    public ActivePop getData() {
        return data;
    }

    public void setData(ActivePop data) {
        this.data = data;
    }

    public static class ActivePop {
        private String title;
        private String url;
        /**
         * img and img_small are separate strings; neither getter falls back to the other when one
         * is null.
         */
        private String img;
        private String img_small;
        /**
         * An int, not a boolean; it is 0 unless set, so an answer without it reads the same as an
         * explicit 0.
         */
        private int need_login;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getImg_small() {
            return img_small;
        }

        public void setImg_small(String img_small) {
            this.img_small = img_small;
        }

        public int getNeed_login() {
            return need_login;
        }

        public void setNeed_login(int need_login) {
            this.need_login = need_login;
        }
    }
}
