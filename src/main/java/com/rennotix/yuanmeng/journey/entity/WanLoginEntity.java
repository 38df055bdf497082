package com.rennotix.yuanmeng.journey.entity;

/**
 * The test screen's sign-in answer: an error code (0 when the sign-in worked) and its message,
 * shown on the screen as text.
 */
public class WanLoginEntity {
    private int errorCode;
    private String errorMsg;

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    @Override
    public String toString() {
        return "WanLoginEntity{errorCode=" + errorCode + ", errorMsg='" + errorMsg + "'}";
    }
}
