/*
 * Holds one public city string, assigned by the constructor.
 */
package com.rennotix.yuanmeng.journey.event;

public class FindCityEvent {
    public String city;

    public FindCityEvent(String city){
        this.city = city;
    }
}
