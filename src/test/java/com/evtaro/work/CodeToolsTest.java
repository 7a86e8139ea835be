/*
 * Exercises the beautify tools of CodeCreateAct and the screens they open. The style test writes
 * its own catalogue file and checks framing, VIP gating and a discarded late drawing. The tool
 * test passes the bitmap and settings through the colour, text, logo and base map screens, whose
 * confirm hands results back to CodeCreateVM. The last test covers the password and validity tools
 * for server-hosted codes, which need HiVIP. `open` waits for the first QR bitmap and lays the
 * window out at 720x1280 so that labels can be found. `tool` clicks the parent of a label, and
 * tool screens are built from the intent that tap started.
 */
package com.evtaro.work;

import static com.evtaro.testing.Screens.find;
import static com.evtaro.testing.Screens.findText;
import static com.evtaro.testing.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.base.DirManager;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.testing.Device;
import com.evtaro.testing.TestApp;
import com.evtaro.testing.Wait;
import com.evtaro.work.ui.activity.CodeCreateAct;
import com.evtaro.work.ui.activity.ToolBaseMapAct;
import com.evtaro.work.ui.activity.ToolColorAct;
import com.evtaro.work.ui.activity.ToolEncrypAct;
import com.evtaro.work.ui.activity.ToolLogoAct;
import com.evtaro.work.ui.activity.ToolTextAct;
import com.evtaro.work.ui.viewmodel.CodeCreateVM;
import com.evtaro.work.ui.viewmodel.ToolColorVM;
import com.evtaro.work.ui.viewmodel.ToolEncrypVM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.util.Collections;

/** J25 (issue 11): the beautify tools of the code screen. */
@RunWith(RobolectricTestRunner.class)
public class CodeToolsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void stylesFromTheStyleFileWithPremiumOnesBehindVip() throws Exception {
        Device.newDevice();
        String border = TestApp.server().url() + "files/banner1.png";
        // Replaces the catalogue with two styles sharing one border image: id 1 free and id 2
        // premium.
        try (FileWriter w = new FileWriter(DirManager.getCodeStylePath() + DirManager.getCodeStyleDataName())) {
            w.write("[" + style(1, border, 0) + "," + style(2, border, 1) + "]");
        }
        CodeCreateAct act = open(new CreateRecord(11, "hello styles")).get();
        CodeCreateVM vm = new ViewModelProvider(act).get(CodeCreateVM.class);
        // The default entry plus the two catalogue styles.
        assertEquals(3, vm.observableList.size());
        Bitmap plain = vm.codeIv.get();
        RecyclerView styles = act.findViewById(R.id.layout_style);

        // Premium, not VIP: the VIP page.
        styles.getChildAt(2).performClick();
        assertEquals("这是一个高级模板，需要升级会员", ShadowToast.getTextOfLatestToast());
        assertEquals("com.evtaro.user.ui.activity.VipPayAct", next().getComponent().getClassName());
        // A refused premium style does not download its border.
        assertFalse(new File(DirManager.getCodeStylePath() + DirManager.getCodeStyleName(2)).exists());
        // Free: the border is downloaded and the code drawn into it.
        styles.getChildAt(1).performClick();
        Wait.until(() -> vm.observableList.get(1).selVisible.get() && vm.codeIv.get() != plain);
        int side = app.getResources().getDimensionPixelSize(R.dimen.work_code_height);
        assertEquals(side, vm.codeIv.get().getWidth());
        // The style's frame is 690 by 280, so the width fills the side and the height scales by
        // 280/690; a side of 690 gives a height of 280.
        assertEquals(side * 280 / 690, vm.codeIv.get().getHeight());
        assertTrue(new File(DirManager.getCodeStylePath() + DirManager.getCodeStyleName(1)).exists());
        // Selecting a style clears the selection mark of the default entry.
        assertFalse(vm.observableList.get(0).selVisible.get());

        // A tool on a styled code asks first; continuing goes back to the default style.
        tool(act, R.string.work_color).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The confirmation dialog is found by the tag "CodeCreateAct"; accepting it opens the
        // colour tool and restores the default style and the plain bitmap.
        DialogFragment ask = (DialogFragment) act.getSupportFragmentManager().findFragmentByTag("CodeCreateAct");
        ask.getView().findViewById(R.id.btn_positive).performClick();
        assertEquals(ToolColorAct.class.getName(), next().getComponent().getClassName());
        assertTrue(vm.observableList.get(0).selVisible.get());
        assertSame(plain, vm.codeIv.get());
        // A style, then the default before its drawing ends: the plain code stays.
        styles.getChildAt(1).performClick();
        styles.getChildAt(0).performClick();
        // The sleep gives the first style's drawing time to end. The plain bitmap must remain, so
        // a drawing that ends after its style was deselected is not shown.
        Thread.sleep(1500);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(plain, vm.codeIv.get());

        // VIP: the premium style is used.
        Device.setVip(1);
        styles.getChildAt(2).performClick();
        Wait.until(() -> vm.observableList.get(2).selVisible.get() && vm.codeIv.get() != plain);
        assertEquals(side, vm.codeIv.get().getWidth());
    }

    @Test
    public void colourTextLogoAndBaseMapComeBackToTheCode() throws Exception {
        Device.newDevice();
        CreateRecord record = new CreateRecord(11, "hello tools");
        CodeCreateAct act = open(record).get();
        CodeCreateVM vm = new ViewModelProvider(act).get(CodeCreateVM.class);
        // A local code offers four tools.
        assertEquals(4, vm.toolObservableList.size());
        Bitmap before = vm.codeIv.get();

        // Colour: background and foreground from the palette.
        ToolColorAct color = tool(act, R.string.work_color, ToolColorAct.class);
        ToolColorVM colorVm = new ViewModelProvider(color).get(ToolColorVM.class);
        // The colour screen starts from the very bitmap the code screen shows.
        assertSame(before, colorVm.codeIv.get());
        tool(color, R.string.work_color_bg).performClick();
        // Palette position 5 sets the background and position 13 the foreground, checked after
        // confirm as rgb(234,74,58) and rgb(54,151,220).
        pickColour(color, 5);
        Wait.until(() -> colorVm.codeIv.get() != before);
        Bitmap bg = colorVm.codeIv.get();
        tool(color, R.string.work_color_fore).performClick();
        pickColour(color, 13);
        Wait.until(() -> colorVm.codeIv.get() != bg);
        // The code screen keeps its bitmap until the colour screen confirms.
        assertSame(before, vm.codeIv.get());
        color.findViewById(R.id.btn_confirm).performClick();
        assertTrue(color.isFinishing());
        assertEquals(Color.rgb(234, 74, 58), vm.codeInfo.bgColor);
        assertEquals(Color.rgb(54, 151, 220), vm.codeInfo.foreColor);
        assertSame(colorVm.codeIv.get(), vm.codeIv.get());
        // Confirming also writes the code's image file at the record's path.
        assertTrue(new File(CodeCreateVM.getCodeFilePath(record)).length() > 0);

        // Text under the code: at most 36 characters, with its colour.
        ToolTextAct text = tool(act, R.string.work_word, ToolTextAct.class);
        EditText input = find(text.getWindow().getDecorView(), EditText.class);
        input.setText(String.join("", Collections.nCopies(40, "a")));
        // Forty characters are typed but only 36 are kept by the field.
        assertEquals(36, input.getText().length());
        ((View) findText(text.getWindow().getDecorView(), app.getString(R.string.work_text_color)).getParent()).performClick();
        pickColour(text, 6);
        // Captured before confirming, so the wait below sees the redraw that the new text causes.
        Bitmap coloured = vm.codeIv.get();
        findText(text.getWindow().getDecorView(), app.getString(R.string.work_confirm)).performClick();
        assertTrue(text.isFinishing());
        assertEquals(String.join("", Collections.nCopies(36, "a")), vm.codeInfo.text);
        assertEquals(Color.rgb(209, 63, 74), vm.codeInfo.textColor);
        Wait.until(() -> vm.codeIv.get() != coloured);

        // Logo: a preset, then a picture from the album.
        ToolLogoAct logo = tool(act, R.string.work_logo, ToolLogoAct.class);
        // ToolLogoVM is assignable to ToolColorVM, so it carries the same `codeInfo` and `codeIv`
        // fields.
        ToolColorVM logoVm = new ViewModelProvider(logo).get(com.evtaro.work.ui.viewmodel.ToolLogoVM.class);
        tool(logo, R.string.work_wx).performClick();
        Wait.until(() -> logoVm.codeInfo.logo != null);
        Bitmap preset = logoVm.codeInfo.logo;
        tool(logo, R.string.work_custom).performClick();
        // With no activity able to pick an image, the tap only shows a failure toast.
        assertEquals("打开系统相册失败", ShadowToast.getTextOfLatestToast());
        ResolveInfo album = new ResolveInfo();
        album.activityInfo = new ActivityInfo();
        album.activityInfo.packageName = "album";
        album.activityInfo.name = "album.Pick";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent("android.intent.action.PICK").setType("image/*"), album);
        tool(logo, R.string.work_custom).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(logo).getNextStartedActivityForResult();
        assertEquals(1001, pick.requestCode);
        File png = new File(app.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The returned 40x40 PNG replaces the preset logo.
        shadowOf(logo).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        assertNotSame(preset, logoVm.codeInfo.logo);
        assertEquals(40, logoVm.codeInfo.logo.getWidth());
        logo.findViewById(R.id.btn_confirm).performClick();
        assertSame(logoVm.codeInfo.logo, vm.codeInfo.logo);

        // Base map: a preset under the code.
        ToolBaseMapAct base = tool(act, R.string.work_basemap, ToolBaseMapAct.class);
        // Like the logo model, ToolBaseMapVM is assignable to ToolColorVM.
        ToolColorVM baseVm = new ViewModelProvider(base).get(com.evtaro.work.ui.viewmodel.ToolBaseMapVM.class);
        tool(base, R.string.work_qq).performClick();
        Bitmap withLogo = vm.codeIv.get();
        Wait.until(() -> baseVm.codeIv.get() != withLogo);
        base.findViewById(R.id.btn_confirm).performClick();
        assertNotNull(vm.codeInfo.baseMap);
        // After confirm the code screen shows the base map screen's bitmap.
        assertSame(baseVm.codeIv.get(), vm.codeIv.get());

        // Turned with the palette open: the screen comes back with it.
        tool(act, R.string.work_color).performClick();
        ActivityController<ToolColorAct> turned = Robolectric.buildActivity(ToolColorAct.class, next()).setup();
        tool(turned.get(), R.string.work_color_bg).performClick();
        // Recreating the colour screen with its palette open must restore the dialog, since
        // `pickColour` finds it again by tag.
        turned.recreate();
        pickColour(turned.get(), 5);
    }

    @Test
    public void passwordAndValidityForServerCodesOnlyWithHiVip() throws Exception {
        Device.newDevice();
        // A local code has neither.
        CodeCreateVM local = new ViewModelProvider(open(new CreateRecord(11, "local")).get()).get(CodeCreateVM.class);
        // A local code has four tools and no validity control.
        assertEquals(4, local.toolObservableList.size());
        assertFalse(local.showIvSetSessionDate.get());

        // Creates an item on the test server and gives back its qid.
        int qid = RecordFragmentTest.serverItem("server text");
        CreateRecord record = new CreateRecord(4, TestApp.server().url() + "item/" + qid);
        record.setQid(qid);
        ActivityController<CodeCreateAct> controller = open(record);
        CodeCreateAct act = controller.get();
        CodeCreateVM vm = new ViewModelProvider(act).get(CodeCreateVM.class);
        TextView lasttime = act.findViewById(R.id.tv_lasttime);
        // With no expiry set, the validity label shows the "forever" text.
        Wait.until(() -> app.getString(R.string.work_forever).equals(lasttime.getText().toString()));
        // A server code gets a fifth tool, marked as VIP-only.
        assertTrue(vm.toolObservableList.get(4).showVip.get());

        // Not HiVIP: both lead to the HiVIP page.
        tool(act, R.string.work_encryp).performClick();
        assertTrue(next().getBooleanExtra("show_hivip", false));
        act.findViewById(R.id.tv_set_session_date).performClick();
        assertTrue(next().getBooleanExtra("show_hivip", false));

        Device.setVip(3);
        // Pausing and resuming makes the screen read the VIP level again, which removes the mark.
        controller.pause().resume();
        assertFalse(vm.toolObservableList.get(4).showVip.get());

        // Password: generated, regenerated, stored on the server; kept when opened again.
        tool(act, R.string.work_encryp).performClick();
        ShadowActivity.IntentForResult req = shadowOf(act).getNextStartedActivityForResult();
        // The password screen is started for result with request code 10000.
        assertEquals(10000, req.requestCode);
        ToolEncrypAct encryp = Robolectric.buildActivity(ToolEncrypAct.class, req.intent).setup().get();
        ToolEncrypVM encVm = new ViewModelProvider(encryp).get(ToolEncrypVM.class);
        String first = encVm.pwdText.get();
        assertEquals(6, first.length());
        findText(encryp.getWindow().getDecorView(), app.getString(R.string.work_encryp_gen)).performClick();
        String pwd = encVm.pwdText.get();
        assertNotEquals(first, pwd);
        findText(encryp.getWindow().getDecorView(), app.getString(R.string.work_confirm)).performClick();
        Wait.until(encryp::isFinishing);
        // The result is delivered by hand because the two activities were built separately.
        shadowOf(act).receiveResult(req.intent, shadowOf(encryp).getResultCode(), shadowOf(encryp).getResultIntent());
        // The item page now asks for a password and shows the text when the password is given as
        // the pwd parameter.
        assertTrue(CodeArticleActTest.get(record.getContent()).contains("type=\"password\""));
        assertTrue(CodeArticleActTest.get(record.getContent() + "?pwd=" + pwd).contains("server text"));
        tool(act, R.string.work_encryp).performClick();
        req = shadowOf(act).getNextStartedActivityForResult();
        encryp = Robolectric.buildActivity(ToolEncrypAct.class, req.intent).setup().get();
        // Reopening the tool shows the password already stored.
        assertEquals(pwd, new ViewModelProvider(encryp).get(ToolEncrypVM.class).pwdText.get());

        // Validity: date, then time; the server keeps it and the code screen shows it.
        act.findViewById(R.id.tv_set_session_date).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The date picker's month index is 0-based, so 0 is January; the expected label takes the
        // chosen date and 08:30 in year-month-day hour:minute form.
        date.updateDate(2031, 0, 2);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(8, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Wait.until(() -> "2031-01-02 08:30".equals(lasttime.getText().toString()));
        // A newly opened code screen reads the expiry back from the server.
        TextView shown = open(record).get().findViewById(R.id.tv_lasttime);
        Wait.until(() -> "2031-01-02 08:30".equals(shown.getText().toString()));
    }

    /**
     * Builds one catalogue entry. With a total size of 690x280, a QR size of 200x200 and a QR
     * position of (245,40), the code sits centred: 245 + 200 + 245 = 690 and 40 + 200 + 40 = 280.
     */
    private static String style(int id, String border, int isvip) {
        return "{\"id\":" + id + ",\"thumb\":\"" + border + "\",\"border\":\"" + border + "\",\"total_size\":[690,280],"
                + "\"qr_pos\":[245,40],\"qr_size\":[200,200],\"bg_color\":\"\",\"fg_color\":\"222222\",\"isvip\":" + isvip + "}";
    }

    private ActivityController<CodeCreateAct> open(CreateRecord record) {
        // Opens the code screen straight from a record with `isRecord` false, then waits for the
        // QR bitmap and lays the window out so the tools can be found.
        Intent intent = new Intent(app, CodeCreateAct.class).putExtra("content", record).putExtra("isRecord", false);
        ActivityController<CodeCreateAct> controller = Robolectric.buildActivity(CodeCreateAct.class, intent).setup();
        CodeCreateVM vm = new ViewModelProvider(controller.get()).get(CodeCreateVM.class);
        Wait.until(() -> vm.codeIv.get() != null);
        layout(controller.get());
        return controller;
    }

    /** Taps a tool of the code screen and opens the screen it starts. */
    private <T extends FragmentActivity> T tool(CodeCreateAct act, int text, Class<T> screen) {
        // Checks that the tap started the expected screen, then builds and lays out that screen
        // from the same intent.
        tool(act, text).performClick();
        Intent intent = next();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T opened = Robolectric.buildActivity(screen, intent).setup().get();
        layout(opened);
        return opened;
    }

    private View tool(Activity act, int text) {
        layout(act);
        // Finds the view showing the label text and returns its parent, the clickable tool row.
        return (View) findText(act.getWindow().getDecorView(), app.getString(text)).getParent();
    }

    private static void pickColour(FragmentActivity act, int index) {
        shadowOf(Looper.getMainLooper()).idle();
        // The palette dialog is tagged with the activity's simple class name. Its window is
        // measured by hand so the colour grid has children to click.
        DialogFragment dialog = (DialogFragment) act.getSupportFragmentManager().findFragmentByTag(act.getClass().getSimpleName());
        View decor = dialog.getDialog().getWindow().getDecorView();
        measure(decor);
        ViewGroup grid = find(decor, RecyclerView.class);
        grid.getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void layout(Activity act) {
        // Drains queued work first, then measures so that views added by it get sizes.
        shadowOf(Looper.getMainLooper()).idle();
        measure(act.getWindow().getDecorView());
    }

    private static void measure(View decor) {
        // Exact 720x1280 specs make layout independent of the emulated screen size.
        decor.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 720, 1280);
    }
}
