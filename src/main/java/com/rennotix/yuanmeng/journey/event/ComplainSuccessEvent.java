package com.rennotix.yuanmeng.journey.event;

/**
 * Posted once a complaint is submitted, so the screens of the complaint flow close.
 */
public class ComplainSuccessEvent {
}
