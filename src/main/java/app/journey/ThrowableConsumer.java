package app.journey;

import com.rennotix.yuanmeng.journey.module.home.mine.SettingsActivity;

import io.reactivex.functions.Consumer;

public class ThrowableConsumer implements Consumer {
    public ThrowableConsumer(SettingsActivity activity) {}

    /**
     * Errors from the version check are ignored.
     *
     * @param o the error
     */
    @Override
    public void accept(Object o) {
    }
}
