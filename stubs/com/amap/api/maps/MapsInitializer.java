// Stand-in for com.amap.api.maps.MapsInitializer (AMap 3D map; its renderer is native): keeps the
// privacy consent the app gives.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    static boolean privacyShown;
    static boolean privacyAgreed;

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}
