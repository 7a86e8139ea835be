package com.evtaro.main;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.evtaro.base.global.AdManager;
import com.tencent.bugly.Bugly;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * Initialises the libraries the app calls later: MVVMHabit's utils, ARouter, Bugly (Beta.checkUpgrade) and the
 * ad SDK.
 */
public class AppApplication extends Application {
    /**
     * Bugly app id (placeholder, as the ad ids in AdManager).
     */
    public static final String APPID_BUGLY = "YOUR_BUGLY_APP_ID";

    @Override
    public void onCreate() {
        super.onCreate();
        // Each library is set up here, before any activity runs, because later calls to it expect
        // it ready.
        Utils.init(this);
        ARouter.init(this);
        // The false turns off Bugly's debug mode.
        Bugly.init(this, APPID_BUGLY, false);
        TTAdSdk.init(this, new TTAdConfig.Builder().appId(AdManager.APPID_CSJ).build());
    }
}
