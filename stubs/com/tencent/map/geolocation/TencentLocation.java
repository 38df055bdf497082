// Stand-in for com.tencent.map.geolocation.TencentLocation (Tencent Location SDK 7.2.8, whose
// positioning runs in native code and a dex component it loads at run time): one position fix.
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;
    int ERROR_NETWORK = 1;
    int ERROR_UNKNOWN = 404;

    double getLatitude();

    double getLongitude();

    String getCity();
}
