package listener;

import android.util.Log;

import com.rennotix.yuanmeng.journey.app.BaseApplication;

import io.reactivex.functions.Consumer;

/**
 * RxJava's global error handler: an error no subscriber could take (a request that failed after
 * its screen was closed) is logged instead of crashing the app.
 */
public class RxErrorHandler implements Consumer<Throwable> {

    public final BaseApplication application;

    public RxErrorHandler(BaseApplication application) {
        this.application = application;
    }

    @Override
    public void accept(Throwable throwable) {
        Log.e("RxErrorHandler", "undeliverable error", throwable);
    }
}
