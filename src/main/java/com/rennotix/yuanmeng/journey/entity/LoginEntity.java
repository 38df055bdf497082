package com.rennotix.yuanmeng.journey.entity;

public class LoginEntity extends BaseEntity {
    private LoginData data;

    public LoginData getData() {
        return data;
    }

    public void setData(LoginData data) {
        this.data = data;
    }

    public static class LoginData {
    }
}
