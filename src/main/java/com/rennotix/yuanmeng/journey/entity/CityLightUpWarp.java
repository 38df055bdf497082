/*
 * Wraps a list of LightCityWarp entries in one object; the constructor and setter store the
 * caller's list reference, so later changes to that list show through the getter.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

/**
 * @ClassName CityLightUpWarp 点亮过的字段存储 warp
 */
public class CityLightUpWarp {
    private List<LightCityWarp> lightCityWarps;

    public CityLightUpWarp(List<LightCityWarp> lightCityWarps) {
        this.lightCityWarps = lightCityWarps;
    }

    public List<LightCityWarp> getLightCityWarps() {
        return lightCityWarps;
    }

    public void setLightCityWarps(List<LightCityWarp> lightCityWarps) {
        this.lightCityWarps = lightCityWarps;
    }
}
