// Plain stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk): no ad service here,
// every load answers its listener's onError (no ad).
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static final TTAdManager sManager = new TTAdManager();

    /**
     * Does nothing; config is ignored.
     */
    public static void init(Context context, TTAdConfig config) {
    }

    public static TTAdManager getAdManager() {
        return sManager;
    }
}
