/*
 * Tracks per numeric id the day a reward video was last recorded, storing a yyyyMMdd string under
 * the key reward_video plus the id.
 */
package com.evtaro.work.data.local;

import com.evtaro.base.global.SPKeyGlobal;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.goldze.mvvmhabit.utils.SPUtils;

public class SPKey {
    private final static String DATE_FORMAT="yyyyMMdd";
    private final static String REWARD_VIDEO="reward_video";

    /**
     * True only when ads are enabled and the stored date differs from today; for example, after
     * setRewardVideo(5) today it returns false for id 5 until the date changes.
     */
    public static boolean getRewardVideo(int id) {
        return SPKeyGlobal.getShowAd() && !(new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(new Date()).equals(SPUtils.getInstance().getString(REWARD_VIDEO + id)));
    }

    public static void setRewardVideo(int id) {
        SPUtils.getInstance().put(REWARD_VIDEO+id,new SimpleDateFormat(DATE_FORMAT, Locale.getDefault()).format(new Date()));
    }
}
