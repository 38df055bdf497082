/*
 * Holds one payload whose only content is a list of LandMarkPosterList rows, each a flat set of
 * string fields. Getters return stored references and setters replace them without copying, so any
 * holder can change the list through getList. Unset fields stay null.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class LandMarkPosterEntity extends BaseEntity {

    private LandMarkPoster data;

    public LandMarkPoster getData() {
        return data;
    }

    public void setData(LandMarkPoster data) {
        this.data = data;
    }

    public static class LandMarkPoster {
        /**
         * Null when never set. Callers must handle both a null list and an empty one.
         */
        private List<LandMarkPosterList> list;

        public List<LandMarkPosterList> getList() {
            return list;
        }

        public void setList(List<LandMarkPosterList> list) {
            this.list = list;
        }
    }

    /**
     * One row. Its fields are those of RedFootMarkEntity.AllLandmarkData without province and
     * city, but the two are separate types, so values must be copied field by field to move
     * between them.
     */
    public static class LandMarkPosterList {
        private String id;
        private String landmark_name;
        private String landmark_poster;
        private String landmark_celebrity;
        private String landmark_quotations;
        /**
         * Kept as a string. Any date parsing, formatting or sorting by it is left to the caller.
         */
        private String add_time;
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

        public String getSign_text() {
            return sign_text;
        }

        public void setSign_text(String sign_text) {
            this.sign_text = sign_text;
        }
    }
}
