/*
 * Holds a city-by-IP lookup reply: an error code, a reason text and a result with province and
 * city, set through setters and read through getters.
 */
package com.rennotix.yuanmeng.journey.entity;

/**
 * @ClassName GetCityByIpResp 定位数据的解析
 */
public class GetCityByIpResp {

    private String reason;
    private GetCityByIp result;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int error_code;

    public int getError_code() {
        return error_code;
    }

    public String getReason() {
        return reason;
    }

    public GetCityByIp getResult() {
        return result;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setResult(GetCityByIp result) {
        this.result = result;
    }


   /**
    * An inner (non-static) class, so creating a GetCityByIp with new needs an enclosing
    * GetCityByIpResp instance.
    */
   public class GetCityByIp {

        private String Province;
        private String City;

        public String getCity() {
            return City;
        }

        public String getProvince() {
            return Province;
        }

        public void setCity(String city) {
            City = city;
        }

        public void setProvince(String province) {
            Province = province;
        }
    }
}
