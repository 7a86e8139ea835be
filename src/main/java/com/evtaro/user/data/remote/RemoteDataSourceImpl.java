/*
 * Sends the user-related HTTP calls through a Retrofit-built ApiService. Each call is wrapped by
 * RetrofitClient.composeCommon and returned as an observable for callers to subscribe to.
 * initDevCode is the one method that subscribes itself: it lets one devcode request run at a time,
 * stores the result through UserRepository, then starts the user-info sync and the config load. It
 * is a lazily created singleton; UserRepository both depends on it and is called back from it.
 */
package com.evtaro.user.data.remote;

import androidx.annotation.VisibleForTesting;

import com.evtaro.base.contract.InitData;
import com.evtaro.base.contract.LoginUser;
import com.evtaro.base.contract.User;
import com.evtaro.base.data.Injection;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.RetrofitClient;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.umeng.login.UMengUser;
import com.evtaro.user.data.RemoteDataSource;
import com.evtaro.user.data.UserRepository;
import com.evtaro.user.data.remote.req.CheckPayReq;
import com.evtaro.user.data.remote.req.CreateOrderPayReq;
import com.evtaro.user.data.remote.req.GetPriceListReq;
import com.evtaro.user.data.remote.req.OAuthLoginReq;
import com.evtaro.user.data.remote.resp.CheckPayResult;
import com.evtaro.user.data.remote.resp.CreateOrderPayResult;
import com.evtaro.user.data.remote.resp.PriceListResult;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.utils.KLog;

public class RemoteDataSourceImpl implements RemoteDataSource
{
    private static volatile RemoteDataSourceImpl instance = null;
    /**
     * Created from the shared Retrofit client when the instance is built.
     */
    private ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
    /**
     * True from the moment a devcode request starts until it succeeds or fails; guards against
     * overlapping requests.
     */
    private boolean     isDoInitDevCode;
    
    public static RemoteDataSourceImpl getInstance()
    {
        if (instance == null)
        {
            synchronized (RemoteDataSourceImpl.class)
            {
                if (instance == null)
                {
                    instance = new RemoteDataSourceImpl();
                }
            }
        }
        return instance;
    }
    
    @VisibleForTesting
    public static void destroyInstance()
    {
        instance = null;
    }
    
    private RemoteDataSourceImpl()
    {
    }
    
    @Override
    public void initDevCode()
    {
        // Unlocked fast path. The check is repeated under the lock so two threads passing here
        // together still start only one request.
        if (isDoInitDevCode)
        {
            return;
        }
        
        // Locks on InitData.class, so any other code locking that class shares this lock.
        synchronized (InitData.class)
        {
            if (isDoInitDevCode)
                return;
            
            isDoInitDevCode = true;
        }
        
        RetrofitClient.composeCommon(apiService.initDevCode())
                .subscribe(new RespObserver<InitData>(false)
                {
                    @Override
                    public void onSuccess(MovieBaseResp<InitData> resp, InitData initData)
                    {
                        // Saves the new devcode into the devcode file (the device's record, never a
                        // signed-in user's token), then syncs user info and loads config, so both of
                        // those run with the devcode already stored.
                        UserRepository userRepository = UserRepository.getInstance();
                        // getLoginUser returns the cached object, so setting the devcode here
                        // changes the in-memory login user at once without writing it to
                        // preferences.
                        LoginUser loginUser = userRepository.getLoginUser();
                        loginUser.getUinfo().setDevcode(initData.getDevcode());
                        // The device-code record is read fresh from the file, updated and saved,
                        // so it holds the devcode even when no login user is stored.
                        LoginUser devcodeInfo = userRepository.getDevcodeInfo();
                        devcodeInfo.getUinfo().setDevcode(initData.getDevcode());
                        userRepository.updateDevcodeInfo(devcodeInfo);
                        // Sends a request only if UserRepository's sync flag is still set; its
                        // null return value is not used.
                        userRepository.syncUInfo();
    
                        Injection.getWorkRepository().loadConf();
                        // Cleared after the follow-up calls so a later initDevCode can request a
                        // devcode again.
                        isDoInitDevCode = false;
                        KLog.i("produce devcode: " + initData.getDevcode());
                    }
                    
                    @Override
                    public void onError(Throwable e)
                    {
                        // Cleared on failure too, so the next initDevCode call retries.
                        isDoInitDevCode = false;
                    }
                });
    }
    
    @Override
    public Observable<MovieBaseResp<LoginUser>> oAuthLogin(UMengUser uMengUser)
    {
        return RetrofitClient.composeCommon(apiService.oAuthLogin(new OAuthLoginReq(uMengUser)));
    }
    
    @Override
    public Observable<MovieBaseResp<User>> syncUInfo()
    {
        return RetrofitClient.composeCommon(apiService.getUInfo());
    }
    
    @Override
    public Observable<MovieBaseResp<PriceListResult>> getPriceList(GetPriceListReq getPriceListReq)
    {
        return RetrofitClient.composeCommon(apiService.getPriceList(getPriceListReq));
    }
    
    @Override
    public Observable<MovieBaseResp<CreateOrderPayResult>> createOrderPay(CreateOrderPayReq createOrderPayReq)
    {
        return RetrofitClient.composeCommon(apiService.createOrderPay(createOrderPayReq));
    }
    
    @Override
    public Observable<MovieBaseResp<CheckPayResult>> checkPay(CheckPayReq checkPayReq)
    {
        return RetrofitClient.composeCommon(apiService.checkPay(checkPayReq));
    }
}
