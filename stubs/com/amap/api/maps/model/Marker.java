// Stand-in for com.amap.api.maps.model.Marker: a titled icon at a position on the map.
package com.amap.api.maps.model;

public final class Marker {
    private final String title;
    private final LatLng position;
    private BitmapDescriptor icon;
    private final Runnable onChange;

    public Marker(MarkerOptions options, Runnable onChange) {
        this.title = options.title;
        this.position = options.position;
        this.icon = options.icon;
        this.onChange = onChange;
    }

    public String getTitle() {
        return title;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        onChange.run();
    }
}
