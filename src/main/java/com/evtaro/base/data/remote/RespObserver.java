/*
 * Default response observer that first requires a stored dev code when checkCode is true.
 */
package com.evtaro.base.data.remote;

import android.text.TextUtils;

import com.evtaro.base.data.IUserRepository;
import com.evtaro.base.data.Injection;
import com.evtaro.base.data.remote.resp.MovieBaseResp;

/**
 * <p>描述：通用的响应解析</p>
 */
public class RespObserver<T>  extends RemoteObserver<T, MovieBaseResp<T>> {

    public RespObserver(){
        this(true);
    }

    public RespObserver(boolean checkCode){
        IUserRepository userRepository = Injection.getUserRepository();
        // With no dev code it disposes, asks the repository to create one, and reports a network
        // error through onError's toast.
        if (TextUtils.isEmpty(userRepository.getDevcode()) && checkCode){
            dispose();
            userRepository.initDevCode();
            onError(new Throwable("网络异常"));
        }
    }

}
