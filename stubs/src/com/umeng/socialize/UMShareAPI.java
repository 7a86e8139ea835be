// Plain stand-in for the Umeng social SDK's UMShareAPI: no WeChat/QQ app here (isInstall false);
// sign-in answers the account in its own SharedPreferences "umeng_signin" (uid, name, iconurl, gender), else cancels.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    private final Context mContext;

    private UMShareAPI(Context context) {
        mContext = context.getApplicationContext();
    }

    public static UMShareAPI get(Context context) {
        return new UMShareAPI(context);
    }

    /**
     * Always false, whereas the SDK checks that the platform app is installed.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        return false;
    }

    /**
     * Reads saved preferences instead of the SDK's sign-in through the platform app; an empty uid
     * answers onCancel.
     */
    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        SharedPreferences sp = mContext.getSharedPreferences("umeng_signin", Context.MODE_PRIVATE);
        final String uid = sp.getString("uid", "");
        final Map<String, String> data = new HashMap<>();
        data.put("uid", uid);
        data.put("name", sp.getString("name", ""));
        data.put("iconurl", sp.getString("iconurl", ""));
        data.put("gender", sp.getString("gender", ""));
        listener.onStart(platform);
        // action 2: get profile
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(uid)) {
                listener.onCancel(platform, 2);
            } else {
                listener.onComplete(platform, 2, data);
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
