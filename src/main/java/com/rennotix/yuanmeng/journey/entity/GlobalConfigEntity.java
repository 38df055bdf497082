/*
 * Wraps a global configuration payload: getData returns a GlobalConfig whose points_type is a
 * string and whose app_color is an int that reads 0 when never set. Unlike the other entities
 * here, it does not extend BaseEntity.
 */
package com.rennotix.yuanmeng.journey.entity;

/**
 * 全局化配置
 */
public class GlobalConfigEntity {
    private GlobalConfig data;

    public void setData(GlobalConfig data) {
        this.data = data;
    }

    public GlobalConfig getData() {
        return data;
    }


    public static class GlobalConfig {
        private String points_type;
        private int app_color;


        public int getApp_color() {
            return app_color;
        }

        public void setApp_color(int app_color) {
            this.app_color = app_color;
        }

        public void setPoints_type(String points_type) {
            this.points_type = points_type;
        }

        public String getPoints_type() {
            return points_type;
        }
    }
}
