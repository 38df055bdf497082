/*
 * Holds a payload that pairs a url string with an int switch. Both are plain stored values, and
 * nothing checks them.
 */
package com.rennotix.yuanmeng.journey.entity;

public class GreatPurchaseEntity extends BaseEntity {

    private GreatPurchase data;

    public GreatPurchase getData() {
        return data;
    }

    public void setData(GreatPurchase data) {
        this.data = data;
    }

    public static class GreatPurchase {

        private String url;
        /**
         * Primitive int, so an unset switch reads 0. Other values have no meaning defined in this
         * class.
         */
        private int event_switch;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getEvent_switch() {
            return event_switch;
        }

        public void setEvent_switch(int event_switch) {
            this.event_switch = event_switch;
        }
    }
}
