/*
 * Holds the quiz home state: whether the user may start a round or review wrong answers, a status
 * text, the score, and a snapshot of yesterday's top answerer. The gates are ints tested against
 * values, and yesterday_top is a nested object that stays null until set. YesterdayTop mixes int
 * and String flags, so each flag must be tested in its own type.
 */
package com.rennotix.yuanmeng.journey.entity;

public class QuestionHomeEntity extends BaseEntity {
    private QuestionHome data;

    public QuestionHome getData() {
        return data;
    }

    public void setData(QuestionHome data) {
        this.data = data;
    }

    public static class QuestionHome {
        /**
         * A fresh instance holds 0 here, so under a test for equality with 1 an unset gate reads
         * as closed.
         */
        private int is_go_answer; // 是否可以答题 1可以

        /**
         * Tested with greater than 0, unlike is_go_answer's equality test, so 2 also opens the
         * wrong-answer view, while 0 and negative values keep it shut.
         */
        private int is_go_wrong; // 是否可以查看工具错题NEW，大于0可以查看错题，否则不能查看错题

        private String reason; // 状态
        private int score; // 我的积分

        /**
         * May be null, so it needs a check before any getter is called on it.
         */
        private YesterdayTop yesterday_top; // 昨天答题第一名

        public int getIs_go_answer() {
            return is_go_answer;
        }

        public int getIs_go_wrong() {
            return is_go_wrong;
        }

        public String getReason() {
            return reason;
        }

        public int getScore() {
            return score;
        }

        public YesterdayTop getYesterday_top() {
            return yesterday_top;
        }

        public void setIs_go_answer(int is_go_answer) {
            this.is_go_answer = is_go_answer;
        }

        public void setIs_go_wrong(int is_go_wrong) {
            this.is_go_wrong = is_go_wrong;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public void setYesterday_top(YesterdayTop yesterday_top) {
            this.yesterday_top = yesterday_top;
        }
    }

    /**
     * The block comment below gives a sample value for each field. is_like and is_mine are ints,
     * but is_receive, like, right_num and use_time are Strings, so a test such as is_receive being
     * "1" must use String.equals rather than a numeric comparison.
     */
    public static class YesterdayTop {

        /**
         * avatar : 头像
         * id : 1：用户id
         * is_like : 1：点过赞了
         * is_mine : 1：是自己
         * is_receive : 1：已领取
         * right_num : 2：正确题目数量
         * like : 1：点赞数量
         * name : 用户名
         * use_time : 15：用时（秒）
         * user_id : 1：点赞id
         */

        private String avatar;
        private String id;
        private int is_like;
        private int is_mine;
        private String is_receive;
        private String like;
        private String name;
        private String right_num;
        private String use_time;
        private String user_id;

        public String getAvatar() {
            return avatar;
        }

        public String getId() {
            return id;
        }

        public int getIs_like() {
            return is_like;
        }

        public int getIs_mine() {
            return is_mine;
        }

        public String getIs_receive() {
            return is_receive;
        }

        public String getLike() {
            return like;
        }

        public String getName() {
            return name;
        }

        public String getRight_num() {
            return right_num;
        }

        public String getUse_time() {
            return use_time;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }

        public void setIs_mine(int is_mine) {
            this.is_mine = is_mine;
        }

        public void setIs_receive(String is_receive) {
            this.is_receive = is_receive;
        }

        public void setLike(String like) {
            this.like = like;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRight_num(String right_num) {
            this.right_num = right_num;
        }

        public void setUse_time(String use_time) {
            this.use_time = use_time;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
