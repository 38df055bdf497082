package app.host;

import android.content.res.Configuration;

/** Ties an ImmersionBar to the lifecycle of the fragment that hosts it. */
public class ImmersionDelegate {

    public ImmersionBar immersionBar;

    public ImmersionDelegate(ImmersionBar immersionBar) {
        this.immersionBar = immersionBar;
    }

    /** The bar is set up again after a rotation or a size change. */
    public void applyConfiguration(Configuration configuration) {
        if (immersionBar != null) {
            immersionBar.init();
        }
    }

    public void resume() {
        if (immersionBar != null) {
            immersionBar.init();
        }
    }

    public void destroy() {
        immersionBar = null;
    }
}
