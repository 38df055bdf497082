package callback;

import com.rennotix.yuanmeng.journey.module.home.SplashActivity;

/**
 * The splash screen's end as the ad adapters hold it: onFinish runs when the splash ad is over;
 * activity is the splash screen whose views show the ad.
 */
public abstract class SplashTarget extends SplashActivity.SplashActivityCallback {
    public abstract void onFinish();

    @Override
    public void onSplashFinish() {
        onFinish();
    }
}
