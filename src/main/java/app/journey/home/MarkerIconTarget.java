/*
 * Glide target that replaces the icon of the marker at markerIndex once the bitmap is ready. When
 * selected is set, the icon is rebuilt from arrivalCity and the loaded bitmap. Otherwise it is
 * rebuilt from currentCity with no bitmap, and currentCity then moves to arrivalCity.
 */
package app.journey.home;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.model.BitmapDescriptorFactory;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

public class MarkerIconTarget extends SimpleTarget<Bitmap> {

    public final WalkMapFragment owner;
    public final boolean selected;
    public final int markerIndex;

    public MarkerIconTarget(WalkMapFragment owner, boolean selected, int markerIndex) {
        this.owner = owner;
        this.selected = selected;
        this.markerIndex = markerIndex;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) resource;
        if (selected) {
            owner.aMap.getMapScreenMarkers().get(markerIndex).setIcon(BitmapDescriptorFactory.fromView(owner.createMarkerView(owner.arrivalCity, bitmap, true)));
        } else {
            owner.aMap.getMapScreenMarkers().get(markerIndex).setIcon(BitmapDescriptorFactory.fromView(owner.createMarkerView(owner.currentCity, null, true)));
            // This runs after the icon is built, so the old city's name is still used for it. From
            // then on currentCity equals arrivalCity, and MarkerAvatarUpdater's false call is
            // skipped until arrivalCity changes again.
            owner.currentCity = owner.arrivalCity;
        }
    }
}
