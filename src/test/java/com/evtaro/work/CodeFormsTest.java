/*
 * Checks the vCard, e-mail and Wi-Fi forms from input to the created record. Each form test fills
 * the EditText rows found under the screen's RecyclerView one step at a time. After each step it
 * taps create and expects the next validation toast with no screen started, and it then hands the
 * finished form to CodeTextActTest.create to get the record. The Wi-Fi test first goes through the
 * Make tab, where a tap without VIP shows BecomeVipDialog and only a tap after Device.setVip(1)
 * starts CodeWifiAct. Native graphics mode is set for the whole class, and each test begins with
 * Device.newDevice.
 */
package com.evtaro.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.main.ui.MainActivity;
import com.evtaro.testing.Device;
import com.evtaro.testing.Screens;
import com.evtaro.work.ui.activity.CodeEmailAct;
import com.evtaro.work.ui.activity.CodeVCardAct;
import com.evtaro.work.ui.activity.CodeWifiAct;
import com.evtaro.work.ui.dialog.BecomeVipDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** J15 vCard, J16 e-mail, J17 Wi-Fi (VIP): from the form to the QR code. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CodeFormsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Device.newDevice();
    }

    @Test
    public void vCardNeedsNameAndAnElevenDigitMobileAndAValidMailbox() {
        CodeVCardAct act = Robolectric.buildActivity(CodeVCardAct.class).setup().get();
        // Rows in form order: 0 name, 1 mobile and 4 mailbox; rows 2, 3 and 5 stay empty and
        // appear as empty ORG, TITLE and ADR lines.
        List<EditText> rows = rows(act);
        assertEquals(6, rows.size());
        tapCreate(act, "Please enter Name");
        rows.get(0).setText("Ann Lee");
        tapCreate(act, "Please enter Mobile");
        // Ten digits are refused as not a valid mobile, while the eleven-digit number below is
        // accepted.
        rows.get(1).setText("1380013800");
        tapCreate(act, "Please enter a valid Mobile");
        rows.get(1).setText("13800138000");
        rows.get(4).setText("ann@");
        tapCreate(act, "Please enter a valid Email");
        rows.get(4).setText("ann@example.com");
        CreateRecord record = CodeTextActTest.create(act, null);
        assertEquals(13, record.getType());
        assertEquals("BEGIN:VCARD\nN:Ann Lee\nTEL:13800138000\nORG:\nTITLE:\nEMAIL:ann@example.com\nADR;TYPE=WORK:\n"
                + "END:VCARD", record.getContent());
    }

    @Test
    public void emailNeedsEveryRowAndValidRecipientAndSender() {
        CodeEmailAct act = Robolectric.buildActivity(CodeEmailAct.class).setup().get();
        // Rows in order are to, from, subject and body; the line break in the body is kept in the
        // content.
        List<EditText> rows = rows(act);
        assertEquals(4, rows.size());
        tapCreate(act, "Please enter To");
        rows.get(0).setText("bob");
        tapCreate(act, "Please enter a valid To");
        rows.get(0).setText("bob@example.com");
        rows.get(1).setText("ann");
        tapCreate(act, "Please enter a valid From");
        rows.get(1).setText("ann@example.com");
        rows.get(2).setText("Hi");
        tapCreate(act, "Please enter Body");
        rows.get(3).setText("See you\nAnn");
        CreateRecord record = CodeTextActTest.create(act, null);
        assertEquals(14, record.getType());
        assertEquals("To：bob@example.com\nFrom：ann@example.com\nSubject：Hi\nBody：See you\nAnn", record.getContent());
    }

    @Test
    public void wifiIsForVipOnlyAndOffersEncryptionOrNoPassword() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment make = main.getSupportFragmentManager().findFragmentById(com.evtaro.main.R.id.frameLayout);
        // The tile is the parent view of the work_wifi label found in the Make fragment.
        View wifiTile = (View) Screens.findText(make.getView(), app.getString(R.string.work_wifi)).getParent();
        wifiTile.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Without VIP, the tap shows the dialog under the tag MakeFragment and starts no screen.
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("MakeFragment") instanceof BecomeVipDialog);
        assertNull(shadowOf(app).getNextStartedActivity());

        Device.setVip(1);
        wifiTile.performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(CodeWifiAct.class.getName(), open.getComponent().getClassName());
        CodeWifiAct act = Robolectric.buildActivity(CodeWifiAct.class, open).setup().get();
        ViewGroup choices = act.findViewById(R.id.layout_choice);
        // There are three encryption choices, with the first selected on opening; picking the
        // second gives T:WEP in the content.
        assertEquals(3, choices.getChildCount());
        assertTrue(choices.getChildAt(0).isSelected());
        List<EditText> rows = rows(act);
        tapCreate(act, "Please enter Network");
        rows.get(0).setText("HomeNet");
        tapCreate(act, "Please enter Password");
        rows.get(1).setText("secret");
        choices.getChildAt(1).performClick();
        assertFalse(choices.getChildAt(0).isSelected());
        CreateRecord record = CodeTextActTest.create(act, null);
        assertEquals(15, record.getType());
        assertEquals("账号:HomeNet;密码:secret;T:WEP;H:;", record.getContent());

        // The third choice empties the password row and stops it taking focus in touch mode, so
        // the content has an empty password and T:nopass.
        choices.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", rows.get(1).getText().toString());
        assertFalse(rows.get(1).isFocusableInTouchMode());
        assertEquals("账号:HomeNet;密码:;T:nopass;;", CodeTextActTest.create(act, null).getContent());
    }

    private static void tapCreate(Activity act, String toast) {
        act.findViewById(R.id.btn_create).performClick();
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // Asserts that the refused create started no screen.
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    /** The form's input rows, in order. */
    static List<EditText> rows(Activity act) {
        shadowOf(Looper.getMainLooper()).idle();
        // Collects EditTexts only under the RecyclerView that Screens.find returns, in the
        // depth-first order that matches the rows' order on screen.
        return all(Screens.find(act.getWindow().getDecorView(), RecyclerView.class), EditText.class);
    }

    /**
     * Searches in pre-order: a matching view is added before its children, so a matching group is
     * listed before any of its matching descendants.
     */
    static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(all(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }
}
