/*
 * Tests the text and URL code screens from the typed form to the QR code shown by CodeCreateAct.
 * `create` types into the content field, taps create, follows the started intent and decodes the
 * drawn bitmap against the record's content. Short text becomes a local type 11 record with qid 0,
 * while long text or hosted mode stores the item on the test server as type 4 with the item page
 * as its content; the URL screen gives type 12. One test also checks that the main screen's start
 * writes the style catalogue that the code screen draws its styles from.
 */
package com.evtaro.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.base.DirManager;

import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.main.ui.MainActivity;
import com.evtaro.testing.Device;
import com.evtaro.testing.Screens;
import com.evtaro.testing.TestApp;
import com.evtaro.testing.Wait;
import com.evtaro.user.ui.activity.VipPayAct;
import com.evtaro.work.ui.activity.CodeCreateAct;
import com.evtaro.work.ui.activity.CodeTextAct;
import com.evtaro.work.ui.activity.CodeUrlAct;
import com.evtaro.work.ui.viewmodel.CodeCreateVM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;

/** J13 text code, J14 URL code: from the form to the QR code; J4 with the styles of the code screen. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CodeTextActTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Every test begins as a new, non-VIP device, which the hosted-mode check depends on.
        Device.newDevice();
    }

    @Test
    public void textIsStoredLocallyOrHostedOnTheServerAndHostedModeNeedsHiVip() throws Exception {
        CodeTextAct act = Robolectric.buildActivity(CodeTextAct.class).setup().get();
        // With an empty field, create only shows the input prompt and starts nothing.
        act.findViewById(R.id.btn_create).performClick();
        assertEquals(app.getString(R.string.work_please_input), ShadowToast.getTextOfLatestToast());

        // Short text: a local record of type 11, its QR code holds the text.
        CreateRecord record = create(act, "hello code");
        assertEquals(11, record.getType());
        assertEquals("hello code", record.getContent());
        // A qid of 0 marks a record kept only on the device.
        assertEquals(0, record.getQid());
        CreateRecord stored = AppDatabase.getInstance().getCreateRecordDao().get(0).get(0);
        assertEquals(11, stored.getType());
        assertEquals("hello code", stored.getContent());

        // Over 200 characters: saved on the server as type 4, the QR code holds its web page.
        String longText = TextUtils.join("", Collections.nCopies(41, "long "));
        record = create(act, longText);
        assertEquals(4, record.getType());
        assertNotEquals(0, record.getQid());
        assertEquals(TestApp.server().url() + "item/" + record.getQid(), record.getContent());
        assertTrue(CodeArticleActTest.get(record.getContent()).contains(longText.trim()));

        // Hosted mode: not HiVIP opens VipPay (HiVIP tab); HiVIP may switch it on and short text goes to the server.
        act.findViewById(R.id.ll_huoma).performClick();
        Intent pay = shadowOf(app).getNextStartedActivity();
        assertEquals(VipPayAct.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getBooleanExtra("show_hivip", false));
        assertFalse(act.findViewById(R.id.iv_huma).isSelected());
        // Level 3 is the HiVIP level here, so the same tap now turns hosted mode on.
        Device.setVip(3);
        act.findViewById(R.id.ll_huoma).performClick();
        assertTrue(act.findViewById(R.id.iv_huma).isSelected());
        record = create(act, "short hosted");
        // Hosted mode sends even short text to the server as type 4.
        assertEquals(4, record.getType());
        assertTrue(CodeArticleActTest.get(record.getContent()).contains("short hosted"));

        // The server answering 404 to everything: its error shows and the loading dialog closes.
        TestApp.failEveryRequest();
        ((EditText) act.findViewById(R.id.edt_content)).setText("unsent");
        act.findViewById(R.id.btn_create).performClick();
        // The helper checks the shown error and that the loading dialog is closed.
        RecordFragmentTest.failedWithoutDialog("请求失败:HTTP 404 Not Found");
    }

    @Test
    public void theStartStoresTheStyleCatalogueAndTheCodeScreenDrawsItsStyles() {
        // Starting the main screen fetches the style catalogue and writes it to the style path,
        // which is waited for before the code screen opens.
        Robolectric.buildActivity(MainActivity.class).setup();
        File catalogue = new File(DirManager.getCodeStylePath(), DirManager.getCodeStyleDataName());
        Wait.until(catalogue::isFile);
        CodeTextAct text = Robolectric.buildActivity(CodeTextAct.class).setup().get();
        ((EditText) text.findViewById(R.id.edt_content)).setText("styled code");
        text.findViewById(R.id.btn_create).performClick();
        CodeCreateAct act = Robolectric.buildActivity(CodeCreateAct.class, Screens.waitNext()).setup().get();
        CodeCreateVM vm = new ViewModelProvider(act).get(CodeCreateVM.class);
        // The QR bitmap is drawn asynchronously and stays null until then.
        Wait.until(() -> vm.codeIv.get() != null);
        // Measures and lays out the window so the style list has child views to tap.
        CodeToolsTest.layout(act);
        RecyclerView styles = act.findViewById(R.id.layout_style);
        // Three style rows are shown, and the third is bound to style id 2, the premium one tapped
        // next.
        assertEquals(3, styles.getChildCount());
        assertEquals(2, vm.observableList.get(2).entity.get().getId());
        Bitmap plain = vm.codeIv.get();

        // Premium, not VIP: VIP purchase, the code as it was.
        styles.getChildAt(2).performClick();
        assertEquals("这是一个高级模板，需要升级会员", ShadowToast.getTextOfLatestToast());
        assertEquals(VipPayAct.class.getName(), Screens.next().getComponent().getClassName());
        // A refused premium style leaves the very same bitmap instance in place.
        assertSame(plain, vm.codeIv.get());
        // Free: its border is downloaded and the code drawn into it, still holding the text.
        styles.getChildAt(1).performClick();
        Wait.until(() -> vm.observableList.get(1).selVisible.get() && vm.codeIv.get() != plain);
        int side = app.getResources().getDimensionPixelSize(R.dimen.work_code_height);
        // This style's frame is taller than wide, so the height fills the side and the width
        // scales by 600/700; a side of 350 would give a width of 300.
        assertEquals(side * 600 / 700, vm.codeIv.get().getWidth());
        assertEquals(side, vm.codeIv.get().getHeight());
        // The framed code still decodes to the typed text.
        assertEquals("styled code", Screens.decode(vm.codeIv.get()));
    }

    @Test
    public void urlIsStoredAsType12AndTheSnippetButtonsInsertText() {
        CodeUrlAct act = Robolectric.buildActivity(CodeUrlAct.class).setup().get();
        EditText edit = act.findViewById(R.id.edt_content);
        ViewGroup assist = act.findViewById(R.id.layout_assist);
        // The snippet buttons insert text at the cursor: child 1 before the typed word and child 3
        // after it, which together make the address checked below.
        assist.getChildAt(1).performClick();
        edit.append("example");
        assist.getChildAt(3).performClick();
        assertEquals("https://example.com", edit.getText().toString());
        // Null leaves the already assembled text in the field.
        CreateRecord record = create(act, null);
        assertEquals(12, record.getType());
        assertEquals("https://example.com", record.getContent());
    }

    /** Types text (unless null), taps "generate", follows CodeCreateAct and checks its QR code holds the record. */
    static CreateRecord create(Activity act, String text) {
        if (text != null) {
            ((EditText) act.findViewById(R.id.edt_content)).setText(text);
        }
        act.findViewById(R.id.btn_create).performClick();
        // Waits for the intent that the create tap starts, which may arrive after a server round
        // trip.
        Intent next = Screens.waitNext();
        assertEquals(CodeCreateAct.class.getName(), next.getComponent().getClassName());
        CreateRecord record = (CreateRecord) next.getSerializableExtra("content");
        // The decoded QR content must equal the record's content, whether that is the text itself
        // or the item's page.
        assertEquals(record.getContent(), decodeShownCode(next));
        return record;
    }

    /** Opens CodeCreateAct with the intent and decodes the QR code it shows. */
    static String decodeShownCode(Intent intent) {
        // Builds a separate CodeCreateAct from the intent and waits for its first drawn bitmap
        // before decoding it.
        CodeCreateAct create = Robolectric.buildActivity(CodeCreateAct.class, intent).setup().get();
        CodeCreateVM vm = new ViewModelProvider(create).get(CodeCreateVM.class);
        Wait.until(() -> vm.codeIv.get() != null);
        return Screens.decode(vm.codeIv.get());
    }
}
