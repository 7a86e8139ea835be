/*
 * Sends requests through the app's HTTP layer to the local API server. In the first test, an item
 * lookup for an id the server does not hold must end in a toast carrying the server's message; a
 * device code is obtained first if none is stored. In the second, a plain GET goes through
 * ReqInterceptor and RespInterceptor on a new OkHttp client, and the same bodiless request is then
 * sealed with RespInterceptor.encrypt and decrypted again.
 */
package com.evtaro.base.data.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.evtaro.base.data.IUserRepository;
import com.evtaro.base.data.Injection;
import com.evtaro.base.data.remote.interceptor.ReqInterceptor;
import com.evtaro.base.data.remote.interceptor.RespInterceptor;
import com.evtaro.base.utils.EncryptUtils;
import com.evtaro.testing.TestApp;
import com.evtaro.testing.Wait;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.work.data.remote.req.ItemInfoReq;
import com.evtaro.work.data.remote.resp.ItemInfoResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class ServerErrorTest {
    /** An item the server does not hold: the server's error message reaches RemoteObserver.onError as a toast. */
    @Test
    public void unknownItemShowsServerMessage() {
        IUserRepository users = Injection.getUserRepository();
        // initDevCode replies asynchronously, so Wait polls until the code has been stored before
        // the lookup is sent.
        if (TextUtils.isEmpty(users.getDevcode())) {
            users.initDevCode();
            Wait.until(() -> !TextUtils.isEmpty(users.getDevcode()));
        }
        ItemInfoReq req = new ItemInfoReq();
        req.setQid(987654);
        // subscribe returns at once while the reply is handled on other threads; Wait.until keeps
        // idling the main looper so the error toast can appear.
        WorkRepository.getInstance().itemInfo(req).subscribe(new RespObserver<ItemInfoResult>());
        Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        // The whole toast string is compared, so a change to either the app's prefix or the
        // server's message fails here.
        assertEquals("请求失败:二维码不存在", ShadowToast.getTextOfLatestToast());
    }

    /** A request without a body (a GET) goes out wrapped with the device data, and its reply is read. */
    @Test
    public void bodilessRequestIsWrappedAndItsReplyRead() throws Exception {
        // server().url() ends with a slash, as the path joins in TestApp also rely on, so the
        // relative path appends directly.
        Request get = new Request.Builder().url(TestApp.server().url() + "api/user/initdevcode").build();
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new ReqInterceptor(RuntimeEnvironment.getApplication()))
                .addInterceptor(new RespInterceptor()).build();
        // The JSON key is only readable if RespInterceptor turned the server's reply back into
        // plain text.
        assertTrue(client.newCall(get).execute().body().string().contains("\"devcode\""));

        Buffer sealed = new Buffer();
        // encrypt returns a request; its body is written into an okio Buffer and read back as
        // UTF-8 before it is decrypted.
        new RespInterceptor().encrypt(get).body().writeTo(sealed);
        assertEquals("", EncryptUtils.Decrypt(sealed.readUtf8()));
    }
}
