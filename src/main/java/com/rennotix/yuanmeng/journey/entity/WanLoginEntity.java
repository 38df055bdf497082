package com.rennotix.yuanmeng.journey.entity;

/**
 * The answer to the test screen's account login: the envelope and the account data as sent.
 * Its text form is what the test screen shows.
 */
public class WanLoginEntity extends BaseEntity {

    private Object data;

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return "WanLoginEntity{code=" + getCode() + ", msg=" + getMsg() + ", data=" + data + "}";
    }
}
