/*
 * Message object carrying a single token string in its public field.
 */
package com.rennotix.yuanmeng.journey.event;

public class FinishLoginPageEvent {

    public String token;

    public FinishLoginPageEvent(String token) {
        this.token = token;
    }
}
