/*
 * Saves the app colour from a global-config response into preferences under app_theme_color.
 */
package home;

import com.rennotix.yuanmeng.journey.entity.GlobalConfigEntity;
import com.rennotix.yuanmeng.journey.module.home.MainActivity;

import app.common.AppPreferences;
import io.reactivex.functions.Consumer;

public class ThemeConfigConsumer implements Consumer {

    public ThemeConfigConsumer(MainActivity activity) {

    }

    @Override
    public void accept(Object o) {
        GlobalConfigEntity globalConfigEntity = (GlobalConfigEntity) o;
        // A null data section or a failing preference write is caught and printed, so the stored
        // colour keeps its previous value.
        try {
            AppPreferences.getInstance().put("app_theme_color", globalConfigEntity.getData().getApp_color());
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
