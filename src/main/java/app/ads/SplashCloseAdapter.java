package app.ads;

import com.rennotix.yuanmeng.journey.module.home.SplashActivity;

import callback.GdtSplashCallback;
import callback.SplashTarget;

public class SplashCloseAdapter implements GdtSplashCallback {

    public  final  SplashTarget realHost ;

    public SplashCloseAdapter( SplashTarget activity) {
        this.realHost = activity;
    }

    /**
     * realHost must also implement SplashActivity.SplashActivityCallback, or this cast throws
     * ClassCastException.
     */
    @Override
    public void onFinish() {
        ((SplashActivity.SplashActivityCallback)realHost).onSplashFinish();
    }
}
