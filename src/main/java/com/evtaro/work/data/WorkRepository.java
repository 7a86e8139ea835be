/*
 * Serves as the single data entry point of the work module, handing network calls to a
 * RemoteDataSource and saveRecord to a LocalDataSource. Most methods return the remote Observable
 * unchanged, so subscribing, threading and error handling stay with the caller. loadConf differs:
 * it subscribes itself, writes the show_ad preference, and uses isLoadConf so that a fetch runs
 * again only after the previous one failed.
 */
package com.evtaro.work.data;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.evtaro.base.contract.LoadConfResult;
import com.evtaro.base.data.IWorkRepository;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.work.data.local.LocalDataSourceImpl;
import com.evtaro.work.data.remote.RemoteDataSourceImpl;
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

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.utils.SPUtils;

public class WorkRepository extends BaseModel implements RemoteDataSource, LocalDataSource, IWorkRepository{
    private final RemoteDataSource mHttpDataSource;
    private final LocalDataSource mLocalDataSource;
    /**
     * Created lazily by getInstance; volatile lets other threads see a fully constructed object
     * once they skip the lock.
     */
    private static volatile WorkRepository instance = null;
    /**
     * Set before the request starts and cleared only on error, so after a success every later
     * loadConf call does nothing for the life of this instance.
     */
    private boolean isLoadConf=false;

    /**
     * The inner null check repeats the outer one because another thread may have created the
     * instance while this one waited for the lock.
     */
    public static WorkRepository getInstance() {
        if (instance == null) {
            synchronized (WorkRepository.class) {
                if (instance == null) {
                    instance = new WorkRepository(
                            RemoteDataSourceImpl.getInstance(),
                            LocalDataSourceImpl.getInstance());
                }
            }
        }
        return instance;
    }

    /**
     * Clears only this cached repository; the RemoteDataSourceImpl and LocalDataSourceImpl
     * singletons it wraps are kept and reused by the next getInstance.
     */
    @VisibleForTesting
    public static void destroyInstance() {
        instance = null;
    }

    /**
     * Private so that getInstance is the only way to build the repository.
     */
    private WorkRepository(@NonNull RemoteDataSource httpDataSource,
                           @NonNull LocalDataSource localDataSource) {
        this.mHttpDataSource = httpDataSource;
        this.mLocalDataSource = localDataSource;
    }

    @Override
    public Observable<MovieBaseResp<UploadFileResult>> uploadFile(CodeRaw raw) {
        return mHttpDataSource.uploadFile(raw);
    }

    @Override
    public Observable<MovieBaseResp<CreateUrlResult>> createUrl(CreateUrlReq req) {
        return mHttpDataSource.createUrl(req);
    }

    @Override
    public Observable<MovieBaseResp<List<BannerItemEntity>>> bannerList() {
        return mHttpDataSource.bannerList();
    }

    @Override
    public boolean saveRecord() {
        return mLocalDataSource.saveRecord();
    }

    // Fetches the config once in the background and stores the ad flag; callers always get null.
    @Override
    public Observable<MovieBaseResp<LoadConfResult>> loadConf() {
        // A call made while a fetch is pending or after one succeeded returns without sending any
        // request.
        if(isLoadConf){
            return null;
        }else{
            // The flag is set before subscribing, so a call arriving while the request is still in
            // flight is also skipped.
            isLoadConf=true;
            mHttpDataSource.loadConf().subscribe(new RespObserver<LoadConfResult>() {
                @Override
                public void onSuccess(MovieBaseResp<LoadConfResult> resp, LoadConfResult data) {
                    // Stores true only when showad equals 1; any other value, for example 0 or 2,
                    // stores false.
                    SPUtils.getInstance().put("show_ad", data.getShowad()==1);
                }

                @Override
                public void onError(Throwable t) {
                    // Clearing the flag lets the next loadConf call send the request again.
                    isLoadConf=false;
                }
            });
        }
        return null;
    }

    @Override
    public Observable<MovieBaseResp<ItemInfoResult>> itemInfo(ItemInfoReq req) {
        return mHttpDataSource.itemInfo(req);
    }

    @Override
    public Observable<MovieBaseResp<VoidResult>> setpwd(SetpwdReq req) {
        return mHttpDataSource.setpwd(req);
    }

    @Override
    public Observable<MovieBaseResp<VoidResult>> setvalidity(SetValidityReq req) {
        return mHttpDataSource.setvalidity(req);
    }

    @Override
    public Observable<MovieBaseResp<VoidResult>> delitem(ItemInfoReq req) {
        return mHttpDataSource.delitem(req);
    }
}
