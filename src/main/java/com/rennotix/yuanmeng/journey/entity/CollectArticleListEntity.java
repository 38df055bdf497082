/*
 * Models a page of collected articles. CollectArticleListEntity holds a CollectList, which holds a
 * page number and a list of Info rows. Each Info row describes one article with its dates, author,
 * cover, counters and picture list. Every accessor reads or writes a single field, so nothing is
 * sorted, paged or validated here.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class CollectArticleListEntity extends BaseEntity {
    private CollectList data;

    public CollectList getData() {
        return data;
    }

    public void setData(CollectList data) {
        this.data = data;
    }

    public static class CollectList {
        /**
         * This field is exposed through getContent and setContent rather than getList and setList,
         * so searching for the field name will not find its accessors.
         */
        private List<Info> list;
        /**
         * An unset page reads as 0.
         */
        private int page;

        public List<Info> getContent() {
            return list;
        }

        public int getPage() {
            return page;
        }

        public void setContent(List<Info> list) {
            this.list = list;
        }

        public void setPage(int page) {
            this.page = page;
        }
    }

    public static class Info {
        /**
         * add_date and add_time are both plain Strings that are not parsed here, so their formats
         * come from whatever sets them.
         */
        private String add_date;
        private String add_time;
        private String article_id;
        private String author;
        private String cover;
        private String description;
        /**
         * Info has both id and article_id as separate Strings. Neither is derived from the other,
         * so each must be set on its own.
         */
        private String id;
        private String issue;
        /**
         * likes, views and video_length are Strings, so counts and lengths need parsing before any
         * arithmetic and may be null.
         */
        private String likes;
        /**
         * pic_list may be null or empty independently of cover, since the two are separate fields.
         */
        private List<String> pic_list;
        private String sid;
        private String title;
        private String video_length;
        private String views;

        public String getAdd_date() {
            return add_date;
        }

        public String getAdd_time() {
            return add_time;
        }

        public String getArticle_id() {
            return article_id;
        }

        public String getAuthor() {
            return author;
        }

        public String getCover() {
            return cover;
        }

        public String getDescription() {
            return description;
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

        public List<String> getPic_list() {
            return pic_list;
        }

        public String getSid() {
            return sid;
        }

        public String getTitle() {
            return title;
        }

        public String getVideo_length() {
            return video_length;
        }

        public String getViews() {
            return views;
        }

        public void setAdd_date(String add_date) {
            this.add_date = add_date;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public void setArticle_id(String article_id) {
            this.article_id = article_id;
        }

        public void setAuthor(String author) {
            this.author = author;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public void setDescription(String description) {
            this.description = description;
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

        public void setPic_list(List<String> pic_list) {
            this.pic_list = pic_list;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setVideo_length(String video_length) {
            this.video_length = video_length;
        }

        public void setViews(String views) {
            this.views = views;
        }
    }
}
