/*
 * Holds City rows in the field result. It does not extend BaseEntity, so it has no code or msg.
 */
package com.rennotix.yuanmeng.journey.entity;

import java.util.List;

/**
 * The city list read from the city.json asset: one row per district.
 */
public class CityBean {
    private List<City> result;

    public List<City> getResult() {
        return result;
    }

    public void setResult(List<City> result) {
        this.result = result;
    }

    /**
     * Rows are flat: nothing nests districts under cities, so any grouping by province or city is
     * left to the caller.
     */
    public static class City {
        private String province;
        private String city;
        private String district;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getDistrict() {
            return district;
        }

        public void setDistrict(String district) {
            this.district = district;
        }
    }
}
