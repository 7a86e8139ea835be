/*
 * Adds a fixed set of headers to every outgoing request, then passes the rebuilt request down the
 * OkHttp chain: the app's version name and code, two constant ids and a timestamp in seconds.
 */
package com.evtaro.base.data.remote.interceptor;

import androidx.annotation.NonNull;

import com.evtaro.base.utils.AppUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeadInterceptor implements Interceptor {
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request oldRequest = chain.request();
        Request.Builder requestBuilder = oldRequest.newBuilder();

        requestBuilder.addHeader("vcode", AppUtils.getAppVersionName());
        requestBuilder.addHeader("bcode", String.valueOf(AppUtils.getAppVersionCode()));
        requestBuilder.addHeader("appid", "11");
        requestBuilder.addHeader("ptype", "1");
        // Whole seconds since the epoch, because integer division drops the milliseconds: 12,999
        // ms becomes 12.
        requestBuilder.addHeader("timestamp", String.valueOf(System.currentTimeMillis() / 1000L));

        Request newRequest = requestBuilder.build();
        return chain.proceed(newRequest);
    }
}
