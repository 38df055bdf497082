// Stand-in for the Kuaishou ad SDK's KsScene: one ad request (position id, ad count, orientation).
package com.kwad.sdk.api;

public class KsScene {
    final long posId;
    final int adNum;
    final int screenOrientation;

    private KsScene(Builder builder) {
        this.posId = builder.posId;
        this.adNum = builder.adNum;
        this.screenOrientation = builder.screenOrientation;
    }

    public static class Builder {
        private final long posId;
        private int adNum = 1;
        private int screenOrientation;

        /**
         * Any posId is accepted, since the stub load manager never reads it, whereas the SDK
         * requests ads for that position from its server.
         */
        public Builder(long posId) {
            this.posId = posId;
        }

        public Builder adNum(int adNum) {
            this.adNum = adNum;
            return this;
        }

        public Builder screenOrientation(int orientation) {
            this.screenOrientation = orientation;
            return this;
        }

        public KsScene build() {
            return new KsScene(this);
        }
    }
}
