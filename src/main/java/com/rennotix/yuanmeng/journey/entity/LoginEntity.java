package com.rennotix.yuanmeng.journey.entity;

/**
 * Answer to a sign-in: the token, or for a WeChat sign-in that still needs a phone (need_login 1) the openid to bind.
 */
public class LoginEntity extends BaseEntity {
    private LoginData data;

    public LoginData getData() {
        return data;
    }

    public void setData(LoginData data) {
        this.data = data;
    }

    public static class LoginData {
        private String token;
        private int need_login;
        private String openid;

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public int getNeed_login() {
            return need_login;
        }

        public void setNeed_login(int need_login) {
            this.need_login = need_login;
        }

        public String getOpenid() {
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
        }
    }
}
