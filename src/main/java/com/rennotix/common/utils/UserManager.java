package com.rennotix.common.utils;

import android.text.TextUtils;

/**
 * The signed-in user as the settings store holds it: the token written at sign-in (key "token")
 * and the user id the mine page saves.
 */
public class UserManager {

    private static final UserManager INSTANCE = new UserManager();

    public static UserManager getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return SpUtils.getInstance().getString("token");
    }

    /** Signed in while a token is stored. */
    public boolean isLogin() {
        return !TextUtils.isEmpty(getToken());
    }

    public boolean isLoggedIn() {
        return isLogin();
    }

    public String getUserId() {
        return SpUtils.getInstance().getString("user_id");
    }

    public void setUserId(String userId) {
        SpUtils.getInstance().put("user_id", userId);
    }
}
