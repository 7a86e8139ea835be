package com.evtaro.testing;

import android.text.TextUtils;
import com.evtaro.user.data.UserRepository;
import me.goldze.mvvmhabit.utils.SPUtils;

/** The device steps the tests share: a new device, VIP levels given by the server. */
public final class Device {
    private Device() {
    }

    /** A first start: the server issues a device code, then user info is synced. Returns the code. */
    public static String newDevice() {
        UserRepository repo = UserRepository.getInstance();
        repo.initDevCode();
        // The wait is for stored user info, not the code, because the info sync runs after the
        // code arrives and newDevice must wait for both.
        Wait.until(() -> !TextUtils.isEmpty(SPUtils.getInstance().getString("user_info")));
        return repo.getDevcode();
    }

    /** The server gives this device the level; the app syncs user info as it does on resume. */
    public static void setVip(int level) {
        UserRepository repo = UserRepository.getInstance();
        TestApp.server().setVip(repo.getDevcode(), level);
        // The server's change only reaches the app through a user info sync, which this requests.
        repo.needUpdateUInfo();
        // The wait ends only when the synced level equals the one the server was given.
        Wait.until(() -> repo.getLoginUser().getUinfo().getIsvip() == level);
    }
}
