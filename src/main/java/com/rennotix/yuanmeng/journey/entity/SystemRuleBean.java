package com.rennotix.yuanmeng.journey.entity;

public class SystemRuleBean {

    public static class Rule {
    }
}
