/*
 * Wraps every request body in a JSON envelope before it is sent. The original JSON body goes under
 * "_ddata", and a device and session description from buildHdata goes under "_hdata". intercept
 * hands each request to encrypt, which has one path for multipart uploads and one for all other
 * bodies. Both paths rebuild the request as a POST, so a GET leaves here as a POST with a JSON
 * body.
 */
package com.evtaro.base.data.remote.interceptor;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.evtaro.base.data.IUserRepository;
import com.evtaro.base.data.Injection;
import com.evtaro.base.data.remote.req.Hdata;
import com.evtaro.base.utils.AppUtils;
import com.evtaro.base.utils.Constants;
import com.evtaro.base.utils.SystemUtil;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

import org.json.JSONObject;

/**
 * 请求拦截器
 * 加头数据
 */
public class ReqInterceptor implements Interceptor {

    private static final String TAG = "ReqInterceptor";
    /**
     * Used only by buildHdata, to read device identifiers and the package name.
     */
    private Context mContext;

    public ReqInterceptor(Context context) {
        this.mContext = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request newRequest = encrypt(chain.request());
        return chain.proceed(newRequest);
    }

    public Request encrypt(Request request) throws IOException {
        try {
            Gson gson = new Gson();
            JSONObject jsonObject = new JSONObject();

            RequestBody oldBody = request.body();
            //有文件
            if (oldBody instanceof MultipartBody) {
                // Part 0 is expected to hold the JSON fields and part 1 the file. The rebuilt body
                // keeps only these two parts, with the wrapped JSON first.
                MultipartBody oldRequestBody = (MultipartBody) oldBody;
                RequestBody requestBody = oldRequestBody.part(0).body();
                Buffer buffer = new Buffer();
                requestBody.writeTo(buffer);
                String oldStr = buffer.readString(Charset.forName("utf-8"));
                if (!TextUtils.isEmpty(oldStr)) {
                    // new JSONObject throws if the text is not a JSON object, such as "a=1". The
                    // catch below turns that into an IOException.
                    jsonObject.put("_ddata", new JSONObject(oldStr));
                }
                jsonObject.put("_hdata", new JSONObject(gson.toJson(buildHdata(mContext))));
                // The new part keeps the original part's content type. No multipart type is set,
                // so the builder's default of multipart/mixed applies.
                RequestBody formBody = RequestBody.create(requestBody.contentType(), jsonObject.toString());
                MultipartBody newRequestBody = new MultipartBody.Builder()
                        .addPart(MultipartBody.Part.create(formBody))
                        .addPart(oldRequestBody.part(1))
                        .build();
                return request.newBuilder().post(newRequestBody).build();
            } else {
                Buffer buffer = new Buffer();
                // A request with no body, such as a GET, is sent as an empty one: only "_hdata".
                if (oldBody != null) {
                    oldBody.writeTo(buffer);
                }
                String oldStr = buffer.readString(Charset.forName("utf-8"));
                if (!TextUtils.isEmpty(oldStr)) {
                    jsonObject.put("_ddata", new JSONObject(oldStr));
                }
                jsonObject.put("_hdata", new JSONObject(gson.toJson(buildHdata(mContext))));
                // A null original body gives a new body with no Content-Type.
                RequestBody newRequestBody = RequestBody.create(oldBody == null ? null : oldBody.contentType(), jsonObject.toString());
                Request finalRequest = request.newBuilder().post(newRequestBody).build();

                if (Constants.DEBUG) {
                    Log.i(TAG, request.url().toString());
                    Log.i(TAG, jsonObject.toString());
                }
                return finalRequest;
            }
        } catch (Throwable throwable) {
            // Wrapping every Throwable, JSONException included, keeps intercept within the
            // IOException its contract declares.
            throw new IOException(throwable);
        }
    }

    /**
     * Builds a fresh description for each request. The token and devcode come from the user
     * repository, and the device ids and build fields come from the system. noncestr is the
     * current time in milliseconds, so two requests 1 ms apart get different values.
     */
    private Hdata buildHdata(Context context) {
        IUserRepository userRepository = Injection.getUserRepository();
        Hdata hData = new Hdata();
        hData.setUtoken(userRepository.getToken());
        hData.setAndid(SystemUtil.getAndroidId(context));
        hData.setAndserial(Build.SERIAL);
        hData.setMac(SystemUtil.getMac(context));
        hData.setImei(SystemUtil.getIMEI(context));
        hData.setImsi(SystemUtil.getIMSI(context));
        hData.setChanno(AppUtils.getChannel());
        hData.setMfrs(Build.MANUFACTURER);
        hData.setModel(Build.MODEL);
        hData.setOscode(String.valueOf(Build.VERSION.SDK_INT));
        hData.setPkgname(context.getPackageName());
        hData.setDevcode(userRepository.getDevcode());
        hData.setNoncestr(String.valueOf(System.currentTimeMillis()));
        return hData;
    }
}
