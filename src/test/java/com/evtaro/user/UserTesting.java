package com.evtaro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import com.evtaro.base.ui.web.WebAct;
import com.evtaro.testing.Screens;
import com.evtaro.testing.Wait;
import com.evtaro.user.data.UserRepository;
import com.evtaro.user.ui.activity.LoginAct;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Shared steps of the user tests: a sign-in, the web page a link opened. */
final class UserTesting {
    private UserTesting() {
    }

    /** Signs in on the login screen with the sign-in stand-in's account set to uid/name. */
    static void signIn(String uid, String name) {
        // These preferences hold the account the login reads. commit() writes them before the
        // screen is built. The gender value becomes sex 1.
        RuntimeEnvironment.getApplication().getSharedPreferences("umeng_signin", Context.MODE_PRIVATE).edit()
                .putString("uid", uid).putString("name", name).putString("gender", "男").commit();
        LoginAct act = Robolectric.buildActivity(LoginAct.class).setup().get();
        // The agreement must be ticked, or the login tap only shows a hint.
        act.findViewById(R.id.iv_argree).performClick();
        act.findViewById(R.id.btn_login).performClick();
        // Returns only once the login screen has finished and a user is stored.
        Wait.until(act::isFinishing);
        assertTrue(UserRepository.getInstance().isLogin());
    }

    /** The url of the web screen the app started next. */
    static String webUrl() {
        Intent intent = Screens.next();
        // Fails unless the screen started next is the web screen.
        assertEquals(WebAct.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("url");
    }
}
