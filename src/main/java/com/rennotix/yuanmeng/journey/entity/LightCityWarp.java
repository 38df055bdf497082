package com.rennotix.yuanmeng.journey.entity;

/**
 * One city row of the light-up lists: its name and its id.
 */
public class LightCityWarp {
    private String cityName;
    private String cityId;

    public LightCityWarp() {
    }

    public LightCityWarp(String cityName, String cityId) {
        this.cityName = cityName;
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
