// Stand-in for the GDT (Tencent YLH) ad SDK's GDTAdSdk: init only records the app id. No network.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    private static Context context;
    private static String appId;

    public static void init(Context ctx, String id) {
        context = ctx.getApplicationContext();
        appId = id;
    }
}
