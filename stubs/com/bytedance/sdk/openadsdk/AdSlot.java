// Stand-in for the Pangle/CSJ ad SDK's AdSlot: one ad request (code id, count, sizes, orientation).
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    final String codeId;
    final boolean supportDeepLink;
    final int adCount;
    final float expressViewWidth;
    final float expressViewHeight;
    final int imageWidth;
    final int imageHeight;
    final TTAdLoadType adLoadType;
    final int orientation;

    private AdSlot(Builder builder) {
        this.codeId = builder.codeId;
        this.supportDeepLink = builder.supportDeepLink;
        this.adCount = builder.adCount;
        this.expressViewWidth = builder.expressViewWidth;
        this.expressViewHeight = builder.expressViewHeight;
        this.imageWidth = builder.imageWidth;
        this.imageHeight = builder.imageHeight;
        this.adLoadType = builder.adLoadType;
        this.orientation = builder.orientation;
    }

    public static class Builder {
        private String codeId;
        private boolean supportDeepLink;
        private int adCount = 1;
        private float expressViewWidth;
        private float expressViewHeight;
        private int imageWidth;
        private int imageHeight;
        private TTAdLoadType adLoadType = TTAdLoadType.LOAD;
        private int orientation;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            this.supportDeepLink = support;
            return this;
        }

        public Builder setAdCount(int count) {
            this.adCount = count;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressViewWidth = width;
            this.expressViewHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.imageWidth = width;
            this.imageHeight = height;
            return this;
        }

        public Builder setAdLoadType(TTAdLoadType type) {
            this.adLoadType = type;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
