package com.rennotix.yuanmeng.journey.event;

/**
 * Posted when a share reports success.
 */
public class ShareSuccessEvent {
}
