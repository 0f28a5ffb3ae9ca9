// Stand-in for the Pangle ad SDK's ad request: keeps what the stand-in ads use.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    int adCount = 1;
    float width;
    float height;
    String rewardName;
    int rewardAmount;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        /**
         * The code id is dropped here; the real SDK requests ads for that placement.
         */
        public Builder setCodeId(String codeId) { return this; }
        public Builder setAdCount(int count) { slot.adCount = count; return this; }
        public Builder setExpressViewAcceptedSize(float widthDp, float heightDp) {
            slot.width = widthDp;
            slot.height = heightDp;
            return this;
        }
        public Builder setOrientation(int orientation) { return this; }
        public Builder setSupportDeepLink(boolean support) { return this; }
        public Builder setImageAcceptedSize(int width, int height) { return this; }
        public Builder setRewardName(String name) { slot.rewardName = name; return this; }
        public Builder setRewardAmount(int amount) { slot.rewardAmount = amount; return this; }
        public Builder setUserID(String userId) { return this; }
        public AdSlot build() { return slot; }
    }
}
