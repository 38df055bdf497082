package com.rennotix.yuanmeng.journey.app;

import android.content.Context;

import com.alibaba.android.arouter.utils.Consts;
import com.alibaba.android.arouter.utils.PackageUtils;

import java.util.Arrays;
import java.util.HashSet;

/**
 * Hands ARouter the route tables of the app and of arouter-api. ARouter finds its tables by
 * scanning the app's dex files, or, for a version it has seen before, in the list it keeps in its
 * SharedPreferences. Where no dex file can be scanned (the JVM), that kept list is written here, so
 * the next ARouter init (LogisticsCenter.init) loads the tables from it. Runs before ARouter.init.
 */
public final class RouteTables {
    public static final String[] TABLES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
    };

    private RouteTables() {
    }

    public static void register(Context context) {
        if (PackageUtils.isNewVersion(context)) {
            PackageUtils.updateVersion(context);
        }
        context.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                .putStringSet(Consts.AROUTER_SP_KEY_MAP, new HashSet<>(Arrays.asList(TABLES)))
                .apply();
    }
}
