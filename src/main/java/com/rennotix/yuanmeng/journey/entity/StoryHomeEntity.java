/*
 * Extends BaseEntity with a StoryHome payload whose placement list holds StoryList entries. Each
 * StoryList keeps one story's identity (id, issue, type), display text (title, subtitle, content),
 * images (cover, top_cover), background sound and add time. It also keeps counters for likes,
 * dislikes, collects, comments, shares and views. Every field, counters included, is a String with
 * plain getters and setters, so nothing here parses, checks or defaults a value.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class StoryHomeEntity extends BaseEntity {
    /**
     * Null until setData runs; the getter returns whatever was last set, null included.
     */
    private StoryHome data;

    public StoryHome getData() {
        return data;
    }

    public void setData(StoryHome data) {
        this.data = data;
    }

    /**
     * Static nested, like StoryList, so either can be built on its own without an enclosing
     * StoryHomeEntity.
     */
    public static class StoryHome{
        /**
         * Stored and returned as the same reference, so edits made through getPlacement change
         * this object's list; it stays null if never set.
         */
        private List<StoryList> placement;

        public List<StoryList> getPlacement() {
            return placement;
        }

        public void setPlacement(List<StoryList> placement) {
            this.placement = placement;
        }

    }

    /**
     * Declared beside StoryHome, not inside it, so it is referred to as StoryHomeEntity.StoryList.
     */
    public static class StoryList {

        private String id;
        private String issue;
        private String title;
        private String subtitle;
        private String cover;
        private String top_cover;
        /**
         * The counts from likes to views are text. Parse them before comparing or adding, since
         * "10" sorts before "9" as a string.
         */
        private String likes;
        private String dislikes;
        private String collects;
        private String comments;
        private String shares;
        private String views;
        private String bgsound;
        /**
         * Kept as raw text in whatever form it is set; no date parsing happens here.
         */
        private String add_time;
        private String type;
        private String content;

        public String getAdd_time() {
            return add_time;
        }

        public String getBgsound() {
            return bgsound;
        }

        public String getCollects() {
            return collects;
        }

        public String getComments() {
            return comments;
        }

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public String getDislikes() {
            return dislikes;
        }

        public String getId() {
            return id;
        }

        public String getIssue() {
            return issue;
        }

        public String getLikes() {
            return likes;
        }

        public String getShares() {
            return shares;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public String getTop_cover() {
            return top_cover;
        }

        public String getType() {
            return type;
        }

        public String getViews() {
            return views;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setBgsound(String bgsound) {
            this.bgsound = bgsound;
        }

        public void setCollects(String collects) {
            this.collects = collects;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDislikes(String dislikes) {
            this.dislikes = dislikes;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }

        public void setShares(String shares) {
            this.shares = shares;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTop_cover(String top_cover) {
            this.top_cover = top_cover;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setViews(String views) {
            this.views = views;
        }
    }
}
