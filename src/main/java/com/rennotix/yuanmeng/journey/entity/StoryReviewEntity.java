/*
 * Holds a page of story summaries: getData().getList() gives StoryList rows, alongside an int ad_c
 * and a long server_time. StoryList is a flat holder of strings with no logic. StoryMutiEntity and
 * StoryReviewMultiEntity wrap these rows for list display, so changing StoryList changes what
 * those wrappers expose. Every counter, such as views, likes or comments, is text, so numeric use
 * needs a parse.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class StoryReviewEntity extends BaseEntity {
    /**
     * Null until setData is called.
     */
    private StoryReview data;

    public StoryReview getData() {
        return data;
    }

    public void setData(StoryReview data) {
        this.data = data;
    }

    public static class StoryReview {
        /**
         * Null until set. A caller iterating it should check for null first.
         */
        private List<StoryList> list;
        /**
         * An int that defaults to 0 when never set. Nothing in this class reads it.
         */
        private int ad_c;
        /**
         * Stored as a long, which holds values beyond 2,147,483,647, the largest int. An int field
         * would overflow on larger values.
         */
        private long server_time;

        public int getAd_c() {
            return ad_c;
        }

        public long getServer_time() {
            return server_time;
        }

        public void setServer_time(long server_time) {
            this.server_time = server_time;
        }

        public List<StoryList> getList() {
            return list;
        }

        public void setAd_c(int ad_c) {
            this.ad_c = ad_c;
        }

        public void setList(List<StoryList> list) {
            this.list = list;
        }
    }

    /**
     * Summary row for one story. Its fields overlap StoryDetail, but it adds video_length and
     * lacks the share fields, author info and tags. It is not Parcelable.
     */
    public static class StoryList {
        private String id;
        private String title;
        private String content;
        private String cover;
        /**
         * Counts are strings. For example, views "1200" must go through Integer.parseInt before
         * arithmetic, and a null or empty value throws there.
         */
        private String views;
        private String shares;
        private String collects;
        private String likes;
        private String dislikes;
        private String comments;
        private String add_time;
        private String type;
        /**
         * Kept as text, so any duration math needs a parse first.
         */
        private String video_length;
        private String issue;
        private String description;
        /**
         * top_cover and bgsound also exist on StoryDetail. Their accessors sit apart from the
         * rest: top_cover's first, bgsound's last.
         */
        private String top_cover;
        private String bgsound;

        public String getTop_cover() {
            return top_cover;
        }

        public void setTop_cover(String top_cover) {
            this.top_cover = top_cover;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCover() {
            return cover;
        }

        public String getViews() {
            return views;
        }

        public String getShares() {
            return shares;
        }

        public String getCollects() {
            return collects;
        }

        public String getLikes() {
            return likes;
        }

        public String getDislikes() {
            return dislikes;
        }

        public String getComments() {
            return comments;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getType() {
            return type;
        }

        public String getVideo_length() {
            return video_length;
        }

        public String getIssue() {
            return issue;
        }

        public String getDescription() {
            return description;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setViews(String views) {
            this.views = views;
        }

        public void setShares(String shares) {
            this.shares = shares;
        }

        public void setCollects(String collects) {
            this.collects = collects;
        }

        public void setLikes(String likes) {
            this.likes = likes;
        }

        public void setDislikes(String dislikes) {
            this.dislikes = dislikes;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setVideo_length(String video_length) {
            this.video_length = video_length;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getBgsound() {
            return bgsound;
        }

        public void setBgsound(String bgsound) {
            this.bgsound = bgsound;
        }
    }
}
