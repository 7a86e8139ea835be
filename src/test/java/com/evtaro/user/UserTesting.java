package com.evtaro.user;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.text.TextUtils;

import com.evtaro.testing.Wait;
import com.evtaro.user.data.UserRepository;
import com.evtaro.user.data.local.LocalDataSourceImpl;
import com.evtaro.user.data.remote.RemoteDataSourceImpl;
import com.evtaro.user.ui.activity.LoginAct;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import me.goldze.mvvmhabit.utils.SPUtils;

/** Shared steps of the user tests: a fresh start of the app's user state, a new device, a sign-in. */
final class UserTesting {
    private UserTesting() {
    }

    /** Robolectric keeps static singletons between tests: a start builds them anew from what is stored. */
    static void restart() {
        UserRepository.destroyInstance();
        LocalDataSourceImpl.destroyInstance();
        RemoteDataSourceImpl.destroyInstance();
    }

    /** A first start: the server issues a device code, then user info is synced. Returns the code. */
    static String newDevice() {
        restart();
        UserRepository repo = UserRepository.getInstance();
        repo.initDevCode();
        Wait.until(() -> !TextUtils.isEmpty(SPUtils.getInstance().getString("user_info")));
        return repo.getDevcode();
    }

    /** Signs in on the login screen with the sign-in stand-in's account set to uid/name. */
    static void signIn(String uid, String name) {
        RuntimeEnvironment.getApplication().getSharedPreferences("umeng_signin", Context.MODE_PRIVATE).edit()
                .putString("uid", uid).putString("name", name).putString("gender", "男").commit();
        LoginAct act = Robolectric.buildActivity(LoginAct.class).setup().get();
        act.findViewById(R.id.iv_argree).performClick();
        act.findViewById(R.id.btn_login).performClick();
        Wait.until(act::isFinishing);
        assertTrue(UserRepository.getInstance().isLogin());
    }
}
