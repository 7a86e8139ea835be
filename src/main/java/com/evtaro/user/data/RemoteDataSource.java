/*
 * Declares the user module's server operations: device-code setup, third-party login, profile
 * sync, and the pay steps of price list, order creation and payment check. Each method but
 * initDevCode returns an RxJava Observable of a MovieBaseResp, so results and errors reach callers
 * only when they subscribe.
 */
package com.evtaro.user.data;

import com.evtaro.base.contract.LoginUser;
import com.evtaro.base.contract.User;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.umeng.login.UMengUser;
import com.evtaro.user.data.remote.req.CheckPayReq;
import com.evtaro.user.data.remote.req.CreateOrderPayReq;
import com.evtaro.user.data.remote.req.GetPriceListReq;
import com.evtaro.user.data.remote.resp.CheckPayResult;
import com.evtaro.user.data.remote.resp.CreateOrderPayResult;
import com.evtaro.user.data.remote.resp.PriceListResult;

import io.reactivex.Observable;

/**
 * Remote operations of the user module.
 */
public interface RemoteDataSource {

    /**
     * Returns void, so callers get neither a reply nor an error stream from this call.
     */
    void initDevCode();

    Observable<MovieBaseResp<LoginUser>> oAuthLogin(UMengUser uMengUser);

    Observable<MovieBaseResp<User>> syncUInfo();

    Observable<MovieBaseResp<PriceListResult>> getPriceList(GetPriceListReq getPriceListReq);

    Observable<MovieBaseResp<CreateOrderPayResult>> createOrderPay(CreateOrderPayReq createOrderPayReq);

    Observable<MovieBaseResp<CheckPayResult>> checkPay(CheckPayReq checkPayReq);
}
