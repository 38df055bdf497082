// Stand-in for an OpenInstall 2.6.4 SDK internal (shrunk name c_2): the configuration singleton a(),
// holding the application context, the AppKey and the c1.a_2 Configuration the app sets.
package io.openinstall.sdk;

import android.content.Context;

public class c_2 {
    private static final c_2 INSTANCE = new c_2();

    private Context context;
    private String appKey;
    private c1.a_2 configuration;

    private c_2() {
    }

    public static c_2 a() {
        return INSTANCE;
    }

    public void a(Context context) {
        this.context = context;
    }

    public void a(String appKey) {
        this.appKey = appKey;
    }

    public void a(c1.a_2 configuration) {
        this.configuration = configuration;
    }

    Context context() {
        return context;
    }

    String appKey() {
        return appKey;
    }
}
