/*
 * Drives the code scanner end to end through its album path, using Robolectric with native
 * graphics. For each payload, the scan helper opens the scanner, answers its image picker with a
 * PNG holding a QR code of the text, waits for the scanner to finish, and returns the screen it
 * started. The png helper draws that QR code with ZXing core. The tests then start the returned
 * screen from that intent and check it is read-only, and for a vCard, that saving builds a
 * contacts insert.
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
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.evtaro.base.ui.web.WebAct;
import com.evtaro.testing.Screens;
import com.evtaro.testing.Wait;
import com.evtaro.work.ui.activity.CodeEmailAct;
import com.evtaro.work.ui.activity.CodeTextAct;
import com.evtaro.work.ui.activity.CodeVCardAct;
import com.evtaro.work.ui.activity.CodeWifiAct;
import com.evtaro.work.ui.activity.ScanCodeAct;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collections;
import java.util.List;

/** J28: a code from an album picture is decoded and opens the screen for its kind. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanCodeActTest {
    /**
     * Supplies string resources for finding buttons by their label, and the content resolver where
     * each picked picture's bytes are registered.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void urlOpensWebTextOpensTextScreenAndNoCodeShowsTheToast() {
        // The query string must reach the web screen's url extra exactly as it was encoded in the
        // picture.
        Intent web = scan("https://example.com/page?a=1");
        assertEquals(WebAct.class.getName(), web.getComponent().getClassName());
        assertEquals("https://example.com/page?a=1", web.getStringExtra("url"));

        Intent text = scan("just some words");
        assertEquals(CodeTextAct.class.getName(), text.getComponent().getClassName());
        Activity act = Robolectric.buildActivity(CodeTextAct.class, text).setup().get();
        EditText edit = act.findViewById(R.id.edt_content);
        assertEquals("just some words", edit.getText().toString());
        // Read-only is checked in two ways: the field cannot take touch focus, and the create
        // button is hidden but still keeps its layout space.
        assertFalse(edit.isFocusableInTouchMode());
        assertEquals(View.INVISIBLE, act.findViewById(R.id.btn_create).getVisibility());

        // A blank picture holds no code, so the scanner starts nothing and scan returns null; only
        // the toast reports the empty result.
        assertNull(scan(null));
        assertEquals("扫描结果为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vCardEmailAndWifiOpenReadOnlyAndAVCardCanBeSavedToContacts() {
        // The empty TITLE and ADR fields check that blank vCard lines are accepted and do not stop
        // the other fields from filling.
        Intent intent = scan("BEGIN:VCARD\nN:Ann Lee\nTEL:13800138000\nORG:Acme\nTITLE:\nEMAIL:ann@example.com\n"
                + "ADR;TYPE=WORK:\nEND:VCARD");
        assertEquals(CodeVCardAct.class.getName(), intent.getComponent().getClassName());
        Activity act = Robolectric.buildActivity(CodeVCardAct.class, intent).setup().get();
        List<EditText> rows = CodeFormsTest.rows(act);
        assertEquals("Ann Lee", rows.get(0).getText().toString());
        assertEquals("Acme", rows.get(2).getText().toString());
        assertFalse(rows.get(0).isFocusableInTouchMode());
        TextView save = act.findViewById(R.id.btn_create);
        // Unlike the text, email and Wi-Fi screens, where the button is hidden, a vCard keeps it
        // as a save action.
        assertEquals("保存", save.getText().toString());
        save.performClick();
        // The save click opens a dialog; the first child of its content view is the sheet searched
        // for the new-contact option.
        ViewGroup sheet = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content))
                .getChildAt(0);
        Screens.findText(sheet, app.getString(R.string.work_new_contract)).performClick();
        // Only the name, phone and email are asserted as insert extras; the organisation is
        // checked only on the form.
        Intent contact = shadowOf(act).getNextStartedActivity();
        assertEquals(ContactsContract.Intents.Insert.ACTION, contact.getAction());
        assertEquals("vnd.android.cursor.dir/raw_contact", contact.getType());
        assertEquals("Ann Lee", contact.getStringExtra(ContactsContract.Intents.Insert.NAME));
        assertEquals("13800138000", contact.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        assertEquals("ann@example.com", contact.getStringExtra(ContactsContract.Intents.Insert.EMAIL));

        // The separators here are full-width colons, and parsing this text must still lead to the
        // email screen.
        intent = scan("To：bob@example.com\nFrom：ann@example.com\nSubject：Hi\nBody：See you");
        assertEquals(CodeEmailAct.class.getName(), intent.getComponent().getClassName());
        act = Robolectric.buildActivity(CodeEmailAct.class, intent).setup().get();
        rows = CodeFormsTest.rows(act);
        assertEquals("ann@example.com", rows.get(1).getText().toString());
        assertEquals("See you", rows.get(3).getText().toString());
        assertFalse(rows.get(3).isFocusableInTouchMode());
        assertEquals(View.INVISIBLE, act.findViewById(R.id.btn_create).getVisibility());

        // The Wi-Fi labels carry no password and a nopass type, so the third choice must be
        // selected and the first choice locked.
        intent = scan("账号:HomeNet;密码:;T:nopass;;");
        assertEquals(CodeWifiAct.class.getName(), intent.getComponent().getClassName());
        act = Robolectric.buildActivity(CodeWifiAct.class, intent).setup().get();
        rows = CodeFormsTest.rows(act);
        assertEquals("HomeNet", rows.get(0).getText().toString());
        assertFalse(rows.get(0).isFocusableInTouchMode());
        ViewGroup choices = act.findViewById(R.id.layout_choice);
        assertTrue(choices.getChildAt(2).isSelected());
        assertFalse(choices.getChildAt(0).isSelected());
        assertFalse(choices.getChildAt(0).isEnabled());
        assertEquals(View.INVISIBLE, act.findViewById(R.id.btn_create).getVisibility());
    }

    /**
     * Opens the scanner, taps the album button and answers the picker with a picture holding a QR code of the text
     * (no code when null). Returns the screen the result opened (null if none); the scanner closes.
     */
    private Intent scan(String text) {
        ScanCodeAct act = Robolectric.buildActivity(ScanCodeAct.class).setup().get();
        Screens.findText(act.getWindow().getDecorView(), app.getString(R.string.work_scan_album)).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // Clears the pick intent so that the final getNextStartedActivity returns only what the
        // scan result opened.
        shadowOf(act).clearNextStartedActivities();
        // nanoTime gives each scan its own URI, so pictures registered by earlier scans in the
        // same test are never read again.
        Uri uri = Uri.parse("content://media/external/images/media/" + System.nanoTime());
        byte[] png = png(text);
        // The supplier returns a new stream on each call, so the picture can be opened more than
        // once.
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(png));
        shadowOf(act).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // The scanner finishes once it has handled the picture, so its started activity can be
        // read only after that point.
        Wait.until(act::isFinishing);
        return shadowOf(act).getNextStartedActivity();
    }

    /** A PNG of the text's QR code drawn with ZXing core, or a blank picture when text is null. */
    private static byte[] png(String text) {
        // Drawing and PNG encoding need the class's native graphics mode to produce real pixels
        // for the decoder.
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.WHITE);
        if (text != null) {
            try {
                // The UTF-8 hint keeps non-ASCII text, such as the Wi-Fi labels, intact. The
                // matrix is requested at 300 by 300, so the loops below cover every module.
                BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300,
                        Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
                for (int y = 0; y < 300; y++) {
                    for (int x = 0; x < 300; x++) {
                        if (m.get(x, y)) {
                            bitmap.setPixel(x, y, Color.BLACK);
                        }
                    }
                }
            } catch (Exception e) {
                // An encoding failure fails the test at once, instead of passing a blank picture
                // that would look like the no-code case.
                throw new AssertionError(e);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless and ignores the quality argument, so the decoder sees exactly the drawn
        // pixels.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
