package com.rennotix.yuanmeng.journey.event;

// 以下是EventBus的事件
public class FromBackgroundEvent
{

}
