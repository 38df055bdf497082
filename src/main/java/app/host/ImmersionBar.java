package app.host;

import android.app.Activity;
import android.view.View;

/**
 * The project's status bar setup for one activity: it keeps the content padding the activity
 * asks for and hands the bar colour and font work to the served ImmersionBar library.
 */
public class ImmersionBar {

    public final Activity activity;

    public final com.gyf.immersionbar.ImmersionBar bar;

    public final BarParams barParams = new BarParams();

    /** True once a navigation bar view is in use; navigationBarView is then set. */
    public boolean hasNavigationBar;

    public View navigationBarView;

    public ImmersionBar(Activity activity) {
        this.activity = activity;
        this.bar = com.gyf.immersionbar.ImmersionBar.with(activity);
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont, float statusAlpha) {
        bar.statusBarDarkFont(darkFont, statusAlpha);
        return this;
    }

    public void init() {
        bar.init();
        View content = activity.findViewById(android.R.id.content);
        if (content != null) {
            content.setPadding((int) barParams.paddingLeft, (int) barParams.paddingTop,
                    (int) barParams.paddingRight, (int) barParams.paddingBottom);
        }
    }
}
