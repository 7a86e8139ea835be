/*
 * Presents one shared object for user data. It forwards network calls (device-code setup, OAuth
 * login, user-info sync, price list, order creation, payment check) to the remote source. It
 * forwards login, device-code, VIP and token lookups to the local source. It is a lazily created
 * singleton built from the two sources' own singletons. Its own logic is the user-info sync: a
 * flag lets only one sync be in flight, the reply is merged into the stored login user and
 * announced on the messenger, and a failure re-arms the flag so a later call retries.
 */
package com.evtaro.user.data;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

import com.evtaro.base.contract.LoginUser;
import com.evtaro.base.contract.User;
import com.evtaro.base.data.IUserRepository;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.umeng.login.UMengUser;
import com.evtaro.user.data.local.LocalDataSourceImpl;
import com.evtaro.user.data.remote.RemoteDataSourceImpl;
import com.evtaro.user.data.remote.req.CheckPayReq;
import com.evtaro.user.data.remote.req.CreateOrderPayReq;
import com.evtaro.user.data.remote.req.GetPriceListReq;
import com.evtaro.user.data.remote.resp.CheckPayResult;
import com.evtaro.user.data.remote.resp.CreateOrderPayResult;
import com.evtaro.user.data.remote.resp.PriceListResult;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.bus.Messenger;

public class UserRepository extends BaseModel implements RemoteDataSource, LocalDataSource, IUserRepository
{
    /**
     * Volatile so the double-checked lock in getInstance hands other threads a fully built
     * repository.
     */
    private static volatile UserRepository instance = null;
    private final RemoteDataSource mHttpDataSource;
    private final LocalDataSource  mLocalDataSource;
    
    /**
     * Starts true so the first syncUInfo call sends a request. It is cleared while a sync is
     * pending or after success, and set again on error or by needUpdateUInfo.
     */
    private boolean needUpdateUInfo = true;
    
    
    public static UserRepository getInstance()
    {
        if (instance == null)
        {
            synchronized (UserRepository.class)
            {
                // Checked a second time under the lock because another thread may have created the
                // instance between the first check and taking the lock.
                if (instance == null)
                {
                    instance = new UserRepository(RemoteDataSourceImpl.getInstance(), LocalDataSourceImpl.getInstance());
                }
            }
        }
        return instance;
    }
    
    @VisibleForTesting
    public static void destroyInstance()
    {
        // Clearing the reference lets the next getInstance build a fresh repository; the
        // data-source singletons are not reset here.
        instance = null;
    }
    
    private UserRepository(@NonNull RemoteDataSource mHttpDataSource, @NonNull LocalDataSource mLocalDataSource)
    {
        this.mHttpDataSource = mHttpDataSource;
        this.mLocalDataSource = mLocalDataSource;
    }
    
    @Override
    public void initDevCode()
    {
        mHttpDataSource.initDevCode();
    }
    
    @Override
    public Observable<MovieBaseResp<LoginUser>> oAuthLogin(UMengUser uMengUser)
    {
        return mHttpDataSource.oAuthLogin(uMengUser);
    }
    
    @Override
    public Observable<MovieBaseResp<User>> syncUInfo()
    {
        // Returns without a request when a sync already succeeded or is still pending. Both
        // branches return null, so callers cannot chain on the result; the outcome arrives only
        // through the local store and the messenger.
        if (!needUpdateUInfo)
            return null;
        
        // Cleared before subscribing so a second call made while the request is in flight does not
        // start another one.
        needUpdateUInfo = false;
        mHttpDataSource.syncUInfo().subscribe(new RespObserver<User>()
        {
            @Override
            public void onSuccess(MovieBaseResp<User> resp, User userinfo)
            {
                // Merges into the cached login user by replacing only its uinfo, so the token and
                // other fields stay. updateLoginUser then writes it back, which also copies VIP
                // state and devcode into the device-code record.
                LoginUser loginUser = getLoginUser();
                loginUser.setUinfo(userinfo);
                updateLoginUser(loginUser);
                // Sent after the store is updated, so listeners that read user info on this
                // message see the new values.
                Messenger.getDefault().sendNoMsg("user_info_refresh");
            }
            
            @Override
            public void onError(Throwable e)
            {
                needUpdateUInfo = true;     //获取失败，等下次重试
            }
        });
        
        return null;
    }
    
    @Override
    public Observable<MovieBaseResp<PriceListResult>> getPriceList(GetPriceListReq getPriceListReq)
    {
        return mHttpDataSource.getPriceList(getPriceListReq);
    }
    
    @Override
    public Observable<MovieBaseResp<CreateOrderPayResult>> createOrderPay(CreateOrderPayReq createOrderPayReq)
    {
        return mHttpDataSource.createOrderPay(createOrderPayReq);
    }
    
    @Override
    public Observable<MovieBaseResp<CheckPayResult>> checkPay(CheckPayReq checkPayReq)
    {
        return mHttpDataSource.checkPay(checkPayReq);
    }
    
    @Override
    public boolean isLogin()
    {
        return mLocalDataSource.isLogin();
    }
    
    @Override
    public LoginUser getLoginUser()
    {
        return mLocalDataSource.getLoginUser();
    }
    
    @Override
    public void updateLoginUser(LoginUser loginUser)
    {
        mLocalDataSource.updateLoginUser(loginUser);
    }
    
    @Override
    public LoginUser getDevcodeInfo()
    {
        return mLocalDataSource.getDevcodeInfo();
    }
    
    @Override
    public void updateDevcodeInfo(LoginUser loginUser)
    {
        mLocalDataSource.updateDevcodeInfo(loginUser);
    }
    
    @Override
    public boolean isVipValid()
    {
        return mLocalDataSource.isVipValid();
    }
    
    @Override
    public boolean isHiVipValid()
    {
        return mLocalDataSource.isHiVipValid();
    }
    
    @Override
    public String getToken()
    {
        return mLocalDataSource.getToken();
    }
    
    @Override
    public String getDevcode()
    {
        return mLocalDataSource.getDevcode();
    }
    
    @Override
    public void needUpdateUInfo()
    {
        // Setting the flag first keeps syncUInfo from returning early, so a request is sent even
        // if one succeeded before or is still pending.
        needUpdateUInfo = true;
        syncUInfo();
    }
}
