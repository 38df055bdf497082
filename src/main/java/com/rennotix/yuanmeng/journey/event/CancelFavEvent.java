/*
 * Holds a string id and an int type in public fields.
 */
package com.rennotix.yuanmeng.journey.event;

public class CancelFavEvent {

    public String id;
    public int type;

    public CancelFavEvent(String id,int type){
        this.id = id;
        this.type = type;
    }

}
