/*
 * Checks WebAct's two ways in and its toolbar title. goThisAct is called once from an activity and
 * once from a WebVM, and the test reads each intent it starts off the host's shadow. open builds a
 * WebAct from that intent, and web reaches the platform WebView under the SDK view. ShadowWebView
 * loads nothing, so the test reads the last loaded URL from it and raises onReceivedTitle by hand
 * to see whether the page title replaces the toolbar text.
 */
package com.evtaro.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.evtaro.base.ui.web.WebAct;
import com.evtaro.base.ui.web.WebVM;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/** J6: the in-app web screen. */
@RunWith(RobolectricTestRunner.class)
public class WebActTest {
    /**
     * ShadowWebView only records loadUrl calls, so these addresses are compared as strings and are
     * never fetched.
     */
    private static final String SERVICE_URL = "http://h5.example/h5app/content/11/userservice";
    private static final String PRIVACY_URL = "http://h5.example/h5app/content/11/privacy";

    @Test
    public void opensWithTitleOrPageTitleLoadsUrlAndBackCloses() {
        // A screen to start from (a web screen with nothing loaded).
        WebAct host = Robolectric.buildActivity(WebAct.class).setup().get();

        // Opened with no title (as the privacy and login links do): the page title fills the toolbar.
        WebAct.goThisAct(host, "", SERVICE_URL);
        // The host's shadow also holds the intent for the view-model call further on, because that
        // WebVM is created with the host as its owner.
        WebAct first = open(shadowOf(host).getNextStartedActivity());
        ShadowWebView firstWeb = web(first);
        assertEquals(SERVICE_URL, firstWeb.getLastLoadedUrl());
        // No page ever loads under the shadow, so the title event is raised directly with a null
        // view.
        firstWeb.getWebChromeClient().onReceivedTitle(null, "Terms of service");
        assertEquals("Terms of service", title(first));

        // Opened from a screen's view model with a title: that title stays.
        WebVM vm = new ViewModelProvider(host).get(WebVM.class);
        WebAct.goThisAct(vm, "Feedback", PRIVACY_URL);
        WebAct second = open(shadowOf(host).getNextStartedActivity());
        ShadowWebView secondWeb = web(second);
        assertEquals(PRIVACY_URL, secondWeb.getLastLoadedUrl());
        assertEquals("Feedback", title(second));
        secondWeb.getWebChromeClient().onReceivedTitle(null, "Privacy policy");
        // A title passed in the intent stays after a later page title arrives; only an empty title
        // lets the page title fill the toolbar.
        assertEquals("Feedback", title(second));

        // The toolbar's back button closes the screen.
        second.findViewById(R.id.btn_back).performClick();
        assertTrue(second.isFinishing());
    }

    /**
     * Asserts that the intent targets WebAct, then builds it. The idle afterwards runs posted work
     * such as the URL load before the caller checks the result.
     */
    private static WebAct open(Intent intent) {
        assertNotNull(intent);
        assertEquals(WebAct.class.getName(), intent.getComponent().getClassName());
        WebAct act = Robolectric.buildActivity(WebAct.class, intent).setup().get();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return act;
    }

    /**
     * The SDK WebView wraps a platform WebView that getView returns; the cast is needed so that
     * shadowOf yields a ShadowWebView.
     */
    private static ShadowWebView web(WebAct act) {
        WebView web = act.findViewById(R.id.web);
        return shadowOf((android.webkit.WebView) web.getView());
    }

    /**
     * The looper is idled first so a title set by a posted task is already in the TextView.
     */
    private static String title(WebAct act) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return ((TextView) act.findViewById(R.id.tv_title)).getText().toString();
    }
}
