/*
 * Declares the network operations of the work module, each returning an RxJava Observable that
 * wraps a MovieBaseResp around its result type. WorkRepository and RemoteDataSourceImpl both
 * implement it, so the repository can forward each call to the remote implementation with the same
 * signature.
 */
package com.evtaro.work.data;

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
import com.evtaro.work.entity.CodeRaw;

import io.reactivex.Observable;

import java.util.List;

public interface RemoteDataSource {

    /**
     * Takes the whole CodeRaw because the implementation reads the file path from it and builds
     * the multipart body itself.
     */
    Observable<MovieBaseResp<UploadFileResult>> uploadFile(CodeRaw raw);

    Observable<MovieBaseResp<CreateUrlResult>> createUrl(CreateUrlReq req);

    Observable<MovieBaseResp<List<BannerItemEntity>>> bannerList();

    Observable<MovieBaseResp<LoadConfResult>> loadConf();

    Observable<MovieBaseResp<ItemInfoResult>> itemInfo(ItemInfoReq req);

    Observable<MovieBaseResp<VoidResult>> setpwd(SetpwdReq req);

    Observable<MovieBaseResp<VoidResult>> setvalidity(SetValidityReq req);

    /**
     * Takes the same ItemInfoReq as itemInfo, so whatever identifies an item for lookup also
     * identifies it for deletion.
     */
    Observable<MovieBaseResp<VoidResult>> delitem(ItemInfoReq req);
}
