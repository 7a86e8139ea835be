package com.evtaro.base.data.remote;

import static org.junit.Assert.assertEquals;

import android.text.TextUtils;

import com.evtaro.base.data.IUserRepository;
import com.evtaro.base.data.Injection;
import com.evtaro.testing.Wait;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.work.data.remote.req.ItemInfoReq;
import com.evtaro.work.data.remote.resp.ItemInfoResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ServerErrorTest {
    /** An item the server does not hold: the server's error message reaches RemoteObserver.onError as a toast. */
    @Test
    public void unknownItemShowsServerMessage() {
        IUserRepository users = Injection.getUserRepository();
        if (TextUtils.isEmpty(users.getDevcode())) {
            users.initDevCode();
            Wait.until(() -> !TextUtils.isEmpty(users.getDevcode()));
        }
        ItemInfoReq req = new ItemInfoReq();
        req.setQid(987654);
        WorkRepository.getInstance().itemInfo(req).subscribe(new RespObserver<ItemInfoResult>());
        Wait.until(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("请求失败:二维码不存在", ShadowToast.getTextOfLatestToast());
    }
}
