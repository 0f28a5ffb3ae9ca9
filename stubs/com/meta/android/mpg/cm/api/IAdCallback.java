// Stand-in for the 233 ad SDK's ad callbacks.
package com.meta.android.mpg.cm.api;

public interface IAdCallback {
    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdShowFailed(int code, String msg);

    interface IVideoIAdCallback extends IAdCallback {
        void onAdClose(Boolean hasReward);

        void onAdClickSkip();

        void onAdReward();
    }
}
