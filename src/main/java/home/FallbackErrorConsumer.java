/*
 * Error callback for an Rx subscription that casts the throwable and then does nothing with it, so
 * the failure ends silently.
 */
package home;

import com.rennotix.yuanmeng.journey.module.home.MainActivity;

import io.reactivex.functions.Consumer;

public class FallbackErrorConsumer implements Consumer {
    public FallbackErrorConsumer(MainActivity activity) {
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
    }
}
