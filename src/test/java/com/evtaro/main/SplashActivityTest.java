/*
 * Drives SplashActivity from creation to the intent it starts, mostly through
 * assertOpensMainAfterOneSecond. After a plain idle nothing may have started and the splash must
 * still be open; only after the looper clock moves one second may a MainActivity intent appear and
 * the splash be finishing. The granted path also waits for the device code, builds MainActivity to
 * count its three tabs, and checks that a failed style catalogue download leaves the stored file
 * untouched. adsOff switches the server's ad flag off after each test, because one server serves
 * every test in the JVM.
 */
package com.evtaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.evtaro.base.DirManager;
import com.evtaro.base.data.Injection;
import com.evtaro.base.global.SPKeyGlobal;
import com.evtaro.main.ui.MainActivity;
import com.evtaro.main.ui.SplashActivity;
import com.evtaro.testing.Screens;
import com.evtaro.testing.TestApp;
import com.evtaro.testing.Wait;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.utils.SPUtils;
import okhttp3.OkHttpClient;

/** J1 (and the start of issue 2): SplashActivity to MainActivity; J4, the style catalogue download at the start. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void adsOff() {
        TestApp.server().setShowAd(false);
    }

    @Test
    public void grantedFetchesTheDeviceCodeAndOpensMainWithItsTabsAfterOneSecond() throws Exception {
        // A stored catalogue of "[]" is written, and style_url is pointed at a file the server
        // cannot supply, overriding the URL TestApp.onCreate stored.
        File styles = new File(DirManager.getCodeStylePath(), DirManager.getCodeStyleDataName());
        Files.write(styles.toPath(), "[]".getBytes(StandardCharsets.UTF_8));
        SPUtils.getInstance().put("style_url", TestApp.server().url() + "files/none.json");
        // Granting both permissions first means the splash does not start the permission-request
        // activity that deniedStillOpensMain sees.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE);

        Intent main = splashToMain();
        // The device code arrives asynchronously, so it is polled for after the splash has already
        // moved on.
        Wait.until(() -> !TextUtils.isEmpty(Injection.getUserRepository().getDevcode()));

        MainActivity act = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        ViewGroup bar = (ViewGroup) ((ViewGroup) act.findViewById(R.id.pager_bottom_tab)).getChildAt(0);
        assertEquals(3, bar.getChildCount());
        assertNotNull(Screens.findText(bar.getChildAt(0), app.getString(R.string.main_tab_make)));
        assertNotNull(Screens.findText(bar.getChildAt(1), app.getString(R.string.main_tab_record)));
        assertNotNull(Screens.findText(bar.getChildAt(2), app.getString(R.string.main_tab_mine)));

        // J4: the catalogue cannot be had; the stored catalogue stays as it was, nothing is added
        OkHttpClient client = field(DownLoadManager.getInstance(), "client");
        // No running and no queued calls means the catalogue request has ended; the idle that
        // follows runs any callback it posted before the file is read.
        Wait.until(() -> client.dispatcher().runningCallsCount() + client.dispatcher().queuedCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[]", new String(Files.readAllBytes(styles.toPath()), StandardCharsets.UTF_8));
        // The directory must still hold only the one file, so the failed download left nothing
        // beside it.
        assertEquals(1, styles.getParentFile().list().length);
    }

    @Test
    public void withAdsOnTheNoAdAnswerLeadsOn() {
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE);
        TestApp.server().setShowAd(true);
        splashToMain();
        // the first start gets the device code, then the server's config turns ads on for the next start
        Wait.until(() -> SPUtils.getInstance().getBoolean("show_ad"));
        assertTrue(SPKeyGlobal.getShowAd());
        splashToMain();
    }

    @Test
    public void deniedStillOpensMain() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Without granted permissions the splash requests them; Robolectric records the request
        // and starts the system request-permissions action, which the next line checks.
        ShadowActivity.PermissionsRequest asked = shadowOf(splash.get()).getLastRequestedPermission();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(app).getNextStartedActivity().getAction());
        // One DENIED result per requested permission, delivered with the request's own code, as a
        // system reply would be.
        int[] denied = new int[asked.requestedPermissions.length];
        Arrays.fill(denied, PackageManager.PERMISSION_DENIED);
        splash.get().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
        assertOpensMainAfterOneSecond(splash.get());
    }

    private Intent splashToMain() {
        return assertOpensMainAfterOneSecond(Robolectric.buildActivity(SplashActivity.class).setup().get());
    }

    private Intent assertOpensMainAfterOneSecond(SplashActivity splash) {
        shadowOf(Looper.getMainLooper()).idle();
        // peekNextStartedActivity leaves the queue as it is, so the later getNextStartedActivity
        // still receives the intent started after the clock moves.
        assertNull(shadowOf(app).peekNextStartedActivity());
        assertFalse(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        return next;
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) throws ReflectiveOperationException {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }
}
