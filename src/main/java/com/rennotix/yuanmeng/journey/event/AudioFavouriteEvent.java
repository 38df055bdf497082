/*
 * Wraps one public boolean, isFavourite, set by the constructor.
 */
package com.rennotix.yuanmeng.journey.event;

public class AudioFavouriteEvent {
    public boolean isFavourite;

    public AudioFavouriteEvent(boolean isFavourite) {
        this.isFavourite = isFavourite;
    }
}
