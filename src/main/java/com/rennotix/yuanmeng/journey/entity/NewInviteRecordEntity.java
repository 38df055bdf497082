/*
 * Models the user's own invite record: data holds a NewInviteRecord with an invite count, the
 * user's avatar and nickname, and a list of invited members. Values are stored as given, with no
 * checks.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

/**
 * 邀请记录(我的)
 */
public class NewInviteRecordEntity extends BaseEntity {
    private NewInviteRecord data;

    public void setData(NewInviteRecord data) {
        this.data = data;
    }

    public NewInviteRecord getData() {
        return data;
    }

    /**
     * Non-static, so it can be created only through a NewInviteRecordEntity instance.
     */
    public class NewInviteRecord {
        /**
         * A separate int that is not computed from list, so the two can differ.
         */
        private int invite_num; //邀请人数
        private String avatar; //用户头像
        private String nickname; //我的昵称
        private List<InviteRecordList> list;

        public void setInvite_num(int invite_num) {
            this.invite_num = invite_num;
        }

        public int getInvite_num() {
            return invite_num;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getNickname() {
            return nickname;
        }

        public void setList(List<InviteRecordList> list) {
            this.list = list;
        }

        public List<InviteRecordList> getList() {
            return list;
        }
    }


    /**
     * Has four fields, without today_steps or walk_date, and shares its simple name with
     * InviteRecordEntity.InviteRecordList in the same package, so code using both must qualify
     * each by its outer class.
     */
    public static class InviteRecordList {
        private String add_time; //邀请时间
        private String avatar; //用户头像
        private String id; //成员ID
        private String name; //成员名字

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
    }
}
