package com.rennotix.yuanmeng.journey.entity;

/**
 * Answer to a step exchange: data names the place the exchange reached, if any.
 */
public class ExchangeWalkEntity extends BaseEntity{

    private ExchangeWalk data;

    public ExchangeWalk getData() {
        return data;
    }

    public void setData(ExchangeWalk data) {
        this.data = data;
    }

    /**
     * id is empty when the exchange lit no new place; integral is the points it earned.
     */
    public static class ExchangeWalk {
        private String id;
        private String province;
        private String city_name;
        private String integral;

        public String getId() {
            return id;
        }

        public String getProvince() {
            return province;
        }

        public String getCity_name() {
            return city_name;
        }

        public String getIntegral() {
            return integral;
        }
    }
}
