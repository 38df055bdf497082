/*
 * Bridges SplashAdCallback to the splash screen: its onFinish calls onSplashFinish on the
 * SplashTarget passed to the constructor.
 */
package app.ads;

import com.rennotix.yuanmeng.journey.module.home.SplashActivity;

import callback.SplashAdCallback;
import callback.SplashTarget;

public class SplashTimeoutAdapter implements SplashAdCallback {

    /**
     * Set once from the constructor argument, which is named activity, and never replaced.
     */
    public  final  SplashTarget target ;

    public SplashTimeoutAdapter( SplashTarget activity) {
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
