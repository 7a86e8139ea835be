/*
 * Runs the Make tab of the main screen against the test server. It checks that the four free tiles
 * start their screens and that a non-VIP tap on a VIP tile first offers a reward video, then, once
 * declined, a plain VIP offer. It also checks that VIP status from the server removes the badges,
 * that the banner shows the server's banners and moves on by itself, and that scanning asks for
 * the camera. Screens.next() gives the next started activity intent and is null when none was
 * started. Grids and badges are found by child position, so these checks depend on the layout
 * order.
 */
package com.evtaro.work;

import static com.evtaro.testing.Screens.next;
import static com.evtaro.testing.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.main.ui.MainActivity;
import com.evtaro.testing.Device;
import com.evtaro.testing.TestApp;
import com.evtaro.testing.Wait;
import com.evtaro.user.ui.activity.VipPayAct;
import com.evtaro.work.databinding.WorkFragMakeBinding;
import com.evtaro.work.ui.activity.CodeEmailAct;
import com.evtaro.work.ui.activity.CodeTextAct;
import com.evtaro.work.ui.activity.CodeUrlAct;
import com.evtaro.work.ui.activity.CodeVCardAct;
import com.evtaro.work.ui.activity.CodeVoicesAct;
import com.evtaro.work.ui.activity.ScanCodeAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import me.goldze.mvvmhabit.utils.SPUtils;

/** J12: the Make tab of the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MakeFragmentTest {
    /**
     * Robolectric's application, used to resolve the strings the dialogs and toasts are compared
     * with.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void tilesVipGateBannerAndScan() {
        // Ads on at the server: the first start's config turns the reward-video offer on.
        TestApp.server().setShowAd(true);
        try {
            Device.newDevice();
            Wait.until(() -> SPUtils.getInstance().getBoolean("show_ad"));
        } finally {
            // Reset in finally, so the server does not keep ads on if the wait fails.
            TestApp.server().setShowAd(false);
        }
        // Stored before MainActivity is built, so the activity reads it when it starts.
        SPUtils.getInstance().put("privacy_dialog", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The Make fragment sits in the main frameLayout container, and its root view carries the
        // data binding.
        View root = main.getSupportFragmentManager().findFragmentById(com.evtaro.main.R.id.frameLayout).getView();
        WorkFragMakeBinding binding = DataBindingUtil.findBinding(root);
        // The body is the grandparent of tvVipGo; its children at index 1 and 3 are the free grid
        // and the VIP grid.
        ViewGroup body = (ViewGroup) binding.tvVipGo.getParent().getParent();
        RecyclerView free = (RecyclerView) body.getChildAt(1);
        RecyclerView vip = (RecyclerView) body.getChildAt(3);

        // The four free tiles.
        Class<?>[] screens = {CodeTextAct.class, CodeUrlAct.class, CodeVCardAct.class, CodeEmailAct.class};
        // Tiles and expected screens are paired by index, so each tap must start exactly the
        // screen at the same position.
        for (int i = 0; i < screens.length; i++) {
            free.getChildAt(i).performClick();
            assertEquals(screens[i].getName(), next().getComponent().getClassName());
        }

        // Not VIP: badges show; the voice tile offers a reward video, the ad stand-in has none, nothing opens.
        assertEquals(View.VISIBLE, binding.tvVipGo.getVisibility());
        // The badge is child 2 of a tile; see badge().
        assertEquals(View.VISIBLE, badge(vip, 2).getVisibility());
        vip.getChildAt(2).performClick();
        DialogFragment dialog = dialog(main);
        TextView title = dialog.getView().findViewById(R.id.tv_title);
        assertEquals(app.getString(R.string.work_reward_video_dialog_content, app.getString(R.string.work_voice)),
                title.getText().toString());
        // The positive button tries to load a reward video; none loads, so a failure toast follows
        // and no screen starts.
        dialog.getView().findViewById(R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("加载失败，请重试", ShadowToast.getTextOfLatestToast());
        assertNull(next());
        // Declined once today, the plain VIP offer: its button opens VipPay.
        vip.getChildAt(2).performClick();
        dialog(main).getView().findViewById(R.id.btn_negative).performClick();
        vip.getChildAt(2).performClick();
        dialog = dialog(main);
        title = dialog.getView().findViewById(R.id.tv_title);
        assertEquals(app.getString(R.string.work_become_vip_dialog_content, app.getString(R.string.work_voice)),
                title.getText().toString());
        dialog.getView().findViewById(R.id.btn_positive).performClick();
        assertEquals(VipPayAct.class.getName(), next().getComponent().getClassName());

        // VIP through the server and a sync: no badge, the tile opens its screen.
        Device.setVip(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Checks every VIP tile, not just the voice tile.
        for (int i = 0; i < vip.getChildCount(); i++) {
            assertEquals(View.GONE, badge(vip, i).getVisibility());
        }
        vip.getChildAt(2).performClick();
        assertEquals(CodeVoicesAct.class.getName(), next().getComponent().getClassName());
        // A VIP user opening the tab: no VIP entry either.
        View vipRoot = Robolectric.buildActivity(MainActivity.class).setup().get().getSupportFragmentManager()
                .findFragmentById(com.evtaro.main.R.id.frameLayout).getView();
        assertEquals(View.INVISIBLE, vipRoot.findViewById(R.id.iv_vip).getVisibility());
        assertEquals(View.INVISIBLE, vipRoot.findViewById(R.id.tv_vip_go).getVisibility());

        // The banner: the server's two banners, the first one in view, the next page after the timer.
        Wait.until(() -> binding.layoutBanner.pager.getAdapter() != null && binding.layoutBanner.pager.getAdapter().getCount() > 0);
        shadowOf(Looper.getMainLooper()).idle();
        int first = binding.layoutBanner.pager.getCurrentItem();
        // Two banners give an adapter count of 2000, the wide range used for looping; first % 2 ==
        // 0 means the start page shows the first banner.
        assertEquals(2000, binding.layoutBanner.pager.getAdapter().getCount());
        assertEquals(0, first % 2);
        // One indicator child per banner.
        assertEquals(2, binding.layoutBanner.indicator.getChildCount());
        assertTrue(texts(binding.layoutBanner.pager).contains("活码: 内容可随时修改"));
        // Moving the clock 3000 ms lets the banner timer fire once, so the pager is exactly one
        // page further.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(first + 1, binding.layoutBanner.pager.getCurrentItem());

        // Scan: the camera permission is asked for; once granted the scanner opens.
        binding.tvScanCode.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The request is read back from the shadow; Robolectric also records the system permission
        // screen as a started activity, which next() returns.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next().getAction());
        // Granting comes before the result is delivered, so any check the app makes afterwards
        // finds the permission present.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        assertEquals(ScanCodeAct.class.getName(), next().getComponent().getClassName());
    }

    /**
     * Idles so a pending dialog show commits, then finds the dialog under the tag MakeFragment.
     */
    private static DialogFragment dialog(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("MakeFragment");
    }

    /**
     * Child 2 of a tile's view group is its VIP badge.
     */
    private static View badge(RecyclerView grid, int i) {
        return ((ViewGroup) grid.getChildAt(i)).getChildAt(2);
    }
}
