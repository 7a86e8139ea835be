/*
 * Base Rx observer for the common response envelope: a good code goes to onSuccess, which unwraps
 * the data for the two-argument hook; a bad code becomes a Throwable whose message onError toasts
 * and logs.
 */
package com.evtaro.base.data.remote;

import com.evtaro.base.data.remote.resp.MovieBaseResp;

import io.reactivex.observers.DisposableObserver;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * <p>描述：网络数据观察者基类</p>
 */
public class RemoteObserver<T, R extends MovieBaseResp<T>> extends DisposableObserver<R> {

    public void onSuccess(R result ){
        T t = result.get_ddata().getData();
        // Null data ends here: neither the hook nor onError runs.
        if (null != t) {
            onSuccess(result,t);
        }
    }

    @Override
    public void onNext(R result) {
        if (result.isRightCodeResponse()) {
            onSuccess(result);
        } else {
            onError(new Throwable(result.getErrorCodeMsg()));
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtils.showShort("请求失败:"+e.getMessage());
        KLog.e(e);
    }

    @Override
    public void onComplete() {

    }

    /**
     * 继承成功方法
     * @param t 非空的响应数据
     */
    public void onSuccess(R result,T t) {

    }

}
