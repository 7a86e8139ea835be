package com.evtaro.user.data.remote.req;

import com.evtaro.umeng.login.UMengUser;

/**
 * Body of api/user/oauthlogin: the third-party profile of the signed-in account.
 */
public class OAuthLoginReq {
    private String uid;
    private String nickname;
    private String faceurl;
    private int sex;

    /**
     * A null user throws NullPointerException here; null profile fields are copied through as
     * null.
     */
    public OAuthLoginReq(UMengUser user) {
        uid = user.getUid();
        nickname = user.getName();
        faceurl = user.getIconurl();
        // Umeng gives the gender as text; the server keeps User's 1 male, 2 female, 0 unknown.
        sex = "男".equals(user.getGender()) ? 1 : "女".equals(user.getGender()) ? 2 : 0;
    }
}
