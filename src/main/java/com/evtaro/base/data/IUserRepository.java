package com.evtaro.base.data;

import com.evtaro.base.contract.User;
import com.evtaro.base.data.remote.resp.MovieBaseResp;

import io.reactivex.Observable;

/**
 * Implementation is found by reflection in Injection.
 */
public interface IUserRepository {

    void initDevCode();

    /**
     * The reply comes wrapped in MovieBaseResp; check isRightCodeResponse before reading its data.
     */
    Observable<MovieBaseResp<User>> syncUInfo();

    /**
     * Forces the next syncUInfo to run and runs it.
     */
    void needUpdateUInfo();

    boolean isVipValid();

    boolean isHiVipValid();

    String getToken();

    String getDevcode();
}
