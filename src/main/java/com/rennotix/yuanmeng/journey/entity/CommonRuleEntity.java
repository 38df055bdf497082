/*
 * Models a list of rules: data is a List of CommonRule, each with a title, content and a list of
 * Extra entries that carry the same title and content pair.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class CommonRuleEntity extends BaseEntity {
    private List<CommonRule> data;

    public List<CommonRule> getData() {
        return data;
    }

    public void setData(List<CommonRule> data) {
        this.data = data;
    }

    public static class CommonRule {
        /**
         * content and title are public as well as having accessors, so they can be written
         * directly, bypassing the setters. The same holds in Extra.
         */
        public String content;
        public String title;
        private List<Extra> extras;

        public String getContent() {
            return content;
        }

        public List<Extra> getExtras() {
            return extras;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setExtras(List<Extra> extras) {
            this.extras = extras;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    public static class Extra {
        public String content;
        public String title;

        public String getContent() {
            return content;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
