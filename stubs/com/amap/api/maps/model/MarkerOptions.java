// Stand-in for com.amap.api.maps.model.MarkerOptions.
package com.amap.api.maps.model;

public final class MarkerOptions {
    String title;
    BitmapDescriptor icon;
    LatLng position;
    boolean draggable;
    boolean flat;

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    /**
     * Both draggable and flat are only kept; this stub's map never lets a marker be dragged or
     * laid flat.
     */
    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions setFlat(boolean flat) {
        this.flat = flat;
        return this;
    }
}
