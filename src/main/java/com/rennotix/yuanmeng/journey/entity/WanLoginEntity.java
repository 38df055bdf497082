package com.rennotix.yuanmeng.journey.entity;

/**
 * The answer of the test page's login (ApiService.requestTest); the page shows its toString.
 */
public class WanLoginEntity extends BaseEntity {

    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "WanLoginEntity{code=" + getCode() + ", msg='" + getMsg() + "', data=" + data + "}";
    }
}
