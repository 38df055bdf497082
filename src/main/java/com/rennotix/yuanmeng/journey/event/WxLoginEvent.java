/*
 * Message object carrying one code string in its public field.
 */
package com.rennotix.yuanmeng.journey.event;

public class WxLoginEvent {

    public String code;

    public WxLoginEvent(String code) {
        this.code = code;
    }
}
