/*
 * Wraps comments in two layers, CommentData and then its list, inside the BaseEntity envelope.
 * getData() and getList() can each return null, so a caller has to check both before reading a
 * comment.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

/**
 * One page of comments.
 */
public class CommentList extends BaseEntity {
    private CommentData data;

    public CommentData getData() {
        return data;
    }

    public void setData(CommentData data) {
        this.data = data;
    }

    public static class CommentData {
        /**
         * No paging fields sit beside the list, so the page carries no total count or next-page
         * marker.
         */
        private List<CommentSubList> list;

        public List<CommentSubList> getList() {
            return list;
        }

        public void setList(List<CommentSubList> list) {
            this.list = list;
        }
    }

    public static class CommentSubList {
        private String avatar;
        private String name;
        /**
         * Stored as a string; this class fixes neither its format nor its unit, so display code
         * must parse it.
         */
        private String time_stamp;
        private String content;

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTime_stamp() {
            return time_stamp;
        }

        public void setTime_stamp(String time_stamp) {
            this.time_stamp = time_stamp;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
