/*
 * Callbacks relayed by LoginManager; onStart marks the request's start, the others its outcome.
 */
package com.evtaro.umeng.login;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Outcome of LoginManager.login.
 */
public interface OnUMengLoginListener {
    void onStart();

    void onSuccess(UMengUser user, SHARE_MEDIA platform);

    void onCancel();

    void onError(String error);
}
