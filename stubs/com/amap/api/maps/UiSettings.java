// Stand-in for com.amap.api.maps.UiSettings: keeps whether zoom buttons are shown.
package com.amap.api.maps;

public class UiSettings {
    boolean zoomControlsEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
