/*
 * Exercises the VIP purchase screen against the test server. It waits for three prices and a
 * visible pay button, then switches between the normal and HiVIP tabs and chooses prices and
 * payment rows. A payment attempt is refused with no price selected and on the wx row. An unpaid
 * zfb answer leaves the user without VIP, and only a paid answer, plus the server marking the new
 * order as paid, finishes the screen and gives level 1. The click helper idles the main looper
 * after each tap so that view states are current when asserted.
 */
package com.evtaro.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.evtaro.testing.Device;
import com.evtaro.testing.TestApp;
import com.evtaro.testing.Wait;
import com.evtaro.user.data.UserRepository;
import com.evtaro.user.ui.activity.VipPayAct;
import com.evtaro.user.ui.viewmodel.VipPayVM;
import com.evtaro.user.ui.viewmodel.VipPriceItemVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** J11 (issue 8): buying VIP. */
@RunWith(RobolectricTestRunner.class)
public class VipPayActTest {

    @Test
    public void showsServerPricesSwitchesTabsAndGivesVipOnlyForAPaidOrder() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Device.newDevice();
        VipPayAct act = Robolectric.buildActivity(VipPayAct.class).setup().get();
        // The provider is scoped to the activity, so it returns the activity's VipPayVM if the
        // screen created one there.
        VipPayVM vm = new ViewModelProvider(act).get(VipPayVM.class);
        View payButton = act.findViewById(R.id.btn_pay);
        Wait.until(() -> vm.priceItemList.size() == 3 && payButton.getVisibility() == View.VISIBLE);
        // The grandparent of choice_wx is the content layout. Its children 2, 3 and 4 are used
        // below as the price list, the wx row and the zfb row.
        ViewGroup content = (ViewGroup) act.findViewById(R.id.choice_wx).getParent().getParent();
        RecyclerView prices = (RecyclerView) content.getChildAt(2);

        // Normal tab: 8 benefit rows, the server's default price preselected.
        assertEquals(8, vm.observableList.size());
        // Product 102 is expected to be preselected, and it is shown as the selected second price
        // row.
        assertEquals(102, vm.getProid());
        assertTrue(prices.getChildAt(1).isSelected());
        // HiVIP tab and back.
        click(act.findViewById(R.id.tv_hivip_litter));
        assertEquals(10, vm.observableList.size());
        assertEquals(201, vm.getProid());
        assertEquals(View.VISIBLE, act.findViewById(R.id.iv_vip_tab_right).getVisibility());
        assertEquals(View.INVISIBLE, act.findViewById(R.id.iv_vip_tab_left).getVisibility());
        click(act.findViewById(R.id.tv_normal_litter));
        assertEquals(8, vm.observableList.size());
        // Choosing a price and a way to pay.
        click(prices.getChildAt(0));
        assertEquals(101, vm.getProid());
        assertFalse(prices.getChildAt(1).isSelected());
        click(content.getChildAt(4));
        assertTrue(act.findViewById(R.id.choice_zfb).isSelected());
        assertFalse(act.findViewById(R.id.choice_wx).isSelected());
        click(content.getChildAt(3));
        assertTrue(act.findViewById(R.id.choice_wx).isSelected());

        // No price chosen.
        for (VipPriceItemVM item : vm.priceItemList) {
            item.selected.set(false);
        }
        click(payButton);
        assertEquals("请选择一个套餐价格", ShadowToast.getTextOfLatestToast());
        click(prices.getChildAt(1));
        // WeChat: not installed here.
        click(payButton);
        assertEquals(app.getString(R.string.install_wx), ShadowToast.getTextOfLatestToast());
        // Alipay: the billing stand-in answers unpaid; its memo shows, no VIP.
        click(content.getChildAt(4));
        click(payButton);
        Wait.until(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserRepository.getInstance().isVipValid());
        assertFalse(act.isFinishing());

        // Alipay answers paid and the server holds the order as paid: VIP for a year.
        String unpaidOrder = TestApp.server().lastOrderNo();
        PayTask.setNextPaid(true);
        payButton.performClick();
        // Polls up to 500 times at 10 ms each, about 5 seconds, for a new order number, because
        // the server can mark an order paid only once it exists.
        for (int i = 0; i < 500 && unpaidOrder.equals(TestApp.server().lastOrderNo()); i++) {
            Thread.sleep(10);
        }
        TestApp.server().markPaid(TestApp.server().lastOrderNo());
        Wait.until(act::isFinishing);
        assertEquals(app.getString(R.string.user_pay_success), ShadowToast.getTextOfLatestToast());
        // VIP is awaited on its own, after the screen finishes, rather than assumed at the moment
        // of finishing.
        Wait.until(() -> UserRepository.getInstance().isVipValid());
        assertEquals(1, UserRepository.getInstance().getLoginUser().getUinfo().getIsvip());
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
