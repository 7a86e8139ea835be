/*
 * Retrofit interface that maps each work-module operation to a POST endpoint, every call returning
 * an Observable of MovieBaseResp around the typed result. RemoteDataSourceImpl creates it from
 * RetrofitClient and wraps each call with composeCommon before handing it on.
 */
package com.evtaro.work.data.remote;

import com.evtaro.base.contract.LoadConfResult;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.work.data.remote.req.CreateUrlReq;
import com.evtaro.work.data.remote.req.ItemInfoReq;
import com.evtaro.work.data.remote.req.SetValidityReq;
import com.evtaro.work.data.remote.req.SetpwdReq;
import com.evtaro.work.data.remote.resp.CreateUrlResult;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.evtaro.work.data.remote.resp.UploadFileResult;
import com.evtaro.work.data.remote.resp.VoidResult;
import com.evtaro.work.entity.BannerItemEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {
    /**
     * Takes prebuilt parts rather than a file, so the caller decides the part names, order and
     * content types sent to the upload endpoint.
     */
    @Multipart
    @POST("api/sys/uploadfile")
    Observable<MovieBaseResp<UploadFileResult>> uploadFile(@Part List<MultipartBody.Part> parts);

    /**
     * createUrl posts to the saveitem path, so the result of saving an item carries the created
     * URL.
     */
    @POST("api/qrcode/saveitem")
    Observable<MovieBaseResp<CreateUrlResult>> createUrl(@Body CreateUrlReq req);

    /**
     * bannerList and loadConf take no parameters and send no request body.
     */
    @POST("api/sys/bannerlist")
    Observable<MovieBaseResp<List<BannerItemEntity>>> bannerList();

    @POST("api/sys/loadconf")
    Observable<MovieBaseResp<LoadConfResult>> loadConf();

    @POST("api/qrcode/iteminfo")
    Observable<MovieBaseResp<ItemInfoResult>> itemInfo(@Body ItemInfoReq req);

    @POST("api/qrcode/setpwd")
    Observable<MovieBaseResp<VoidResult>> setpwd(@Body SetpwdReq req);

    @POST("api/qrcode/setvalidity")
    Observable<MovieBaseResp<VoidResult>> setvalidity(@Body SetValidityReq req);

    /**
     * Posts the same request type used by itemInfo.
     */
    @POST("api/qrcode/delitem")
    Observable<MovieBaseResp<VoidResult>> delitem(@Body ItemInfoReq req);
}
