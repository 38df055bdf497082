/*
 * Holds a payload with a single int count that reads 0 when unset. data itself stays null until
 * setData runs, so check it before calling getFlower.
 */
package com.rennotix.yuanmeng.journey.entity;

public class FlowerCountEntity extends BaseEntity {

    private FlowerCount data;

    public FlowerCount getData() {
        return data;
    }

    public void setData(FlowerCount data) {
        this.data = data;
    }

    public static class FlowerCount {

        private int flower;

        public int getFlower() {
            return flower;
        }

        public void setFlower(int flower) {
            this.flower = flower;
        }
    }
}
