// Stand-in for the Kuaishou ad SDK's KsAdVideoPlayConfig: how a feed ad's video plays, kept as set.
package com.kwad.sdk.api;

public class KsAdVideoPlayConfig {
    final boolean videoSoundEnable;
    final boolean dataFlowAutoStart;
    final int videoAutoPlayType;

    private KsAdVideoPlayConfig(Builder builder) {
        this.videoSoundEnable = builder.videoSoundEnable;
        this.dataFlowAutoStart = builder.dataFlowAutoStart;
        this.videoAutoPlayType = builder.videoAutoPlayType;
    }

    public static class Builder {
        private boolean videoSoundEnable;
        private boolean dataFlowAutoStart;
        private int videoAutoPlayType;

        public Builder videoSoundEnable(boolean enable) {
            this.videoSoundEnable = enable;
            return this;
        }

        public Builder dataFlowAutoStart(boolean autoStart) {
            this.dataFlowAutoStart = autoStart;
            return this;
        }

        public Builder videoAutoPlayType(int type) {
            this.videoAutoPlayType = type;
            return this;
        }

        public KsAdVideoPlayConfig build() {
            return new KsAdVideoPlayConfig(this);
        }
    }
}
