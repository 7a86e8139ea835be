/*
 * Opens the about screen and checks that two rows start the web screen, first with the
 * user-service page and then with the privacy page, each read back through UserTesting.webUrl.
 */
package com.evtaro.user;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.evtaro.testing.Device;
import com.evtaro.user.ui.activity.AboutAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J9 (issue 8): the about screen. */
@RunWith(RobolectricTestRunner.class)
public class AboutActTest {

    @Test
    public void opensTheTermsAndPrivacyPages() {
        Device.newDevice();
        AboutAct act = Robolectric.buildActivity(AboutAct.class).setup().get();
        // The toolbar's parent is the screen's root layout, so the rows are picked by child index;
        // changing the layout order shifts these indexes.
        ViewGroup root = (ViewGroup) act.findViewById(R.id.include_toolbar).getParent();
        root.getChildAt(2).performClick();
        assertEquals("http://h5.example/h5app/content/11/userservice", UserTesting.webUrl());
        root.getChildAt(3).performClick();
        assertEquals("http://h5.example/h5app/content/11/privacy", UserTesting.webUrl());
    }
}
