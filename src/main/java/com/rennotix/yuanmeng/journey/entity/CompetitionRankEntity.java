/*
 * Models a ranking response: the outer class wraps one CompetitionData, which holds a list of
 * CompetitionRank rows, a single CompetitionRank in user_info, and a ShareData block. All four
 * types are plain holders with reference-returning getters, reference-storing setters and no
 * logic. Every rank field, including level_num and level_score, is a String, so any sorting or
 * arithmetic must parse first.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class CompetitionRankEntity extends BaseEntity {

    private CompetitionData data;

    public CompetitionData getData() {
        return data;
    }

    public void setData(CompetitionData data) {
        this.data = data;
    }

    public static class ShareData {
        private String share_cover;
        private String share_link;
        private String share_text;
        private String share_title;

        public String getShare_cover() {
            return share_cover;
        }

        public String getShare_link() {
            return share_link;
        }

        public String getShare_text() {
            return share_text;
        }

        public String getShare_title() {
            return share_title;
        }

        public void setShare_cover(String share_cover) {
            this.share_cover = share_cover;
        }

        public void setShare_link(String share_link) {
            this.share_link = share_link;
        }

        public void setShare_text(String share_text) {
            this.share_text = share_text;
        }

        public void setShare_title(String share_title) {
            this.share_title = share_title;
        }
    }

    /**
     * The same CompetitionRank type is used for the list rows and for user_info, so code that
     * reads one can read the other. Nothing here ties user_info to an entry in list; it is a
     * separate reference that may be set, or left null, on its own.
     */
    public static class CompetitionData {
        private List<CompetitionRank> list;

        /**
         * Named in camelCase, unlike its snake_case siblings, so any name-based field mapping sees
         * this field as shareData, not share_data.
         */
        private ShareData shareData;
        private CompetitionRank user_info;

        public List<CompetitionRank> getList() {
            return list;
        }

        public ShareData getShareData() {
            return shareData;
        }

        public CompetitionRank getUser_info() {
            return user_info;
        }

        public void setList(List<CompetitionRank> list) {
            this.list = list;
        }

        public void setShareData(ShareData shareData) {
            this.shareData = shareData;
        }

        public void setUser_info(CompetitionRank user_info) {
            this.user_info = user_info;
        }
    }

    /**
     * Ordering rows by level_score as stored compares text: "90" sorts after "100" because '9' is
     * greater than '1'. Parse with Integer.parseInt or similar before ranking numerically.
     */
    public static class CompetitionRank {
        private String level_count;
        private String level_name;
        private String level_num;
        private String user_id;
        private String level_score;
        private String name;

        public String getLevel_count() {
            return level_count;
        }

        public String getLevel_name() {
            return level_name;
        }

        public String getLevel_num() {
            return level_num;
        }

        public String getLevel_score() {
            return level_score;
        }

        public String getName() {
            return name;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setLevel_count(String level_count) {
            this.level_count = level_count;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public void setLevel_num(String level_num) {
            this.level_num = level_num;
        }

        public void setLevel_score(String level_score) {
            this.level_score = level_score;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
