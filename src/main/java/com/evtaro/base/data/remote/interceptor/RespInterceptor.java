/*
 * Encrypts each outgoing request body with EncryptUtils.Encrypt and decrypts the body of each
 * successful response with EncryptUtils.Decrypt. intercept runs encrypt, proceeds down the chain,
 * then runs decrypt on the result. Responses with a status outside 200–299 are returned untouched,
 * with their bodies as the server sent them.
 */
package com.evtaro.base.data.remote.interceptor;

import android.util.Log;

import androidx.annotation.NonNull;

import com.evtaro.base.utils.Constants;
import com.evtaro.base.utils.EncryptUtils;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

public class RespInterceptor implements Interceptor {

    private static final String TAG = "RespInterceptor";

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request newRequest = encrypt(chain.request());
        Response oldResponse = chain.proceed(newRequest);
        Response newResponse = decrypt(oldResponse);
        return newResponse;
    }

    private Response decrypt(Response oldResponse) throws IOException {
        if (oldResponse.isSuccessful()) {
            //获取响应对象源
            ResponseBody oldResponseBody = oldResponse.body();
            BufferedSource source = oldResponseBody.source();
            // Buffers the whole body in memory first. clone() below then reads a copy, leaving the
            // source's own buffer intact.
            source.request(Long.MAX_VALUE);
            //获取数据缓存对象
            Buffer buffer = source.buffer();
            // Falls back to the platform's default charset when the response has no Content-Type
            // or names no charset in it.
            Charset charset = Charset.defaultCharset();
            MediaType contentType = oldResponseBody.contentType();
            if (contentType != null) {
                charset = contentType.charset(charset);
            }
            String bodyString = buffer.clone().readString(charset);
            //解密
            bodyString = EncryptUtils.Decrypt(bodyString);
            //创建新的响应体
            ResponseBody newResponseBody = ResponseBody.create(contentType, bodyString);
            //创建新的响应对象
            Response newResponse = oldResponse.newBuilder().body(newResponseBody).build();


            if (Constants.DEBUG) {
                Log.i(TAG, bodyString);
            }

            return newResponse;

        } else {
            return oldResponse;
        }
    }

    public Request encrypt(Request request) throws IOException {
        RequestBody oldBody = request.body();
        //有文件
        if (oldBody instanceof MultipartBody) {
            // Only part 0 is encrypted. It is sent as the form field "_sdata" in a
            // multipart/form-data body, followed by the original part 1, and any further parts are
            // not carried over.
            MultipartBody oldRequestBody = (MultipartBody) oldBody;
            RequestBody requestBody = oldRequestBody.part(0).body();
            Buffer buffer = new Buffer();
            requestBody.writeTo(buffer);
            String oldStr = buffer.readString(Charset.forName("utf-8"));
            oldStr = EncryptUtils.Encrypt(oldStr);
            MultipartBody newRequestBody = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("_sdata", oldStr)
                    .addPart(oldRequestBody.part(1))
                    .build();
            return request.newBuilder().post(newRequestBody).build();
        } else {
            Buffer buffer = new Buffer();
            // A null body, as on a GET, is encrypted as an empty one.
            if (oldBody != null) {
                oldBody.writeTo(buffer);
            }
            // Request bodies are always read as UTF-8, whatever charset their content type names.
            String oldStr = buffer.readString(Charset.forName("utf-8"));
            oldStr = EncryptUtils.Encrypt(oldStr);
            RequestBody newRequestBody = RequestBody.create(oldBody == null ? null : oldBody.contentType(), oldStr);
            // As in the multipart path, the request becomes a POST, even one that arrived as a
            // GET.
            return request.newBuilder().post(newRequestBody).build();
        }
    }
}
