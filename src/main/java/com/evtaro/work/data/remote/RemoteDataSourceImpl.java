/*
 * Implements RemoteDataSource over Retrofit: a lazily created singleton builds ApiService once
 * from the shared RetrofitClient, and every method passes the Retrofit Observable through
 * RetrofitClient.composeCommon before returning it. uploadFile alone does extra work, turning the
 * file path in a CodeRaw into the multipart parts the upload endpoint takes. Nothing is subscribed
 * here, so the caller controls when each request runs.
 */
package com.evtaro.work.data.remote;

import androidx.annotation.VisibleForTesting;

import com.evtaro.base.contract.LoadConfResult;
import com.evtaro.base.data.remote.RetrofitClient;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.work.data.RemoteDataSource;
import com.evtaro.work.data.remote.req.CreateUrlReq;
import com.evtaro.work.data.remote.req.ItemInfoReq;
import com.evtaro.work.data.remote.req.SetValidityReq;
import com.evtaro.work.data.remote.req.SetpwdReq;
import com.evtaro.work.data.remote.resp.CreateUrlResult;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.evtaro.work.data.remote.resp.UploadFileResult;
import com.evtaro.work.data.remote.resp.VoidResult;
import com.evtaro.work.entity.BannerItemEntity;
import com.evtaro.work.entity.CodeRaw;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class RemoteDataSourceImpl implements RemoteDataSource {
    /**
     * Created lazily in getInstance under a class lock; volatile makes the constructed object
     * visible to threads that skip the lock.
     */
    private static volatile RemoteDataSourceImpl instance = null;
    private ApiService apiService;

    public static RemoteDataSourceImpl getInstance() {
        if (instance == null) {
            synchronized (RemoteDataSourceImpl.class) {
                if (instance == null) {
                    instance = new RemoteDataSourceImpl();
                }
            }
        }
        return instance;
    }

    @VisibleForTesting
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * The ApiService proxy is built once per instance, so destroyInstance followed by getInstance
     * creates a new one.
     */
    private RemoteDataSourceImpl() {
        apiService = RetrofitClient.getInstance().create(ApiService.class);
    }

    @Override
    public Observable<MovieBaseResp<UploadFileResult>> uploadFile(CodeRaw raw) {
        // The path is not checked here; a missing or unreadable file surfaces only when OkHttp
        // writes the body during the request.
        File file = new File(raw.getFilePath());
        List<MultipartBody.Part> parts = new ArrayList<>();
        // Parts are sent in list order, so this empty JSON-typed part with no form name always
        // precedes the file part.
        MultipartBody.Part emptyPart = MultipartBody.Part.create(RequestBody.create(MediaType.parse("application/json"), ""));
        parts.add(emptyPart);
        RequestBody requestFile = RequestBody.create(MediaType.parse("application/form-data"), file);
        // The file goes under the form field upfile with its own name, for example a path ending
        // in code.png is sent with filename code.png.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("upfile", file.getName(), requestFile);
        parts.add(filePart);
        // Goes through the same composeCommon wrapping as every other call, so upload responses
        // get the same shared handling as the rest.
        return RetrofitClient.composeCommon(apiService.uploadFile(parts));
    }

    @Override
    public Observable<MovieBaseResp<CreateUrlResult>> createUrl(CreateUrlReq req) {
        return RetrofitClient.composeCommon(apiService.createUrl(req));
    }

    @Override
    public Observable<MovieBaseResp<List<BannerItemEntity>>> bannerList() {
        return RetrofitClient.composeCommon(apiService.bannerList());
    }

    @Override
    public Observable<MovieBaseResp<LoadConfResult>> loadConf() {
        return RetrofitClient.composeCommon(apiService.loadConf());
    }

    @Override
    public Observable<MovieBaseResp<ItemInfoResult>> itemInfo(ItemInfoReq req) {
        return RetrofitClient.composeCommon(apiService.itemInfo(req));
    }

    @Override
    public Observable<MovieBaseResp<VoidResult>> setpwd(SetpwdReq req) {
        return RetrofitClient.composeCommon(apiService.setpwd(req));
    }

    @Override
    public Observable<MovieBaseResp<VoidResult>> setvalidity(SetValidityReq req) {
        return RetrofitClient.composeCommon(apiService.setvalidity(req));
    }

    @Override
    public Observable<MovieBaseResp<VoidResult>> delitem(ItemInfoReq req) {
        return RetrofitClient.composeCommon(apiService.delitem(req));
    }
}
