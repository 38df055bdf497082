/*
 * Used as the callback while iterating a Config's options. It copies each visited option into the
 * builder's mutable config, keeping the same priority and value.
 */
package app.camera.util;

import androidx.camera.camera2.interop.CaptureRequestOptions;
import androidx.camera.core.impl.Config;

/**
 * 添加CaptureRequest.参数
 */
public final class CaptureOptionMatcher implements Config.OptionMatcher {

    public final CaptureRequestOptions.Builder builder;
    public final Config config;

    public CaptureOptionMatcher(CaptureRequestOptions.Builder builder, Config config) {
        this.builder = builder;
        this.config = config;
    }

    @Override
    public final boolean onOptionMatched(Config.Option option) {
        CaptureRequestOptions.Builder builder = this.builder;
        Config config = this.config;
        // The priority is read from the source config, so an option's priority level is preserved,
        // not reset, when it is copied.
        builder.getMutableConfig().insertOption(option, config.getOptionPriority(option), config.retrieveOption(option));
        // Returning true lets the option search continue, so every matched option is copied, not
        // only the first.
        return true;
    }
}
