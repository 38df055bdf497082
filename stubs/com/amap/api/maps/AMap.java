// Stand-in for com.amap.api.maps.AMap (3D map; the real renderer is native): keeps the markers,
// polylines, camera zoom and listeners the app sets; its MapView draws them.
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    final List<Marker> markers = new ArrayList<>();
    final List<Polyline> polylines = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Runnable onChange;
    float zoom = 10f;
    float minZoom = 3f;
    float maxZoom = 19f;
    OnMarkerClickListener markerClickListener;
    InfoWindowAdapter infoWindowAdapter;

    AMap(Runnable onChange) {
        this.onChange = onChange;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setMinZoomLevel(float zoom) {
        minZoom = zoom;
    }

    public void setMaxZoomLevel(float zoom) {
        maxZoom = zoom;
    }

    /**
     * The moveToCenter flag is ignored in this stub, unlike AMap, which moves the camera to take
     * in the new markers when it is true; here the view is always centred on all markers and
     * polyline points.
     */
    public ArrayList<Marker> addMarkers(ArrayList<MarkerOptions> options, boolean moveToCenter) {
        ArrayList<Marker> added = new ArrayList<>();
        for (MarkerOptions option : options) {
            added.add(new Marker(option, onChange));
        }
        markers.addAll(added);
        onChange.run();
        return added;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        polylines.add(polyline);
        onChange.run();
        return polyline;
    }

    public void moveCamera(CameraUpdate update) {
        zoom = Math.max(minZoom, Math.min(maxZoom, update.zoom));
        onChange.run();
    }

    /** Removes every marker and polyline. */
    public void clear() {
        markers.clear();
        polylines.clear();
        onChange.run();
    }

    /**
     * Gives every marker, including those off screen, as the live list itself, unlike AMap, which
     * gives only the markers in the visible area.
     */
    public List<Marker> getMapScreenMarkers() {
        return markers;
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
