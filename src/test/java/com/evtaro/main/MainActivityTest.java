/*
 * Builds MainActivity with no intent through start, which also idles the main looper. It is then
 * inspected through its fragment manager: the privacy consent dialog is the DialogFragment tagged
 * with MainActivity's simple name, and the shown tab is whatever fragment fills R.id.frameLayout.
 * Agreeing stores privacy_dialog in SPUtils, so the next start shows no dialog. Browse-only ends
 * the process, which a temporary SecurityManager turns into an exception. Back presses, tab clicks
 * and a recreation are driven directly and checked through toasts, started intents and finishing
 * state.
 */
package com.evtaro.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.evtaro.base.ui.web.WebAct;
import com.evtaro.main.ui.MainActivity;
import com.evtaro.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

import me.goldze.mvvmhabit.utils.SPUtils;

/** J2 privacy consent, J3 tabs, J5 back to exit: MainActivity as SplashActivity opens it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void privacyDialogLinksAndAgreementShowsItOnlyUntilAgreed() {
        MainActivity main = start();
        DialogFragment dialog = privacyDialog(main);
        TextView text = dialog.getView().findViewById(R.id.text_privacy_title);
        Spanned spanned = (Spanned) text.getText();
        assertTrue(spanned.toString().contains(app.getString(R.string.app_name)));
        // The consent text must hold exactly two ClickableSpans, each six characters long, opening
        // the user-service page and then the privacy page.
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(2, links.length);
        String[] pages = {"userservice", "privacy"};
        for (int i = 0; i < 2; i++) {
            assertEquals(6, spanned.getSpanEnd(links[i]) - spanned.getSpanStart(links[i]));
            links[i].onClick(text);
            // getNextStartedActivity removes the intent it returns, so each pass of the loop sees
            // only the one started by its own click.
            Intent web = shadowOf(app).getNextStartedActivity();
            assertEquals(WebAct.class.getName(), web.getComponent().getClassName());
            assertTrue(web.getStringExtra("url").endsWith("/" + pages[i]));
        }

        dialog.getView().findViewById(R.id.btn_agree).performClick();
        // Dismissing a DialogFragment goes through a fragment transaction, so the looper is idled
        // before the tag lookup is expected to find nothing.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(privacyDialog(main));
        assertTrue(SPUtils.getInstance().getBoolean("privacy_dialog"));
        // A second, fresh MainActivity reads the stored flag and must not add the dialog.
        assertNull(privacyDialog(start()));
    }

    @Test
    public void browseOnlyClosesTheApp() {
        MainActivity main = start();
        // The previous manager is restored in finally, so later tests run as before whether or not
        // the exit happened.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            // checkPermission allows everything, so installing this manager and the rest of the
            // click's work are not refused; only checkExit throws.
            @Override
            public void checkPermission(Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            privacyDialog(main).getView().findViewById(R.id.btn_browse_only).performClick();
            // Reached only if the click returned without asking to exit, which fails the test.
            throw new AssertionError("the app did not exit");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(before);
        }
        // The activity is already finishing when the exit is requested, and the consent flag stays
        // unset.
        assertTrue(main.isFinishing());
        assertFalse(SPUtils.getInstance().getBoolean("privacy_dialog"));
    }

    @Test
    public void tabsShowTheirFragments() {
        MainActivity main = start();
        // The first child of the bottom tab view holds one child per tab; index 0 is make, 1
        // record and 2 mine, the order SplashActivityTest asserts.
        ViewGroup bar = (ViewGroup) ((ViewGroup) main.findViewById(R.id.pager_bottom_tab)).getChildAt(0);
        assertEquals("MakeFragment", shown(main));
        String[] fragments = {"RecordFragment", "MeFragment", "MakeFragment"};
        // The order visits record, then mine, then goes back to make, so returning to an
        // already-shown tab is covered too.
        int[] tabs = {1, 2, 0};
        for (int i = 0; i < tabs.length; i++) {
            bar.getChildAt(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(fragments[i], shown(main));
        }
    }

    @Test
    public void backTwiceExitsAndTheExitAdAnswersNoAd() {
        // With show_ad on before the start, the first back press must still start no activity and
        // only show the exit toast; the second back press finishes the screen.
        SPUtils.getInstance().put("show_ad", true);
        MainActivity main = start();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(R.string.main_exit_app), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    /** Turning the device recreates the screen, with the dialogs that were open (a VIP tile's offer). */
    @Test
    public void turningRecreatesTheScreenWithItsDialogs() {
        // The controller is kept because recreate needs it; get() afterwards returns the rebuilt
        // activity, not the first one.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) Screens.findText(controller.get().getWindow().getDecorView(),
                app.getString(com.evtaro.work.R.string.work_voice)).getParent()).performClick();
        // The click on the voice tile label's parent opens its dialog first. recreate then
        // destroys and rebuilds the activity, and its fragment manager restores the fragments it
        // held.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity main = controller.get();
        assertFalse(main.isFinishing());
        // Both the consent dialog and the make tab's fragment must come back under their tags
        // after the rebuild.
        assertNotNull(privacyDialog(main));
        assertNotNull(main.getSupportFragmentManager().findFragmentByTag("MakeFragment"));
    }

    private static MainActivity start() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * Returns null once the dialog fragment has been removed, which the agree path checks for.
     */
    private static DialogFragment privacyDialog(MainActivity main) {
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(MainActivity.class.getSimpleName());
    }

    private static String shown(MainActivity main) {
        Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.frameLayout);
        // null when the container holds no fragment, so a missing tab shows up as a failed
        // comparison, not a crash.
        return f == null ? null : f.getClass().getSimpleName();
    }
}
