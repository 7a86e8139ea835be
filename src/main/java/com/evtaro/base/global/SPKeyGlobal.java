/*
 * Decides whether ads show: never for a user with a valid VIP, otherwise the stored show_ad flag,
 * which is false when unset.
 */
package com.evtaro.base.global;

import com.evtaro.base.data.Injection;

import me.goldze.mvvmhabit.utils.SPUtils;

public class SPKeyGlobal {
    public static final String SHOW_AD = "show_ad";

    /**
     * 广告是否显示
     */
    public static boolean getShowAd() {
        return !Injection.getUserRepository().isVipValid() && SPUtils.getInstance().getBoolean(SHOW_AD, false);
    }
}
