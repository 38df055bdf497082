/*
 * Holds a string id and an int is_like, both public and constructor-set.
 */
package com.rennotix.yuanmeng.journey.event;

public class CollectLandMarkEvent {

    public String id;
    public int is_like;

    public CollectLandMarkEvent(String id, int is_like){
        this.id = id;
        this.is_like = is_like;
    }

}
