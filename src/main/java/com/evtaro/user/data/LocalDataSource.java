package com.evtaro.user.data;

import com.evtaro.base.contract.LoginUser;

/**
 * Locally stored login state of the user module.
 */
public interface LocalDataSource {

    boolean isLogin();

    LoginUser getLoginUser();

    /**
     * Null logs out.
     */
    void updateLoginUser(LoginUser loginUser);

    /**
     * Device-code state is stored apart from the login user, though both use LoginUser.
     */
    LoginUser getDevcodeInfo();

    void updateDevcodeInfo(LoginUser loginUser);

    boolean isVipValid();

    boolean isHiVipValid();

    String getToken();

    String getDevcode();
}
