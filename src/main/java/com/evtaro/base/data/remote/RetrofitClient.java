/*
 * Lazily built, process-wide Retrofit instance that turns service interfaces into RxJava 2
 * Observables with Gson bodies. Its OkHttp client runs the three interceptors in the order they
 * were added, so a request passes the head, request and response interceptors in turn, and the
 * reply comes back through them in reverse. composeCommon moves subscription onto the io scheduler
 * and delivery onto the main thread.
 */
package com.evtaro.base.data.remote;

import android.content.Context;

import com.evtaro.base.R;
import com.evtaro.base.data.remote.interceptor.HeadInterceptor;
import com.evtaro.base.data.remote.interceptor.ReqInterceptor;
import com.evtaro.base.data.remote.interceptor.RespInterceptor;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit over OkHttp with the head, request-wrapping and encrypting interceptors; the base URL is
 * the "base_url" setting, by default the string resource base_url.
 */
public class RetrofitClient {
    private static volatile RetrofitClient instance;
    private final Retrofit retrofit;

    public static RetrofitClient getInstance() {
        if (instance == null) {
            synchronized (RetrofitClient.class) {
                if (instance == null) {
                    instance = new RetrofitClient();
                }
            }
        }
        return instance;
    }

    private RetrofitClient() {
        Context context = Utils.getContext();
        // Read once, when the singleton is built; a later change to the base_url setting is not
        // seen, because getInstance keeps returning the first instance.
        String baseUrl = SPUtils.getInstance().getString("base_url", context.getString(R.string.base_url));
        // Wrap first, then encrypt the wrapped body and decrypt the reply.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new HeadInterceptor())
                .addInterceptor(new ReqInterceptor(context))
                .addInterceptor(new RespInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        // Each call builds a new service proxy, so callers may keep the result.
        return retrofit.create(service);
    }

    public static <T> Observable<T> composeCommon(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
