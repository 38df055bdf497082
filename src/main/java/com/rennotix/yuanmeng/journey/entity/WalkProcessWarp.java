/*
 * Holds one progress-list place as plain values with the same kinds of fields as a walk place row,
 * except that the lit flag is named isLight instead of is_lightup.
 */
package com.rennotix.yuanmeng.journey.entity;

/**
 * One place on the walk progress list: name, treasure-box flag, lit state and the walk numbers.
 */
public class WalkProcessWarp {
    private String name;
    private String h_box;
    private int isLight;
    private int all_walk_num;
    private int next_walk_num;
    /**
     * Reads 0.0 when the empty constructor is used and no setter is called.
     */
    private double latitude;
    private double longitude;

    public WalkProcessWarp() {
    }

    /**
     * Seven arguments in the order name, h_box, isLight, all_walk_num, next_walk_num, latitude,
     * longitude; the three ints and the two doubles sit side by side, so a swapped pair compiles
     * and silently mixes values.
     */
    public WalkProcessWarp(String name, String h_box, int isLight, int all_walk_num, int next_walk_num, double latitude, double longitude) {
        this.name = name;
        this.h_box = h_box;
        this.isLight = isLight;
        this.all_walk_num = all_walk_num;
        this.next_walk_num = next_walk_num;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getH_box() {
        return h_box;
    }

    public void setH_box(String h_box) {
        this.h_box = h_box;
    }

    public int getIsLight() {
        return isLight;
    }

    public void setIsLight(int isLight) {
        this.isLight = isLight;
    }

    public int getAll_walk_num() {
        return all_walk_num;
    }

    public void setAll_walk_num(int all_walk_num) {
        this.all_walk_num = all_walk_num;
    }

    public int getNext_walk_num() {
        return next_walk_num;
    }

    public void setNext_walk_num(int next_walk_num) {
        this.next_walk_num = next_walk_num;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
