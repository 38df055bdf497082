/*
 * Holds a payload with one int flag that reads 0 when unset. data has a getter but no setter, so
 * nothing in this class assigns it.
 */
package com.rennotix.yuanmeng.journey.entity;

public class SceneryCollectResultEntity extends BaseEntity {

    private SceneryCollect data;

    public SceneryCollect getData() {
        return data;
    }

    public static class SceneryCollect {

        private int is_like;

        public int getIs_like() {
            return is_like;
        }

        public void setIs_like(int is_like) {
            this.is_like = is_like;
        }
    }
}
