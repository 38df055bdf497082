// Stand-in for com.tencent.map.geolocation.TencentLocationRequest (Tencent Location SDK 7.2.8):
// keeps the settings the app makes.
package com.tencent.map.geolocation;

/**
 * Settings are only stored, and the manager in this stub never reads them, unlike the real SDK,
 * where they shape the updates.
 */
public final class TencentLocationRequest {
    private long interval;
    private int requestLevel;
    private boolean allowGps;
    private boolean allowDirection;

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public TencentLocationRequest setAllowGPS(boolean allowGps) {
        this.allowGps = allowGps;
        return this;
    }

    public TencentLocationRequest setAllowDirection(boolean allowDirection) {
        this.allowDirection = allowDirection;
        return this;
    }
}
