/*
 * Carries the province choices as a list of id and title pairs in data, which stays null until
 * set.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

/**
 * The provinces a user can pick.
 */
public class ProvinceListEntity extends BaseEntity {
    private List<ProvinceList> data;

    public List<ProvinceList> getData() {
        return data;
    }

    public void setData(List<ProvinceList> data) {
        this.data = data;
    }

    /**
     * One pickable province; id and title are both strings, so an id compared with a number has to
     * be parsed first.
     */
    public static class ProvinceList {
        private String id;
        private String title;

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
    }
}
