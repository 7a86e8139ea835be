/*
 * Keeps the login user and the device-code record on the device. The login user is stored as JSON
 * in shared preferences and cached in memory after the first read; the device-code record is
 * stored as encrypted JSON in a file. When no login user is stored, the device-code record stands
 * in for it. Each non-null login update copies VIP state and devcode into that record. Token, VIP
 * and devcode lookups all read through the cached login user.
 */
package com.evtaro.user.data.local;

import android.text.TextUtils;

import androidx.annotation.VisibleForTesting;

import com.google.gson.Gson;
import com.evtaro.base.DirManager;
import com.evtaro.base.contract.LoginUser;
import com.evtaro.base.contract.User;
import com.evtaro.base.utils.EncryptUtils;
import com.evtaro.base.utils.StringUtil;
import com.evtaro.user.data.LocalDataSource;

import me.goldze.mvvmhabit.utils.SPUtils;

public class LocalDataSourceImpl implements LocalDataSource
{
    private static volatile LocalDataSourceImpl instance = null;
    
    public static LocalDataSourceImpl getInstance()
    {
        if (instance == null)
        {
            synchronized (LocalDataSourceImpl.class)
            {
                if (instance == null)
                {
                    instance = new LocalDataSourceImpl();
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
    
    private LocalDataSourceImpl()
    {
    }
    
    /**
     * Cached login user; it is null until the first getLoginUser and after updateLoginUser(null),
     * and either case makes the next read reload from storage.
     */
    private LoginUser mLoginUser;
    
    @Override
    public boolean isLogin()
    {
        // Logged in means the login user has a non-empty token, so a user loaded from the
        // device-code record counts as logged in only if that record holds a token.
        return !TextUtils.isEmpty(getLoginUser().getUtoken());
    }
    
    @Override
    public LoginUser getLoginUser()
    {
        if (mLoginUser == null)
        {
            String info = SPUtils.getInstance().getString(SPKey.USER_INFO);
            if (TextUtils.isEmpty(info))
            {
                // With no stored login, the device-code record becomes the cached user, so callers
                // still get its devcode and VIP fields.
                mLoginUser = getDevcodeInfo();
            }
            else
            {
                mLoginUser = new Gson().fromJson(info, LoginUser.class);
            }
        }
        return mLoginUser;
    }
    
    @Override
    public void updateLoginUser(LoginUser mLoginUser)
    {
        if (mLoginUser == null)
        {
            // An empty string, not removal, marks logged out; getLoginUser treats it like a
            // missing key and falls back to the device-code record.
            SPUtils.getInstance().put(SPKey.USER_INFO, "");
        }
        else
        {
            SPUtils.getInstance().put(SPKey.USER_INFO, new Gson().toJson(mLoginUser));
            
            User uinfo = mLoginUser.getUinfo();
            // Reads the record fresh from the file, copies three fields from the new user's uinfo
            // into it and rewrites it, leaving its other fields unchanged.
            LoginUser loginUser = getDevcodeInfo();
            User dinfo = loginUser.getUinfo();
            dinfo.setIsvip(uinfo.getIsvip());
            dinfo.setViptime(uinfo.getViptime());
            dinfo.setDevcode(uinfo.getDevcode());
            
            updateDevcodeInfo(loginUser);
        }
        // The parameter shadows the field, so this.mLoginUser is assigned last; passing null
        // clears the cache.
        this.mLoginUser = mLoginUser;
    }
    
    @Override
    public LoginUser getDevcodeInfo()
    {
        String info = EncryptUtils.Decrypt(StringUtil.getString(DirManager.getDevcodePath()));
        // When the decrypted text is empty, a new empty LoginUser is returned rather than null,
        // and nothing is written back.
        if (TextUtils.isEmpty(info))
        {
            return new LoginUser();
        }
        else
        {
            return new Gson().fromJson(info, LoginUser.class);
        }
    }
    
    @Override
    public void updateDevcodeInfo(LoginUser loginUser)
    {
        String str = new Gson().toJson(loginUser);
        str = EncryptUtils.Encrypt(str);
        StringUtil.saveString(DirManager.getDevcodePath(), str);
    }
    
    @Override
    public boolean isVipValid()
    {
        User user = getLoginUser().getUinfo();
        return user.isVipValid();
    }
    
    @Override
    public boolean isHiVipValid()
    {
        User user = getLoginUser().getUinfo();
        return user.isHiVipValid();
    }
    
    @Override
    public String getToken()
    {
        return getLoginUser().getUtoken();
    }
    
    @Override
    public String getDevcode()
    {
        String wxUserId = SPKey.getWXUserId();
        if (TextUtils.isEmpty(wxUserId))
        {
            return getLoginUser().getUinfo().getDevcode();
        }
        else
        {
            return "11" + wxUserId;
        }
    }
}
