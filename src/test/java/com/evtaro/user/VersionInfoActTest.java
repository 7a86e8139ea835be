/*
 * Signs in and then checks the version screen: the current-version text, a tap on the
 * upgrade-check child, and the sign-out child. After the sign-out tap and a looper idle, the
 * repository is expected to be signed out, the child hidden, the logout toast shown, and a live
 * MeVM's name reset to the no-login text. Before opening the screen, it reruns initDevCode while
 * signed in and waits until the stored device code differs from the one read before the call.
 */
package com.evtaro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtaro.testing.Device;
import com.evtaro.testing.Wait;
import com.evtaro.user.data.UserRepository;
import com.evtaro.user.data.local.LocalDataSourceImpl;
import com.evtaro.user.ui.activity.VersionInfoAct;
import com.evtaro.user.ui.viewmodel.MeVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J10 (issue 8): version, update check and sign-out. */
@RunWith(RobolectricTestRunner.class)
public class VersionInfoActTest {

    @Test
    public void showsTheVersionChecksForUpdatesAndSignsOut() {
        Application app = RuntimeEnvironment.getApplication();
        Device.newDevice();
        UserTesting.signIn("wx9", "Carol");
        // A device code answered while signed in (a start's late reply) stays the device's.
        String code = LocalDataSourceImpl.getInstance().getDevcodeInfo().getUinfo().getDevcode();
        UserRepository.getInstance().initDevCode();
        // The wait compares against the code captured before the call, so it ends only once a
        // different code has been stored.
        Wait.until(() -> !code.equals(LocalDataSourceImpl.getInstance().getDevcodeInfo().getUinfo().getDevcode()));
        MeVM me = new MeVM(app);
        VersionInfoAct act = Robolectric.buildActivity(VersionInfoAct.class).setup().get();
        ViewGroup root = (ViewGroup) act.findViewById(R.id.include_toolbar).getParent();
        // The second child is expected to read 1.0 formatted into user_cur_version.
        assertEquals(app.getString(R.string.user_cur_version, "1.0"), ((TextView) root.getChildAt(1)).getText().toString());
        root.getChildAt(2).performClick(); // Bugly's Beta.checkUpgrade()

        View logout = root.getChildAt(3);
        assertEquals(View.VISIBLE, logout.getVisibility());
        logout.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(UserRepository.getInstance().isLogin());
        assertEquals(View.GONE, logout.getVisibility());
        assertEquals(app.getString(R.string.user_logout_ok), ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.user_no_login), me.nameTv.get());
        me.onDestroy();
    }
}
