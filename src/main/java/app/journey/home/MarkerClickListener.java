/*
 * Marker tap handler that passes the tapped marker's title to showEventHistory. Returning true
 * consumes the click, so the map skips its default marker handling.
 */
package app.journey.home;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

public class MarkerClickListener implements AMap.OnMarkerClickListener {

    public final WalkMapFragment owner;

    public MarkerClickListener(WalkMapFragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        owner.showEventHistory(marker.getTitle());
        return true;
    }
}
