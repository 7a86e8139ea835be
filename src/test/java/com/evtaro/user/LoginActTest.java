/*
 * Drives the login screen from start to finish. It checks the two clickable spans in the agreement
 * text, and that a login tap is refused with a toast while the agreement toggle is unselected.
 * After agreeing, the account written to the umeng_signin preferences is expected to be signed in,
 * stored in UserRepository and SPKey, and shown by a MeVM. That MeVM is created before the screen
 * so it is already alive when the login happens, and it is destroyed at the end.
 */
package com.evtaro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtaro.testing.Device;
import com.evtaro.testing.Wait;
import com.evtaro.user.data.UserRepository;
import com.evtaro.user.data.local.SPKey;
import com.evtaro.user.ui.activity.LoginAct;
import com.evtaro.user.ui.viewmodel.MeVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J8 (issue 8): signing in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActTest {

    @Test
    public void needsTheAgreementThenSignsInStoresTheUserAndRefreshesTheMeTab() {
        Application app = RuntimeEnvironment.getApplication();
        Device.newDevice();
        MeVM me = new MeVM(app);
        LoginAct act = Robolectric.buildActivity(LoginAct.class).setup().get();

        // The two links of the agreement text open the terms and the privacy pages.
        TextView privacy = (TextView) ((ViewGroup) act.findViewById(R.id.iv_argree).getParent()).getChildAt(1);
        // Spans are taken across the whole text and exactly two are expected, the first one
        // returned for the terms and the second for the privacy page.
        ClickableSpan[] links = ((Spanned) privacy.getText()).getSpans(0, privacy.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        links[0].onClick(privacy);
        assertEquals("http://h5.example/h5app/content/11/userservice", UserTesting.webUrl());
        links[1].onClick(privacy);
        assertEquals("http://h5.example/h5app/content/11/privacy", UserTesting.webUrl());

        // Not agreed: a hint, no sign-in.
        act.findViewById(R.id.btn_login).performClick();
        assertEquals(app.getString(R.string.user_login_privacy_agress), ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());

        // Agreed: the sign-in stand-in's account is signed in on the server and stored.
        app.getSharedPreferences("umeng_signin", Context.MODE_PRIVATE).edit()
                .putString("uid", "wx7").putString("name", "Bob").putString("iconurl", "http://h5.example/bob.png")
                .putString("gender", "男").commit();
        // Selecting the agreement toggle is what lets the next tap on the login button go on to
        // sign in.
        act.findViewById(R.id.iv_argree).performClick();
        assertTrue(act.findViewById(R.id.iv_argree).isSelected());
        act.findViewById(R.id.btn_login).performClick();
        // Signing in finishes asynchronously, so the test waits for the screen to finish before it
        // reads the repository.
        Wait.until(act::isFinishing);
        assertTrue(UserRepository.getInstance().isLogin());
        assertEquals("wx7", SPKey.getWXUserId());
        assertEquals("Bob", UserRepository.getInstance().getLoginUser().getUinfo().getNickname());
        // The gender string put in the preferences is expected to be stored as sex 1.
        assertEquals(1, UserRepository.getInstance().getLoginUser().getUinfo().getSex());
        assertEquals("Bob", me.nameTv.get());
        me.onDestroy();
    }
}
