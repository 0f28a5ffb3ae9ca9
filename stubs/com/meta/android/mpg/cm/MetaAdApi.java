// Stand-in for the 233 ad SDK (an ad service, not rebuilt): it plays each ad through its callback
// (shown, then rewarded and closed for a video, closed for an interstitial; a banner stays shown)
// and logs each show with its ad id. Shows fail when init was never called.
package com.meta.android.mpg.cm;

import android.content.Context;
import android.util.Log;

import com.meta.android.mpg.cm.api.IAdCallback;
import com.meta.android.mpg.cm.api.InitCallback;

public class MetaAdApi {
    private static final String TAG = "MetaAdApi";
    private static final MetaAdApi instance = new MetaAdApi();
    private boolean initialised;

    public static MetaAdApi get() {
        return instance;
    }

    public void init(Context context, String appId, InitCallback callback) {
        initialised = true;
        Log.i(TAG, "init " + appId);
        callback.onInitSuccess();
    }

    public void showBannerAd(int id, IAdCallback callback) {
        if (show("showBannerAd", id, callback))
            callback.onAdShow();
    }

    public void showInterstitialAd(int id, IAdCallback callback) {
        if (show("showInterstitialAd", id, callback)) {
            callback.onAdShow();
            callback.onAdClose();
        }
    }

    public void showVideoAd(int id, IAdCallback.IVideoIAdCallback callback) {
        if (show("showVideoAd", id, callback)) {
            callback.onAdShow();
            callback.onAdReward();
            callback.onAdClose(true);
        }
    }

    private boolean show(String what, int id, IAdCallback callback) {
        Log.i(TAG, what + " " + id + (initialised ? "" : " failed: not initialised"));
        if (!initialised)
            callback.onAdShowFailed(-1, "not initialised");
        return initialised;
    }
}
