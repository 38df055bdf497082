/*
 * Rx error callback that takes the throwable and drops it, so the stream's failure has no visible
 * effect.
 */
package home;

import com.rennotix.yuanmeng.journey.module.home.MainActivity;

import io.reactivex.functions.Consumer;

public class MainErrorConsumer implements Consumer {
    public MainErrorConsumer(MainActivity activity) {
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
    }
}
