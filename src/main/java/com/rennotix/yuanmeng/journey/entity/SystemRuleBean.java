/*
 * The outer class has no fields or methods of its own; it only groups Rule, a title and content
 * pair built either empty or with both strings at once.
 */
package com.rennotix.yuanmeng.journey.entity;

/**
 * The rules shown in the rule pop-up.
 */
public class SystemRuleBean {

    public static class Rule {
        private String title;
        private String content;

        public Rule() {
        }

        public Rule(String title, String content) {
            this.title = title;
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
