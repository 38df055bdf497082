// Stand-in for the Baidu ad SDK's RequestParameters: extra request settings, kept as set.
package com.baidu.mobads.sdk.api;

import java.util.HashMap;
import java.util.Map;

public class RequestParameters {
    final Map<String, String> extras;
    final int downloadAppConfirmPolicy;

    private RequestParameters(Builder builder) {
        this.extras = new HashMap<>(builder.extras);
        this.downloadAppConfirmPolicy = builder.downloadAppConfirmPolicy;
    }

    public static class Builder {
        private final Map<String, String> extras = new HashMap<>();
        private int downloadAppConfirmPolicy;

        public Builder addExtra(String key, String value) {
            extras.put(key, value);
            return this;
        }

        public Builder downloadAppConfirmPolicy(int policy) {
            this.downloadAppConfirmPolicy = policy;
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters(this);
        }
    }
}
