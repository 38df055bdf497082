/*
 * Models a team invite-record reply: data holds an InviteRecord with team details and a list of
 * InviteRecordList members. Each member carries a name, avatar, id, add_time, walk_date and a
 * daily step count. Every member is a plain field with a getter and setter; nothing is computed or
 * checked, so absent strings stay null and absent ints stay 0.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class InviteRecordEntity extends BaseEntity {
    private InviteRecord data;
    public void setData(InviteRecord data) {
        this.data = data;
    }
    public InviteRecord getData() {
        return data;
    }

    /**
     * Non-static, so Java code can create one only through an InviteRecordEntity instance
     * (entity.new InviteRecord()), unlike the static InviteRecordList.
     */
    public class InviteRecord{
        /**
         * team_count is a String while team_id and is_leader are ints here; MyTeamEntity.MyTeam
         * keeps team_id as a String instead.
         */
        private String team_count; //成员数量
        private String leader_name; //队长名称
        private int is_leader; //是否是队长
        private int team_id; //小队ID
        private String team_name; //小队名称
        /**
         * Stays null when never set rather than empty, so check it before iterating.
         */
        private List<InviteRecordList> list;


        public void setTeam_count(String team_count) {
            this.team_count = team_count;
        }
        public String getTeam_count() {
            return team_count;
        }

        public void setLeader_name(String leader_name) {
            this.leader_name = leader_name;
        }
        public String getLeader_name() {
            return leader_name;
        }

        public void setIs_leader(int is_leader) {
            this.is_leader = is_leader;
        }
        public int getIs_leader() {
            return is_leader;
        }

        public void setTeam_id(int team_id) {
            this.team_id = team_id;
        }
        public int getTeam_id() {
            return team_id;
        }

        public void setTeam_name(String team_name) {
            this.team_name = team_name;
        }
        public String getTeam_name() {
            return team_name;
        }

        public void setList(List<InviteRecordList> list) {
            this.list = list;
        }
        public List<InviteRecordList> getList() {
            return list;
        }
    }

    /**
     * Has the same six fields as MyTeamEntity.MemberRecordList but is a separate type, so a list
     * of one cannot be assigned to a list of the other without copying.
     */
    public static class InviteRecordList {
            private String add_time;
            private String avatar;
            private String id;
            private String name;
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
