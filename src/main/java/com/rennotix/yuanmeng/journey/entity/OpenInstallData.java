package com.rennotix.yuanmeng.journey.entity;

/**
 * The bind data an install link carries.
 */
public class OpenInstallData {
    private String invite_code;

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }
}
