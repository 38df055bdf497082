/*
 * Carries the invitation details inside the BaseEntity envelope: data holds one InviteFriend whose
 * fields are all strings, each with a plain getter and setter. Nothing is computed or checked
 * here, so a missing field reads as null, and callers choose which text to use for each channel.
 */
package com.rennotix.yuanmeng.journey.entity;

/**
 * The user's invitation card: own name, avatar and invite code, the link to share and the texts for each share channel.
 */
public class InviteFriendEntity extends BaseEntity {
    private InviteFriend data;

    public InviteFriend getData() {
        return data;
    }

    public void setData(InviteFriend data) {
        this.data = data;
    }

    public static class InviteFriend {
        private String name;
        private String avatar;
        /**
         * A string, so leading zeros or letters in the code are kept as received.
         */
        private String invite_code;
        private String link;
        private String title;
        /**
         * A string like the others; nothing here checks that it is a reachable address.
         */
        private String cover;
        /**
         * The five texts team_desc, txt_desc, qq_desc, wx_desc and pyq_desc are independent. None
         * falls back to another, so a channel whose text is null gets no text unless the caller
         * supplies one.
         */
        private String team_desc;
        private String txt_desc;
        private String qq_desc;
        private String wx_desc;
        private String pyq_desc;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCover() {
            return cover;
        }

        public void setCover(String cover) {
            this.cover = cover;
        }

        public String getTeam_desc() {
            return team_desc;
        }

        public void setTeam_desc(String team_desc) {
            this.team_desc = team_desc;
        }

        public String getTxt_desc() {
            return txt_desc;
        }

        public void setTxt_desc(String txt_desc) {
            this.txt_desc = txt_desc;
        }

        public String getQq_desc() {
            return qq_desc;
        }

        public void setQq_desc(String qq_desc) {
            this.qq_desc = qq_desc;
        }

        public String getWx_desc() {
            return wx_desc;
        }

        public void setWx_desc(String wx_desc) {
            this.wx_desc = wx_desc;
        }

        public String getPyq_desc() {
            return pyq_desc;
        }

        public void setPyq_desc(String pyq_desc) {
            this.pyq_desc = pyq_desc;
        }
    }
}
