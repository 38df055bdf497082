package com.rennotix.yuanmeng.journey.entity;

/**
 * The envelope every server answer shares: code 0 is success, msg the text to show.
 * Subclasses add their own data field.
 */
public class BaseEntity {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
