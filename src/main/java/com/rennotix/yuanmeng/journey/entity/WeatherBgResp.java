/*
 * Puts one link in data beside a list of backgrounds, so every background shares the same QR link.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

/**
 * The backgrounds a weather share card can use, and the link its QR code carries.
 */
public class WeatherBgResp extends BaseEntity {
    private BgData data;

    public BgData getData() {
        return data;
    }

    public void setData(BgData data) {
        this.data = data;
    }

    public static class BgData {
        private String link;
        /**
         * Null until set; each element carries only a cover string.
         */
        private List<BgList> list;

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public List<BgList> getList() {
            return list;
        }

        public void setList(List<BgList> list) {
            this.list = list;
        }
    }

    /**
     * Wraps a single cover string per background, so a field added here is added to every list
     * element.
     */
    public static class BgList {
        private String cover;

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }
    }
}
