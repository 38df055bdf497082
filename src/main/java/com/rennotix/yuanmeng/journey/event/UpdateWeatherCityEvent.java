package com.rennotix.yuanmeng.journey.event;

/**
 * Posted when the user picks the city the weather is shown for.
 */
public class UpdateWeatherCityEvent {
    public String province;
    public String city;
    public String district;

    public UpdateWeatherCityEvent(String province, String city, String district) {
        this.province = province;
        this.city = city;
        this.district = district;
    }
}
