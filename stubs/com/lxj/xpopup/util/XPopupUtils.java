// Stand-in for com.lxj.xpopup.util.XPopupUtils: A is the screen height in pixels.
package com.lxj.xpopup.util;

import android.content.Context;

public final class XPopupUtils {
    private XPopupUtils() {
    }

    public static int A(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
