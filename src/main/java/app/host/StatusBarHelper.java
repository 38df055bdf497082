package app.host;

import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

/** Status bar setup for a fragment's screen, through the served ImmersionBar library. */
public class StatusBarHelper {

    public final ImmersionBar bar;

    public StatusBarHelper(ImmersionBar bar) {
        this.bar = bar;
    }

    public static StatusBarHelper with(Fragment fragment) {
        return new StatusBarHelper(ImmersionBar.with(fragment));
    }

    public StatusBarHelper setDarkFont(boolean darkFont, float statusAlpha) {
        bar.statusBarDarkFont(darkFont, statusAlpha);
        return this;
    }

    public void apply() {
        bar.init();
    }
}
