/*
 * Holds one app user's account values (id, nickname, score, token, mobile, secKill, avatar and app
 * version) as plain strings. They are filled through the constructor or setters and read back
 * through getters, with no checks, defaults or conversion.
 */
package com.rennotix.yuanmeng.journey.entity;

public class AppUserInfoBean {

    /**
     * The parameter order (userId, nickname, score, token, mobile, secKill, avatar, appVersion)
     * differs from the field order below. Since every parameter is a String, passing two in
     * swapped positions still compiles and silently stores them in the wrong fields.
     */
    public AppUserInfoBean(String userId, String nickname, String score, String token, String mobile, String secKill, String avatar, String appVersion) {
        this.userId = userId;
        this.nickname = nickname;
        this.score = score;
        this.token = token;
        this.mobile = mobile;
        this.secKill = secKill;
        this.avatar = avatar;
        this.appVersion = appVersion;
    }

    /**
     * user_id : 7
     * nickname : SampleUser
     * score : 3
     * avatar 头像
     * token : <TOKEN>
     * appVersion ：1
     */

    private String userId;
    private String nickname;
    /**
     * Kept as text, so callers must parse it before any arithmetic; null or non-numeric input is
     * stored exactly as given.
     */
    private String score;
    private String avatar;
    private String token;
    private String mobile;
    private String appVersion;
    private String secKill;

    public String getAppVersion() {
        return appVersion;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public String getScore() {
        return score;
    }

    public String getSecKill() {
        return secKill;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSecKill(String secKill) {
        this.secKill = secKill;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
