/*
 * Compile-time string identifiers for an ad SDK: one app identifier and one placement identifier
 * for each ad kind (splash, home, bottom, interstitial, rewarded video).
 */
package com.evtaro.base.global;

public class AdManager {
    /**
     * App-level identifier, kept apart from the per-placement SPOT_ ids below.
     */
    public static final String APPID_CSJ = "YOUR_CSJ_APP_ID";
    /**
     * 开屏广告ID
     */
    public static final String SPOT_SPLASH = "YOUR_SPLASH_SPOT_ID";
    /**
     * 首页广告ID
     */
    public static final String SPOT_HOME = "YOUR_HOME_SPOT_ID";
    /**
     * 底部广告ID
     */
    public static final String SPOT_BOTTOM = "YOUR_BOTTOM_SPOT_ID";
    /**
     * 插屏广告ID
     */
    public static final String SPOT_INSERT = "YOUR_INSERT_SPOT_ID";
    /**
     * 激励视频广告ID
     */
    public static final String SPOT_REWARD = "YOUR_REWARD_SPOT_ID";
}
