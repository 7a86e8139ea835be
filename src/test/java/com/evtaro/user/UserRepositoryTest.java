package com.evtaro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.TextUtils;

import com.evtaro.base.contract.User;
import com.evtaro.base.data.IUserRepository;
import com.evtaro.base.data.Injection;
import com.evtaro.testing.Device;
import com.evtaro.testing.TestApp;
import com.evtaro.testing.Wait;
import com.evtaro.user.data.UserRepository;
import com.evtaro.user.data.local.LocalDataSourceImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.SPUtils;

/** J1 (issue 7): device code and user info, through the repository as the app reaches it. */
@RunWith(RobolectricTestRunner.class)
public class UserRepositoryTest {

    @Test
    public void deviceCodeIsIssuedStoredThenReusedAndUserInfoAndConfigLoad() {
        // Makes the server report show_ad so the wait below can see the config arrive.
        TestApp.server().setShowAd(true);
        IUserRepository repo = Injection.getUserRepository();
        // A fresh repository has no device code yet.
        assertTrue(TextUtils.isEmpty(repo.getDevcode()));

        repo.initDevCode();
        // The user info and the show_ad flag are stored separately, so the wait needs both.
        Wait.until(() -> !TextUtils.isEmpty(SPUtils.getInstance().getString("user_info"))
                && SPUtils.getInstance().getBoolean("show_ad"));
        String devcode = repo.getDevcode();
        assertFalse(TextUtils.isEmpty(devcode));
        assertEquals(devcode, LocalDataSourceImpl.getInstance().getDevcodeInfo().getUinfo().getDevcode());

        // A second start reads the same code back.
        TestApp.resetRepositories();
        assertEquals(devcode, Injection.getUserRepository().getDevcode());
    }

    @Test
    public void syncStoresTheServersUserRefreshesAndIsRetriedAfterAFailure() {
        IUserRepository repo = Injection.getUserRepository();
        AtomicInteger refreshes = new AtomicInteger();
        Object listener = new Object();
        // Counts user_info_refresh messages. The listener object is the key that unregister()
        // uses.
        Messenger.getDefault().register(listener, "user_info_refresh", refreshes::incrementAndGet);
        try {
            // Without a device code the sync fails at once and asks for a code; it runs again once
            // the code is there.
            repo.syncUInfo();
            Wait.until(() -> refreshes.get() == 1);
        } finally {
            // Unregistering in finally keeps the counter from outliving this test, even if the
            // wait fails.
            Messenger.getDefault().unregister(listener);
        }
        String devcode = repo.getDevcode();
        assertFalse(TextUtils.isEmpty(devcode));

        // Level 1 with an expiry a year ahead, kept across a restart: VIP, not HiVIP.
        Device.setVip(1);
        assertTrue(repo.isVipValid());
        TestApp.resetRepositories();
        repo = Injection.getUserRepository();
        User user = UserRepository.getInstance().getLoginUser().getUinfo();
        assertEquals(1, user.getIsvip());
        // viptime is in seconds. It must be more than 300 days ahead, that is now/1000 +
        // 25,920,000.
        assertTrue(user.getViptime() > System.currentTimeMillis() / 1000 + 300 * 86400);
        assertTrue(repo.isVipValid());
        assertFalse(repo.isHiVipValid());

        // Expired level 1 is no VIP; level 3 is HiVIP.
        user.setViptime((int) (System.currentTimeMillis() / 1000) - 1);
        assertFalse(repo.isVipValid());
        Device.setVip(3);
        // Level 3 counts as both HiVIP and VIP.
        assertTrue(repo.isHiVipValid());
        assertTrue(repo.isVipValid());
    }
}
