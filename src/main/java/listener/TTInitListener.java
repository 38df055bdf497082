package listener;

import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.rennotix.yuanmeng.journey.app.BaseApplication;

/** Result of the Pangle (CSJ) ad SDK start: marks the ads as ready, or logs why they are not. */
public class TTInitListener implements TTAdSdk.InitCallback {

    public final BaseApplication application;

    public TTInitListener(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void success() {
        application.adInitialized = true;
    }

    @Override
    public void fail(int code, String msg) {
        Log.e("TTInitListener", "TTAdSdk init failed: " + code + " " + msg);
    }
}
