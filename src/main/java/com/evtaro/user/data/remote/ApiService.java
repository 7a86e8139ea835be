/*
 * Maps each user-module call onto a Retrofit POST endpoint, and Retrofit builds the implementation
 * from these annotations. Request objects go in the body through @Body. Each reply is parsed into
 * a MovieBaseResp around the typed result and delivered through an Observable that performs the
 * request when subscribed.
 */
package com.evtaro.user.data.remote;

import com.evtaro.base.contract.InitData;
import com.evtaro.base.contract.LoginUser;
import com.evtaro.base.contract.User;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.user.data.remote.req.CheckPayReq;
import com.evtaro.user.data.remote.req.CreateOrderPayReq;
import com.evtaro.user.data.remote.req.GetPriceListReq;
import com.evtaro.user.data.remote.req.OAuthLoginReq;
import com.evtaro.user.data.remote.resp.CheckPayResult;
import com.evtaro.user.data.remote.resp.CreateOrderPayResult;
import com.evtaro.user.data.remote.resp.PriceListResult;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit endpoints of the user module, all POST, with paths relative to the base URL set in
 * RetrofitClient.
 */
public interface ApiService {

    @POST("api/user/initdevcode")
    Observable<MovieBaseResp<InitData>> initDevCode();

    /**
     * OAuthLoginReq copies uid, name and icon URL from the UMengUser and turns the gender text
     * into 1, 2 or 0 before this is sent.
     */
    @POST("api/user/oauthlogin")
    Observable<MovieBaseResp<LoginUser>> oAuthLogin(@Body OAuthLoginReq req);

    @POST("api/user/uinfo")
    Observable<MovieBaseResp<User>> getUInfo();

    @POST("api/pay/pricelist")
    Observable<MovieBaseResp<PriceListResult>> getPriceList(@Body GetPriceListReq req);

    @POST("api/pay/createorder")
    Observable<MovieBaseResp<CreateOrderPayResult>> createOrderPay(@Body CreateOrderPayReq req);

    @POST("api/pay/checkpay")
    Observable<MovieBaseResp<CheckPayResult>> checkPay(@Body CheckPayReq req);
}
