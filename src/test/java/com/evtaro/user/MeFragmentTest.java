/*
 * Walks the third bottom tab of the main screen through its signed-out and signed-in states.
 * Signed out, it expects the no-login name, the free layout instead of the VIP one, and a header
 * tap that starts the login screen. After UserTesting.signIn it expects the name and id, and then
 * for each level from 1 to 4, set through Device.setVip, the matching label, expiry text and
 * visibility of the third child. Finally it taps the first three rows and checks each screen
 * started, through Screens.next. The main looper is idled after each change so that pending UI
 * updates are applied before views are read.
 */
package com.evtaro.user;

import static com.evtaro.testing.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.base.ui.web.WebAct;
import com.evtaro.main.ui.MainActivity;
import com.evtaro.testing.Device;
import com.evtaro.user.data.UserRepository;
import com.evtaro.user.ui.activity.AboutAct;
import com.evtaro.user.ui.activity.LoginAct;
import com.evtaro.user.ui.activity.VersionInfoAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.goldze.mvvmhabit.utils.SPUtils;

/** J7 (issue 8): the Me tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MeFragmentTest {

    @Test
    public void showsTheUserAndVipLevelsAndOpensRowsAndLogin() {
        Application app = RuntimeEnvironment.getApplication();
        Device.newDevice();
        SPUtils.getInstance().put("privacy_dialog", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The bottom bar's first child holds the tab buttons, and index 2 is the tab under test.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(com.evtaro.main.R.id.pager_bottom_tab)).getChildAt(0);
        tabs.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Signed out: the prompt, no VIP block; the header opens the login screen.
        assertEquals(app.getString(R.string.user_no_login), text(main, R.id.tv_name));
        assertEquals(View.GONE, main.findViewById(R.id.layout_vip).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_free).getVisibility());
        ((View) main.findViewById(R.id.iv_icon).getParent()).performClick();
        assertEquals(LoginAct.class.getName(), next().getComponent().getClassName());

        // Signed in: name and id; each VIP level after a sync.
        UserTesting.signIn("wx42", "Alice");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Alice", text(main, R.id.tv_name));
        int userid = UserRepository.getInstance().getLoginUser().getUinfo().getUserid();
        TextView idTv = (TextView) ((ViewGroup) main.findViewById(R.id.tv_name).getParent()).getChildAt(2);
        assertEquals(app.getString(R.string.user_my_id, String.valueOf(userid)), idTv.getText().toString());
        ViewGroup vip = main.findViewById(R.id.layout_vip);
        // Indexed by level, so slot 0 is unused: levels 1 and 2 expect the VIP label, and levels 3
        // and 4 the HiVIP label.
        String[] levels = {null, app.getString(R.string.user_vip), app.getString(R.string.user_vip),
                app.getString(R.string.user_hivip), app.getString(R.string.user_hivip)};
        for (int level = 1; level <= 4; level++) {
            Device.setVip(level);
            shadowOf(Looper.getMainLooper()).idle();
            int viptime = UserRepository.getInstance().getLoginUser().getUinfo().getViptime();
            // Even levels expect the forever text. Odd levels format viptime, which is in seconds,
            // so it is multiplied by 1000 for Date; for example, a viptime of 86400 becomes
            // 86400000 ms.
            String date = level % 2 == 0 ? app.getString(R.string.user_vip_forever)
                    : new SimpleDateFormat(app.getString(R.string.user_vip_date), Locale.getDefault())
                            .format(new Date(viptime * 1000L));
            assertEquals(View.VISIBLE, vip.getVisibility());
            assertEquals(View.GONE, main.findViewById(R.id.layout_free).getVisibility());
            assertEquals(levels[level], text(main, R.id.tv_user_vip));
            assertEquals(date, ((TextView) vip.getChildAt(1)).getText().toString());
            // Only level 4 hides the third child of the VIP block, and levels 1 to 3 keep it
            // visible.
            assertEquals(level == 4 ? View.GONE : View.VISIBLE, vip.getChildAt(2).getVisibility());
        }
        // Signed in, the header opens nothing.
        ((View) main.findViewById(R.id.iv_icon).getParent()).performClick();
        // A null from Screens.next means the header tap started no screen while signed in.
        assertNull(next());

        // The rows: feedback page, about, version.
        RecyclerView rows = (RecyclerView) ((ViewGroup) main.findViewById(R.id.layout_free).getParent()).getChildAt(3);
        rows.getChildAt(0).performClick();
        Intent feedback = next();
        assertEquals(WebAct.class.getName(), feedback.getComponent().getClassName());
        assertEquals("http://h5.example/h5app/suggest/11/4281FE", feedback.getStringExtra("url"));
        rows.getChildAt(1).performClick();
        assertEquals(AboutAct.class.getName(), next().getComponent().getClassName());
        rows.getChildAt(2).performClick();
        assertEquals(VersionInfoAct.class.getName(), next().getComponent().getClassName());
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }
}
