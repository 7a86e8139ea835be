/*
 * Names the shared-preferences keys for the stored login user and the WX user id, and reads and
 * writes the latter.
 */
package com.evtaro.user.data.local;

import me.goldze.mvvmhabit.utils.SPUtils;

public class SPKey
{
    static final String USER_INFO = "user_info";
    static final String WX_USER_ID = "wx_userid";
    
    public static String getWXUserId()
    {
        // Gives an empty string when the key was never set, which getDevcode takes as no WX id.
        return SPUtils.getInstance().getString(WX_USER_ID, "");
    }
    
    public static void setWXUserId(String userId)
    {
        SPUtils.getInstance().put(WX_USER_ID, userId);
    }
}
