// Plain stand-in for the Pangle ads SDK's TTAdManager: hands out the no-ad TTAdNative.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
