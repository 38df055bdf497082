/*
 * Models a team reply: data holds a MyTeam with the team's id, name, status, image, code and
 * leader, plus the caller's own name, avatar and invite code. It also holds a list of
 * MemberRecordList entries with each member's daily steps. All members are plain getter/setter
 * pairs with no checks, so missing strings read null and missing ints read 0.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class MyTeamEntity extends BaseEntity {
    private MyTeam data;

    public void setData(MyTeam data) {
        this.data = data;
    }

    public MyTeam getData() {
        return data;
    }

    /**
     * Non-static inner class: Java code must create it through a MyTeamEntity instance, for
     * example entity.new MyTeam().
     */
    public class MyTeam {
        /**
         * is_leader is an int but team_status is a String, so the first is compared as a number
         * and the second with equals, for example "2".equals(team_status).
         */
        private int is_leader; //是否是队长
        private String team_count; //小队成员数量
        /**
         * A String here, while InviteRecordEntity.InviteRecord stores team_id as an int.
         */
        private String team_id; //小队ID
        private String team_name; //小队名称
        private String team_status; //小队状态：1为正常小队，2为孟姜女小队
        private String my_avatar; //自己头像
        private String my_name; //自己名字
        /**
         * my_invite and team_code are separate fields; setting one never updates the other.
         */
        private String my_invite; //自己邀请码
        private String team_img; //小队头像
        private String team_code; //小队邀请码
        private String leader_name; //队长名称
        /**
         * Null when never set rather than an empty list.
         */
        private List<MemberRecordList> list;

        public void setIs_leader(int is_leader) {
            this.is_leader = is_leader;
        }

        public int getIs_leader() {
            return is_leader;
        }

        public void setTeam_count(String team_count) {
            this.team_count = team_count;
        }

        public String getTeam_count() {
            return team_count;
        }

        public void setTeam_id(String team_id) {
            this.team_id = team_id;
        }

        public String getTeam_id() {
            return team_id;
        }

        public void setTeam_name(String team_name) {
            this.team_name = team_name;
        }

        public String getTeam_name() {
            return team_name;
        }

        public void setTeam_status(String team_status) {
            this.team_status = team_status;
        }

        public String getTeam_status() {
            return team_status;
        }

        public void setList(List<MemberRecordList> list) {
            this.list = list;
        }

        public List<MemberRecordList> getList() {
            return list;
        }

        public void setMy_avatar(String my_avatar) {
            this.my_avatar = my_avatar;
        }

        public String getMy_avatar() {
            return my_avatar;
        }

        public void setMy_name(String my_name) {
            this.my_name = my_name;
        }

        public String getMy_name() {
            return my_name;
        }

        public void setMy_invite(String my_invite) {
            this.my_invite = my_invite;
        }

        public String getMy_invite() {
            return my_invite;
        }

        public void setTeam_img(String team_img) {
            this.team_img = team_img;
        }

        public String getTeam_img() {
            return team_img;
        }

        public void setTeam_code(String team_code) {
            this.team_code = team_code;
        }

        public String getTeam_code() {
            return team_code;
        }

        public void setLeader_name(String leader_name) {
            this.leader_name = leader_name;
        }

        public String getLeader_name() {
            return leader_name;
        }

    }

    /**
     * Has the same six fields as InviteRecordEntity.InviteRecordList, yet is a distinct type, so
     * lists cannot be passed between the two without copying.
     */
    public static class MemberRecordList {
        private String add_time;
        private String avatar;
        private String id;
        private String name;
        /**
         * An int, so a missing step count reads as 0.
         */
        private int today_steps; //步数
        private String walk_date;

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setToday_steps(int today_steps) {
            this.today_steps = today_steps;
        }

        public int getToday_steps() {
            return today_steps;
        }

        public void setWalk_date(String walk_date) {
            this.walk_date = walk_date;
        }

        public String getWalk_date() {
            return walk_date;
        }

    }
}
