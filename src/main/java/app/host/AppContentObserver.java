/*
 * Singleton content observer whose callbacks are delivered on the main thread. onChange passes the
 * change to the base class and, once application has been set, gets that application's content
 * resolver.
 */
package app.host;

import android.app.Application;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

public final class AppContentObserver extends ContentObserver {

    public static final int defaultFlag;
    public Application application;
    public Boolean registered = false;

    // Lazily created shared instance.
    public static class InstanceHolder {
        /**
         * Built when InstanceHolder is first used, so class loading gives one instance without
         * locking; the null marker only picks the constructor.
         */
        public static final AppContentObserver INSTANCE = new AppContentObserver((AccessMarker) null);
    }

    static {
        defaultFlag = 0;
    }


    public AppContentObserver(AccessMarker accessMarker) {
        super(new Handler(Looper.getMainLooper()));
    }

    @Override
    public void onChange(boolean z) {
        super.onChange(z);
        if (application != null) application.getContentResolver();
    }

}
