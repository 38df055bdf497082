/*
 * Pairs two int values, one for a normal state and one for a selected state. The constructor sets
 * both together, the setters can replace them one at a time, and nothing checks their values.
 */
package com.rennotix.yuanmeng.journey.entity;

public class HomeWalkIndicatorBean {
    private int image_normal;
    private int image_select;

    public HomeWalkIndicatorBean(int image_normal, int image_select) {
        this.image_normal = image_normal;
        this.image_select = image_select;
    }

    public int getImage_normal() {
        return image_normal;
    }

    public int getImage_select() {
        return image_select;
    }

    public void setImage_normal(int image_normal) {
        this.image_normal = image_normal;
    }

    public void setImage_select(int image_select) {
        this.image_select = image_select;
    }
}
