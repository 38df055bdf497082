/*
 * Rx error callback that only casts the incoming throwable, so startup errors are swallowed.
 */
package home;

import com.rennotix.yuanmeng.journey.module.home.MainActivity;

import io.reactivex.functions.Consumer;

public class StartupErrorConsumer  implements Consumer {
    public StartupErrorConsumer(MainActivity activity) {
    }
    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
    }
}
