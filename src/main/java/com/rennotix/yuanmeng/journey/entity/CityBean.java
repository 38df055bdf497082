package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

public class CityBean {
    private List<City> result;

    public List<City> getResult() {
        return result;
    }

    public void setResult(List<City> result) {
        this.result = result;
    }

    public static class City {
    }
}
