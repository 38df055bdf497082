// Stand-in for com.tencent.map.geolocation.TencentLocationManager (Tencent Location SDK 7.2.8,
// whose positioning runs in native code and a dex component it loads at run time): a request is
// answered on the given looper from the platform LocationManager's last known fix (GPS, then
// network), with the city from the platform Geocoder; without a fix or the location permission it
// answers ERROR_NETWORK. Updates go to each registered listener once, until removeUpdates.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.Locale;

public final class TencentLocationManager {
    public static final int COORDINATE_TYPE_WGS84 = 0;
    public static final int COORDINATE_TYPE_GCJ02 = 1;

    private static TencentLocationManager instance;
    private final Context context;
    /** Where a fix's city comes from (the real SDK asks Tencent's server). */
    public final Geocoder geocoder;
    /**
     * The type is only stored here: fixes keep the platform's WGS84 coordinates even after GCJ02
     * is set, unlike the real SDK, which returns converted coordinates.
     */
    private int coordinateType = COORDINATE_TYPE_WGS84;
    private TencentLocationListener updates;

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext();
        geocoder = new Geocoder(this.context, Locale.CHINA);
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    public void setCoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
    }

    public int getCoordinateType() {
        return coordinateType;
    }

    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener) {
        return requestLocationUpdates(request, listener, Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper());
    }

    /**
     * The request and its interval are ignored, and 0 is returned even without permission or a
     * provider, whereas the real SDK reports setup failures through a nonzero return code.
     */
    public int requestLocationUpdates(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        updates = listener;
        new Handler(looper).post(() -> {
            if (updates == listener) {
                deliver(listener);
            }
        });
        return 0;
    }

    public int requestSingleFreshLocation(TencentLocationRequest request, TencentLocationListener listener, Looper looper) {
        new Handler(looper).post(() -> deliver(listener));
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        if (updates == listener) {
            updates = null;
        }
    }

    private void deliver(TencentLocationListener listener) {
        Location fix = null;
        try {
            LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (fix == null) {
                fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            listener.onLocationChanged(null, TencentLocation.ERROR_UNKNOWN, "permission denied");
            return;
        }
        if (fix == null) {
            listener.onLocationChanged(null, TencentLocation.ERROR_NETWORK, "no location");
            return;
        }
        listener.onLocationChanged(new Fix(fix.getLatitude(), fix.getLongitude(), city(fix)), TencentLocation.ERROR_OK, "OK");
    }

    private String city(Location fix) {
        try {
            List<Address> found = geocoder.getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
            return found == null || found.isEmpty() ? "" : found.get(0).getLocality();
        } catch (Exception e) {
            return "";
        }
    }

    private static final class Fix implements TencentLocation {
        private final double latitude;
        private final double longitude;
        private final String city;

        Fix(double latitude, double longitude, String city) {
            this.latitude = latitude;
            this.longitude = longitude;
            this.city = city;
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public String getCity() {
            return city;
        }
    }
}
