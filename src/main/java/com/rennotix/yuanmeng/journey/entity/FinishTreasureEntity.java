/*
 * Carries one string, integral, inside data in the BaseEntity envelope.
 */
package com.rennotix.yuanmeng.journey.entity;

/**
 * Answer to opening a treasure box: the points it gave.
 */
public class FinishTreasureEntity extends BaseEntity {
    private FinishTreasure data;

    public FinishTreasure getData() {
        return data;
    }

    public void setData(FinishTreasure data) {
        this.data = data;
    }

    public static class FinishTreasure {
        /**
         * Kept as a string; parse it before adding it to a number.
         */
        private String integral;

        public String getIntegral() {
            return integral;
        }

        public void setIntegral(String integral) {
            this.integral = integral;
        }
    }
}
