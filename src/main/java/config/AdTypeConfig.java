package config;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import androidx.lifecycle.ViewModel;

import app.common.AppPreferences;

/**
 * Which ad network serves the next native ad, and which view model class a page declares.
 */
public final class AdTypeConfig {
    private AdTypeConfig() {
    }

    /**
     * The network for this native ad load: 1 TT, 2 GDT, 3 KS, 4 Baidu. Loads take the networks in
     * turn, starting with TT, as the reward ads do.
     */
    public static int getAdType() {
        AppPreferences prefs = AppPreferences.getInstance();
        int adType = prefs.getInt("nativeAdType", 1);
        int nextAdType = adType + 1;
        if (nextAdType > 4) {
            nextAdType = 1;
        }
        prefs.putInt("nativeAdType", nextAdType);
        return adType;
    }

    /**
     * The ViewModel class given as a type argument of the page's generic base class (for
     * BaseActivity&lt;VM, VDB&gt; the VM), searched from the page's own class upwards; null if none.
     */
    public static Class getViewModelClass(Object page) {
        Class<?> cls = page.getClass();
        while (cls != null && cls != Object.class) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type arg : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (arg instanceof Class && ViewModel.class.isAssignableFrom((Class<?>) arg)) {
                        return (Class<?>) arg;
                    }
                }
            }
            cls = cls.getSuperclass();
        }
        return null;
    }
}
