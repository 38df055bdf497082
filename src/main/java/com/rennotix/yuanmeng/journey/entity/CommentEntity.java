/*
 * Holds a list of comments: CommentEntity wraps a Comment whose comment_list holds Info rows, each
 * with a time, avatar, text, id and name as Strings.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class CommentEntity extends BaseEntity {
    /**
     * Private with a getter but no setter, so code outside this class can read data but not assign
     * it, and it stays null unless filled by reflection.
     */
    private Comment data;

    public Comment getData() {
        return data;
    }

    public static class Comment {

        /**
         * May be null when never set, which callers must tell apart from an empty list.
         */
        private List<Info> comment_list;

        public List<Info> getComment_list() {
            return comment_list;
        }

        public void setComment_list(List<Info> comment_list) {
            this.comment_list = comment_list;
        }
    }

    public static class Info {
        private String add_time;
        private String avatar;
        private String comment;
        private String id;
        private String name;

        public String getAdd_time() {
            return add_time;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getComment() {
            return comment;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
