/*
 * Builds a Umeng ShareAction aimed at WeChat with a text and a bitmap image, and relays its
 * callbacks to an optional caller listener. A success also sets the static shareSucceeded flag,
 * which outlives the listener and is read and cleared elsewhere. The one lazily created instance
 * holds no per-share state, so every caller shares it.
 */
package com.evtaro.umeng.share;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

/**
 * Shares a text and an image to WeChat through Umeng.
 */
public class ShareManager {
    /**
     * Set when a share has succeeded; the calling screen shows the success toast on its next
     * resume and clears it.
     */
    public static boolean shareSucceeded;

    /**
     * Created on the first getInstance call and kept for the process's lifetime.
     */
    private static ShareManager instance;

    public static ShareManager getInstance() {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    /**
     * listener, if not null, gets the share callbacks too.
     */
    public void share(Activity activity, String text, Bitmap bitmap, final UMShareListener listener) {
        new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN).withText(text)
                .withMedia(new UMImage(activity, bitmap)).setCallback(new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA platform) {
                        // Every callback checks for null because the caller's listener is
                        // optional.
                        if (listener != null) {
                            listener.onStart(platform);
                        }
                    }

                    @Override
                    public void onResult(SHARE_MEDIA platform) {
                        // The flag is set before the caller's listener runs, so that listener
                        // already sees true.
                        shareSucceeded = true;
                        if (listener != null) {
                            listener.onResult(platform);
                        }
                    }

                    @Override
                    public void onError(SHARE_MEDIA platform, Throwable t) {
                        if (listener != null) {
                            listener.onError(platform, t);
                        }
                    }

                    @Override
                    public void onCancel(SHARE_MEDIA platform) {
                        if (listener != null) {
                            listener.onCancel(platform);
                        }
                    }
                }).share();
    }
}
