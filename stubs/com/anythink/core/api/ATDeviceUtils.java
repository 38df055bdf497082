// Stand-in for the TopOn (AnyThink) SDK's ATDeviceUtils: getOaid gives the OAID the SDK read from the
// device's identifier service; there is no such service here, so it is empty, as on a device without one.
package com.anythink.core.api;

public class ATDeviceUtils {
    public static String getOaid() {
        return "";
    }
}
