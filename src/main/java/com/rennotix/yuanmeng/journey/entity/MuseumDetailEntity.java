/*
 * Extends BaseEntity with a MuseumDetail payload held in data. The payload carries a museum's id,
 * mileage, remake, share URL, title and title description, all as strings.
 */
package com.rennotix.yuanmeng.journey.entity;

/**
 * @ClassName MuseumDetailEntity   博物馆详情 entity
 */
public class MuseumDetailEntity extends BaseEntity {

    /**
     * Null until setData is called; getData returns it as is.
     */
    private MuseumDetail data;

    public MuseumDetail getData() {
        return data;
    }

    public void setData(MuseumDetail data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created without an outer MuseumDetailEntity.
     */
    public static class MuseumDetail{

        private String id;
        /**
         * Kept as a String, so the -1 case in the note is matched on text such as "-1", and other
         * values must be parsed before any arithmetic.
         */
        private String mileage;//点亮进度 值为-1 ，则显示参观中
        private String remake;
        private String share_url;
        private String title;
        private String title_desc;

        public String getId() {
            return id;
        }

        public String getMileage() {
            return mileage;
        }

        public String getRemake() {
            return remake;
        }

        public String getShare_url() {
            return share_url;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_desc() {
            return title_desc;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setMileage(String mileage) {
            this.mileage = mileage;
        }

        public void setRemake(String remake) {
            this.remake = remake;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitle_desc(String title_desc) {
            this.title_desc = title_desc;
        }
    }
}
