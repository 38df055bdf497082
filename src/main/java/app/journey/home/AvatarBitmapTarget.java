package app.journey.home;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Marker;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

/**
 * Receives the user's avatar for the map marker at index. isAfter puts the avatar on the arrival
 * city's marker; otherwise the marker of the city the user left is redrawn lit without an avatar,
 * and the arrival city becomes the current one, so it is not cleared again.
 */
public class AvatarBitmapTarget extends CustomTarget<Bitmap> {
    public final WalkMapFragment fragment;
    public final boolean isAfter;
    public final int index;

    public AvatarBitmapTarget(WalkMapFragment fragment, boolean isAfter, int index) {
        this.fragment = fragment;
        this.isAfter = isAfter;
        this.index = index;
    }

    @Override
    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        if (fragment.getActivity() == null) {
            return;
        }
        // The marker list is read when the bitmap arrives, so index must still be in range.
        List<Marker> markers = fragment.aMap.getMapScreenMarkers();
        if (index < 0 || index >= markers.size()) {
            return;
        }
        Marker marker = markers.get(index);
        if (isAfter) {
            marker.setIcon(BitmapDescriptorFactory.fromView(fragment.createMarkerView(fragment.arrivalCity, resource, true)));
        } else {
            marker.setIcon(BitmapDescriptorFactory.fromView(fragment.createMarkerView(fragment.currentCity, null, true)));
            fragment.currentCity = fragment.arrivalCity;
        }
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
