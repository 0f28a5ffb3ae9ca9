// Stand-in for the Pangle ad SDK's entry point (an ad service, not rebuilt).
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdSdk {
    static boolean initialised;
    private static final TTAdManager manager = new TTAdManager();

    /**
     * The config is ignored here; the real SDK takes its app id from it.
     */
    public static void init(Context context, TTAdConfig config) {
        initialised = true;
        Log.i("TTAdSdk", "init");
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
