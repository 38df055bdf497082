/*
 * Bridges GdtSplashCallback to the splash screen: its onFinish calls onSplashFinish on the
 * SplashTarget passed to the constructor.
 */
package app.ads;

import com.rennotix.yuanmeng.journey.module.home.SplashActivity;

import callback.GdtSplashCallback;
import callback.SplashTarget;

public class SplashCloseAdapter implements GdtSplashCallback {

    /**
     * Set once from the constructor argument, which is named activity, and never replaced.
     */
    public  final  SplashTarget target ;

    public SplashCloseAdapter( SplashTarget activity) {
        this.target = activity;
    }

    /**
     * target must also implement SplashActivity.SplashActivityCallback, or this cast throws
     * ClassCastException.
     */
    @Override
    public void onFinish() {
        ((SplashActivity.SplashActivityCallback)target).onSplashFinish();
    }
}
