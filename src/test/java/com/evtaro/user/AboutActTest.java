package com.evtaro.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.evtaro.base.ui.web.WebAct;
import com.evtaro.user.ui.activity.AboutAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J9 (issue 8): the about screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutActTest {

    @Test
    public void opensTheTermsAndPrivacyPages() {
        Application app = RuntimeEnvironment.getApplication();
        UserTesting.newDevice();
        AboutAct act = Robolectric.buildActivity(AboutAct.class).setup().get();
        ViewGroup root = (ViewGroup) act.findViewById(R.id.include_toolbar).getParent();
        root.getChildAt(2).performClick();
        assertEquals("http://h5.example/h5app/content/11/userservice", url(app));
        root.getChildAt(3).performClick();
        assertEquals("http://h5.example/h5app/content/11/privacy", url(app));
    }

    private static String url(Application app) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WebAct.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("url");
    }
}
