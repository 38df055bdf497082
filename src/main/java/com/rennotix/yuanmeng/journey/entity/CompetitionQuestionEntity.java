/*
 * Holds one competition-question response as a tree of plain mutable objects. The outer class
 * carries a single CompetitionQuestion under data, and that node links to one RandTopic, one
 * TopicInfo, one UserInfo and a list of UserList rows. No type here computes, validates or copies
 * anything: each getter returns the stored reference and each setter replaces it, so a caller that
 * changes a returned list or nested object changes the shared tree. Unset object fields read as
 * null and unset int fields read as 0.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class CompetitionQuestionEntity extends BaseEntity {

    /**
     * Null until setData is called, so every nested getter chain must start by checking it;
     * getData().getRand_topic() on a fresh instance throws NullPointerException.
     */
    private CompetitionQuestion data;

    public CompetitionQuestion getData() {
        return data;
    }

    public void setData(CompetitionQuestion data) {
        this.data = data;
    }

    /**
     * One row per participant. Both counters are primitives, so a row built without setters
     * reports 0 and 0 rather than null. The same-named counters are Strings in
     * CompetitionRecordEntity.CompetitionQuestionRecord, so values can't move between the two
     * types without parsing or formatting.
     */
    public static class UserList {
        private int all_answer_num;
        private String id;
        private String name;
        private int right_num;

        public int getAll_answer_num() {
            return all_answer_num;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getRight_num() {
            return right_num;
        }

        public void setAll_answer_num(int all_answer_num) {
            this.all_answer_num = all_answer_num;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRight_num(int right_num) {
            this.right_num = right_num;
        }
    }

    public static class TopicInfo {
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }
    }

    /**
     * Holds the options in two independent forms: the answer list and the five answer_A to
     * answer_E fields. Nothing here fills one from the other, so callers must read whichever form
     * was set. With three options, for example, answer may hold three entries while answer_D and
     * answer_E stay null.
     */
    public static class RandTopic {
        private String id;
        private List<String> answer;
        private String answer_A;
        private String answer_B;
        private String answer_C;
        private String answer_D;
        private String answer_E;
        /**
         * right_answer (an int, 0 when unset) and right_choose (a String, null when unset) are
         * separate fields with no link between them in this class, so setting one leaves the other
         * unchanged.
         */
        private int right_answer;
        private String right_choose;
        private String title;

        /**
         * Returns the stored list itself, not a copy, so adding or removing entries through it
         * changes this RandTopic.
         */
        public List<String> getAnswer() {
            return answer;
        }

        public String getAnswer_A() {
            return answer_A;
        }

        public String getAnswer_B() {
            return answer_B;
        }

        public String getAnswer_C() {
            return answer_C;
        }

        public String getAnswer_D() {
            return answer_D;
        }

        public String getAnswer_E() {
            return answer_E;
        }

        public String getId() {
            return id;
        }

        public int getRight_answer() {
            return right_answer;
        }

        public String getRight_choose() {
            return right_choose;
        }

        public String getTitle() {
            return title;
        }

        public void setAnswer(List<String> answer) {
            this.answer = answer;
        }

        public void setAnswer_A(String answer_A) {
            this.answer_A = answer_A;
        }

        public void setAnswer_B(String answer_B) {
            this.answer_B = answer_B;
        }

        public void setAnswer_C(String answer_C) {
            this.answer_C = answer_C;
        }

        public void setAnswer_D(String answer_D) {
            this.answer_D = answer_D;
        }

        public void setAnswer_E(String answer_E) {
            this.answer_E = answer_E;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setRight_answer(int right_answer) {
            this.right_answer = right_answer;
        }

        public void setRight_choose(String right_choose) {
            this.right_choose = right_choose;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class UserInfo {
        private String level_color;
        private int level_count;
        private String level_img;
        private String level_name;

        public String getLevel_color() {
            return level_color;
        }

        public int getLevel_count() {
            return level_count;
        }

        public String getLevel_img() {
            return level_img;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_color(String level_color) {
            this.level_color = level_color;
        }

        public void setLevel_count(int level_count) {
            this.level_count = level_count;
        }

        public void setLevel_img(String level_img) {
            this.level_img = level_img;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }
    }

    /**
     * Root node of the question payload. is_lose, is_winer, level_change and limit_time are ints
     * that default to 0. match_win_count is a String, so numeric use needs parsing:
     * Integer.parseInt("3") gives 3, but a null or empty value throws NumberFormatException.
     */
    public static class CompetitionQuestion {
        private int is_lose;
        private int is_winer;
        private int level_change;
        private int limit_time;
        private String match_win_count;
        private String notice_text;
        private RandTopic rand_topic;
        /**
         * These four share_* Strings match the fields of CompetitionRankEntity.ShareData, but here
         * they sit directly on the question node instead of in a nested object. Code that reads
         * share data from both responses therefore needs two access paths.
         */
        private String share_cover;
        private String share_link;
        private String share_text;
        private String share_title;
        private TopicInfo topic_info;
        private UserInfo user_info;
        /**
         * Null until set, and null is distinct from an empty list, so loops over getUser_list()
         * must guard for null.
         */
        private List<UserList> user_list;

        public int getIs_lose() {
            return is_lose;
        }

        public int getIs_winer() {
            return is_winer;
        }

        public int getLevel_change() {
            return level_change;
        }

        public int getLimit_time() {
            return limit_time;
        }

        public String getMatch_win_count() {
            return match_win_count;
        }

        public String getNotice_text() {
            return notice_text;
        }

        public RandTopic getRand_topic() {
            return rand_topic;
        }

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

        public TopicInfo getTopic_info() {
            return topic_info;
        }

        public UserInfo getUser_info() {
            return user_info;
        }

        public List<UserList> getUser_list() {
            return user_list;
        }

        public void setIs_lose(int is_lose) {
            this.is_lose = is_lose;
        }

        public void setIs_winer(int is_winer) {
            this.is_winer = is_winer;
        }

        public void setLevel_change(int level_change) {
            this.level_change = level_change;
        }

        public void setLimit_time(int limit_time) {
            this.limit_time = limit_time;
        }

        public void setMatch_win_count(String match_win_count) {
            this.match_win_count = match_win_count;
        }

        public void setNotice_text(String notice_text) {
            this.notice_text = notice_text;
        }

        public void setRand_topic(RandTopic rand_topic) {
            this.rand_topic = rand_topic;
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

        public void setTopic_info(TopicInfo topic_info) {
            this.topic_info = topic_info;
        }

        public void setUser_info(UserInfo user_info) {
            this.user_info = user_info;
        }

        /**
         * Stores the caller's list by reference, so later changes the caller makes to that list
         * show through getUser_list().
         */
        public void setUser_list(List<UserList> user_list) {
            this.user_list = user_list;
        }
    }
}
