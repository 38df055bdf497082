// Stand-in for com.amap.api.maps.CameraUpdate: a change of the camera's zoom.
package com.amap.api.maps;

public class CameraUpdate {
    final float zoom;

    CameraUpdate(float zoom) {
        this.zoom = zoom;
    }
}
