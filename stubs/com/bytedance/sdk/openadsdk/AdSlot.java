// Stand-in for the CSJ (Pangle) ad SDK's com.bytedance.sdk.openadsdk.AdSlot; the ad service is not rebuilt here.
package com.bytedance.sdk.openadsdk;

/** What one ad request asks for: the slot's code id and the size the caller accepts. */
public final class AdSlot {

    final String codeId;
    final float expressWidth;
    final float expressHeight;

    private AdSlot(Builder builder) {
        this.codeId = builder.codeId;
        this.expressWidth = builder.expressWidth;
        this.expressHeight = builder.expressHeight;
    }

    public static final class Builder {
        private String codeId;
        private float expressWidth;
        private float expressHeight;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressWidth = width;
            this.expressHeight = height;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
