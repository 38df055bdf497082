// Stand-in for me.jessyan.autosize.AutoSizeConfig (AndroidAutoSize): the design size read from the
// manifest meta-data design_width_in_dp / design_height_in_dp, and whether the system font scale is
// ignored.
package me.jessyan.autosize;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public final class AutoSizeConfig {
    private static final AutoSizeConfig INSTANCE = new AutoSizeConfig();

    int designWidthInDp;
    int designHeightInDp;
    boolean excludeFontScale;

    private AutoSizeConfig() {
    }

    public static AutoSizeConfig getInstance() {
        return INSTANCE;
    }

    /**
     * Only the flag is stored here and nothing reads it; in AndroidAutoSize it makes the adapted
     * scaledDensity ignore the system font scale.
     */
    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    void init(Application application) {
        try {
            ApplicationInfo info = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null) {
                designWidthInDp = metaData.getInt("design_width_in_dp", 0);
                designHeightInDp = metaData.getInt("design_height_in_dp", 0);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
