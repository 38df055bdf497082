package com.rennotix.yuanmeng.journey.entity;

public class InviteFriendEntity extends BaseEntity {
    private InviteFriend data;

    public InviteFriend getData() {
        return data;
    }

    public void setData(InviteFriend data) {
        this.data = data;
    }

    public static class InviteFriend {
    }
}
