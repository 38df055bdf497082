/*
 * Application subclass that publishes itself through a static field and sets the refresh library's
 * global defaults once, at process start, before any refresh layout is built.
 */
package app.base;

import com.rennotix.yuanmeng.journey.R;

import android.app.Application;

import androidx.camera.core.o_2;
import androidx.constraintlayout.core.state.a_2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

public class App extends Application {
    public static Application instance;


    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned after super.onCreate, so instance stays null until the application has been
        // created.
        instance=this;

        // Read from resources here because a Context is needed to resolve the string.
        ClassicsFooter.y = getString(R.string.footer_nothing);
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(o_2.f);
        SmartRefreshLayout.setDefaultRefreshFooterCreator(a_2.d);
    }
}
