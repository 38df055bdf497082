/*
 * Lists complaint reasons as id and name pairs inside the BaseEntity envelope; data is null until
 * set.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

/**
 * The reasons a user can pick when complaining about content.
 */
public class ComplainReasonResp extends BaseEntity {
    private List<ComplainReason> data;

    public List<ComplainReason> getData() {
        return data;
    }

    public void setData(List<ComplainReason> data) {
        this.data = data;
    }

    public static class ComplainReason {
        /**
         * The id is a string, so compare ids with equals, not ==.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
