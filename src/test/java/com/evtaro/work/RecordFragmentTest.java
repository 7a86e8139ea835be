/*
 * Tests the Record tab list, the saved-record screen and the code view, using local Room rows and
 * items hosted on the test server. Each test starts on a new device with every table cleared.
 * insert() adds records with strictly rising times, so newest-first order is fixed. serverItem()
 * and await() block on repository Observables through Wait.until. Native graphics mode draws real
 * bitmaps, so cached codes can be compared pixel by pixel and QR content decoded. The shared
 * helpers click by visible text, find the confirm dialog by tag, and check that a failing request
 * leaves a toast and closes its loading dialog.
 */
package com.evtaro.work;

import static com.evtaro.testing.Screens.decode;
import static com.evtaro.testing.Screens.findText;
import static com.evtaro.testing.Screens.next;
import static com.evtaro.testing.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.base.DirManager;
import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.data.entity.QDataItem;
import com.evtaro.base.utils.FileUtils;
import com.evtaro.main.ui.MainActivity;
import com.evtaro.testing.Device;
import com.evtaro.testing.TestApp;
import com.evtaro.testing.Wait;
import com.evtaro.umeng.share.ShareManager;
import com.evtaro.user.ui.activity.VipPayAct;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.work.data.remote.req.CreateUrlReq;
import com.evtaro.work.data.remote.req.SetValidityReq;
import com.evtaro.work.data.remote.req.SetpwdReq;
import com.evtaro.work.ui.activity.CodeCreateAct;
import com.evtaro.work.ui.activity.CodeEditAct;
import com.evtaro.work.ui.activity.CodeTextAct;
import com.evtaro.work.ui.activity.ToolColorAct;
import com.evtaro.work.ui.viewmodel.CodeCreateVM;
import com.evtaro.work.ui.viewmodel.CodeEditVM;
import com.evtaro.work.ui.viewmodel.CodeInfo;
import com.evtaro.work.ui.viewmodel.ToolColorVM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import me.goldze.mvvmhabit.utils.SPUtils;

/** J26 Record tab, J27 saved record (CodeEditAct), J24 code view (CodeCreateAct). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordFragmentTest {
    /**
     * Robolectric's application, used for strings, the clipboard service, the album folder and
     * permissions.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // A new device for each test, so VIP state and stored settings do not carry over between
        // tests.
        Device.newDevice();
        // Room does not allow clearAllTables on the main thread, so it runs on a worker; join
        // keeps the test from inserting before the tables are empty.
        Thread clear = new Thread(() -> AppDatabase.getInstance().clearAllTables());
        clear.start();
        clear.join();
    }

    @Test
    public void recordsNewestFirstInPagesOpenAndDelete() throws Exception {
        // Twelve local text records; qid 0 marks them as local, with no server item behind them.
        List<CreateRecord> local = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            local.add(insert(11, "text " + i, 0));
        }
        // An empty file at the newest local record's code path is enough to check that deleting
        // the record also removes its cached PNG.
        File png = new File(CodeCreateVM.getCodeFilePath(local.get(11)));
        new FileOutputStream(png).close();
        // The hosted record is inserted last, so its higher time puts it at the top of the list.
        int qid = serverItem("hosted");
        insert(4, TestApp.server().url() + "item/" + qid, qid);

        SPUtils.getInstance().put("privacy_dialog", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The bottom bar's first child holds the tab views; index 1 is the Record tab.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(com.evtaro.main.R.id.pager_bottom_tab)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.recycler_view);

        // Newest first, ten a page; scrolling to the end loads the rest.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals(TestApp.server().url() + "item/" + qid, title(list, 0));
        assertEquals("text 11", title(list, 1));
        // Scrolling to row 9 and idling two seconds lets the scroll settle and the next page load:
        // 10 + 3 = 13.
        list.smoothScrollToPosition(9);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(13, list.getAdapter().getItemCount());
        // Back to the top, so positions 0 and 1 have view holders for the taps below.
        list.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();

        // A tap on "look" opens the saved record.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.btn_look).performClick();
        Intent open = next();
        assertEquals(CodeEditAct.class.getName(), open.getComponent().getClassName());
        // The record travels as a Serializable extra under "content".
        assertEquals("text 11", ((CreateRecord) open.getSerializableExtra("content")).getContent());

        // Long press + confirm: a local record leaves Room and its cached PNG.
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        confirm(main);
        assertEquals(12, list.getAdapter().getItemCount());
        assertFalse(png.exists());
        // The database's own rows agree with the list, so the record left Room and not just the
        // adapter.
        assertEquals("text 10", AppDatabase.getInstance().getCreateRecordDao().get(1).get(0).getContent());

        // A server record: deleted on the server first, then locally.
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        confirm(main);
        // The server delete finishes asynchronously, so the test waits for the count to drop to
        // 11.
        Wait.until(() -> list.getAdapter().getItemCount() == 11);
        assertEquals("text 10", AppDatabase.getInstance().getCreateRecordDao().get(0).get(0).getContent());
        // A 404 for the item's URL shows the item was removed on the server too.
        HttpURLConnection page = (HttpURLConnection) new URL(TestApp.server().url() + "item/" + qid).openConnection();
        assertEquals(404, page.getResponseCode());
    }

    @Test
    public void savedServerRecordShowsCacheExpiryPasswordAndGatesEditing() throws Exception {
        // A hosted item gets a password and an expiry through the repository; await blocks on each
        // call so the screen reads them back.
        int qid = serverItem("hosted text");
        SetpwdReq pwd = new SetpwdReq();
        pwd.setQid(qid);
        pwd.setPwdstr("abc123");
        await(WorkRepository.getInstance().setpwd(pwd));
        // The expiry is in epoch seconds, one day (86400 s) ahead.
        int lasttime = (int) (System.currentTimeMillis() / 1000) + 86400;
        SetValidityReq validity = new SetValidityReq();
        validity.setQid(qid);
        validity.setLasttime(lasttime);
        await(WorkRepository.getInstance().setvalidity(validity));
        CreateRecord record = insert(4, TestApp.server().url() + "item/" + qid, qid);
        // A beautified code cached for this record (blue modules).
        CodeInfo info = new CodeInfo();
        info.codeContent = record.getContent();
        info.foreColor = Color.BLUE;
        Bitmap cached = ToolColorVM.createQRCode(info);
        FileUtils.saveBitmapToLocal(cached, CodeCreateVM.getCodeFilePath(record));

        CodeEditAct act = Robolectric.buildActivity(CodeEditAct.class, recordIntent(CodeEditAct.class, record)).setup().get();
        CodeEditVM vm = new ViewModelProvider(act).get(CodeEditVM.class);
        TextView lasttimeTv = act.findViewById(R.id.tv_lasttime);
        // tv_lasttime fills only when the server's item details arrive, so the waits below rely on
        // the screen having loaded them.
        Wait.until(() -> lasttimeTv.getText().length() > 0);
        // sameAs compares pixels, so the bitmap shown must match the cached file exactly.
        assertTrue(vm.codeIv.get().sameAs(BitmapFactory.decodeFile(CodeCreateVM.getCodeFilePath(record))));
        // Seconds times 1000L gives milliseconds in long arithmetic, which keeps the product from
        // overflowing int; the format uses the default time zone, as the screen's text does.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(lasttime * 1000L)), lasttimeTv.getText().toString());
        assertEquals("hosted text", vm.contentText.get());
        View pwdRow = act.findViewById(R.id.ll_pwd);
        assertEquals(View.VISIBLE, pwdRow.getVisibility());
        assertTrue(texts(pwdRow).contains("abc123"));

        // Copy password.
        pwdRow.performClick();
        assertEquals("abc123", clip());
        assertEquals(app.getString(R.string.work_copy_clipboard), ShadowToast.getTextOfLatestToast());

        // Save to the album; share goes to the share stand-in (no app installed: no success).
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int before = pictures();
        act.findViewById(R.id.tv_save_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(before + 1, pictures());
        assertEquals(app.getString(R.string.photo_saved), ShadowToast.getTextOfLatestToast());
        act.findViewById(R.id.tv_share_code).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // ShareManager.shareSucceeded stays false when no app takes the share.
        assertFalse(ShareManager.shareSucceeded);

        // Beautify opens the code view with this record.
        act.findViewById(R.id.tv_edit_code).performClick();
        Intent beautify = next();
        assertEquals(CodeCreateAct.class.getName(), beautify.getComponent().getClassName());
        // The code view receives the same record, shown by its qid.
        assertEquals(qid, ((CreateRecord) beautify.getSerializableExtra("content")).getQid());

        // Edit content: not HiVIP opens VipPay on its HiVIP tab; HiVIP opens the text editor with the server item.
        assertEquals(View.VISIBLE, act.findViewById(R.id.iv_set_session_date).getVisibility());
        act.findViewById(R.id.tv_edit).performClick();
        Intent pay = next();
        assertEquals(VipPayAct.class.getName(), pay.getComponent().getClassName());
        // show_hivip asks VipPay to open on its HiVIP offer.
        assertTrue(pay.getBooleanExtra("show_hivip", false));
        Device.setVip(3);
        act.findViewById(R.id.tv_edit).performClick();
        Intent edit = next();
        assertEquals(CodeTextAct.class.getName(), edit.getComponent().getClassName());
        // The editor is built from the started intent and loads the server item's text into its
        // field.
        CodeTextAct editor = Robolectric.buildActivity(CodeTextAct.class, edit).setup().get();
        assertEquals("hosted text", ((TextView) editor.findViewById(R.id.edt_content)).getText().toString());
        // The update failing at the HTTP level: its message, no dialog left.
        TestApp.failEveryRequest();
        editor.findViewById(R.id.btn_create).performClick();
        failedWithoutDialog("更新失败，请重试!");
    }

    @Test
    public void codeViewDrawsCachesSavesSharesCopiesAndRoutes() throws Exception {
        // A local text record with no server item, qid 0.
        CreateRecord record = insert(11, "hello record", 0);
        File cache = new File(CodeCreateVM.getCodeFilePath(record));
        CodeCreateAct act = Robolectric.buildActivity(CodeCreateAct.class, recordIntent(CodeCreateAct.class, record)).setup().get();
        CodeCreateVM vm = new ViewModelProvider(act).get(CodeCreateVM.class);
        // The code bitmap is generated asynchronously.
        Wait.until(() -> vm.codeIv.get() != null);
        // decode() reads the QR content back from the bitmap, so the code carries the record's
        // text.
        assertEquals("hello record", decode(vm.codeIv.get()));

        // A beautify step (colour tool) changes the code, which is cached under the record's code path.
        ViewGroup tools = act.findViewById(R.id.layout_tool);
        // The first tool opens the colour screen.
        tools.getChildAt(0).performClick();
        Intent colorIntent = next();
        assertEquals(ToolColorAct.class.getName(), colorIntent.getComponent().getClassName());
        ToolColorAct colorAct = Robolectric.buildActivity(ToolColorAct.class, colorIntent).setup().get();
        ToolColorVM colorVM = new ViewModelProvider(colorAct).get(ToolColorVM.class);
        // The old bitmap is kept to spot by reference when a new one has been drawn.
        Bitmap shown = colorVM.codeIv.get();
        colorVM.codeInfo.foreColor = Color.BLUE;
        colorVM.createQRCode();
        Wait.until(() -> colorVM.codeIv.get() != shown);
        // Confirming hands the new code back and writes it to the record's cache path; the decode
        // shows the content survived the restyle.
        colorVM.toolBottomVM.confirmClick.execute();
        Wait.until(cache::exists);
        assertEquals("hello record", decode(BitmapFactory.decodeFile(cache.getPath())));

        // Save to the album writes a PNG under the album folder.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int before = pictures();
        // The save and share button opens a dialog; the album row is then clicked inside the
        // latest dialog.
        clickText(act, app.getString(R.string.work_save_share));
        clickDialogRow(app.getString(R.string.work_save_album));
        assertEquals(before + 1, pictures());
        assertEquals(app.getString(R.string.photo_saved), ShadowToast.getTextOfLatestToast());

        // Share goes to the share stand-in, which has no app to share to.
        clickText(act, app.getString(R.string.work_save_share));
        clickDialogRow(app.getString(R.string.work_share));
        assertFalse(ShareManager.shareSucceeded);

        // The menu copies the content.
        ((ViewGroup) act.findViewById(R.id.layout_info)).getChildAt(1).performClick();
        clickDialogRow(app.getString(R.string.work_code_copy_content));
        assertEquals("hello record", clip());
        assertEquals(app.getString(R.string.work_copy_clipboard), ShadowToast.getTextOfLatestToast());

        // The info row routes the content as a scan result: plain text opens the text screen showing it.
        act.findViewById(R.id.layout_info).performClick();
        Intent result = next();
        assertEquals(CodeTextAct.class.getName(), result.getComponent().getClassName());
        assertEquals("hello record", result.getStringExtra("content"));
    }

    @Test
    public void failedItemRequestsShowTheErrorAndCloseTheLoadingDialog() {
        // The user is made VIP so the edit path needs the server item, not VipPay.
        Device.setVip(3);
        // No item with this qid exists on the server.
        CreateRecord record = insert(4, TestApp.server().url() + "item/987654", 987654);
        // Every request fails at the HTTP level: the address answers 404.
        TestApp.failEveryRequest();
        // Opening the code view fetches the item, and the fetch fails with the 404 text.
        Robolectric.buildActivity(CodeCreateAct.class, recordIntent(CodeCreateAct.class, record)).setup();
        failedWithoutDialog("请求失败:HTTP 404 Not Found");

        // The saved record; a HiVIP edit has no item to open.
        ShadowToast.reset();
        CodeEditAct edit = Robolectric.buildActivity(CodeEditAct.class, recordIntent(CodeEditAct.class, record)).setup().get();
        failedWithoutDialog("请求失败:HTTP 404 Not Found");
        edit.findViewById(R.id.tv_edit).performClick();
        // With no item loaded, the edit tap starts nothing.
        assertNull(next());

        // Deleting it: the record stays.
        SPUtils.getInstance().put("privacy_dialog", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) ((ViewGroup) main.findViewById(com.evtaro.main.R.id.pager_bottom_tab)).getChildAt(0)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = main.findViewById(R.id.recycler_view);
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        confirm(main);
        // The server delete fails, so the local record is kept as well.
        failedWithoutDialog("删除失败,请重试!");
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /** Waits for the toast, then checks that no dialog is left showing. */
    static void failedWithoutDialog(String toast) {
        // Polls until the latest toast has exactly this text.
        Wait.until(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idle();
        // Expects a dialog to have been shown; the latest one, the loading dialog, must have been
        // dismissed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Static and never reset, so it keeps rising across tests; each insert adds it to the time,
     * making every time distinct.
     */
    private static int seq;

    /** A created record (times apart, as records made one after another). */
    private static CreateRecord insert(int type, String content, int qid) {
        CreateRecord record = new CreateRecord(type, content);
        // Adding ++seq keeps records made in the same millisecond in a strict order.
        record.setTime(record.getTime() + ++seq);
        record.setQid(qid);
        AppDatabase.getInstance().getCreateRecordDao().insert(record);
        // Returns the row read back from the DAO, the newest one, rather than the object passed
        // in, so the test works with the stored row.
        return AppDatabase.getInstance().getCreateRecordDao().get(0).get(0);
    }

    /** A hosted text item saved on the server (as the text screen does for long text); returns its qid. */
    static int serverItem(String text) {
        // Qtype 4 matches the record type the tests use for hosted items.
        CreateUrlReq req = new CreateUrlReq();
        req.setQtype(4);
        QDataItem item = new QDataItem();
        item.setTxtstr(text);
        req.setDatainfo(Collections.singletonList(item));
        // A one-element array lets the lambda write the qid; 0 means no reply yet.
        int[] qid = {0};
        WorkRepository.getInstance().createUrl(req).subscribe(r -> qid[0] = r.get_ddata().getData().getQid());
        Wait.until(() -> qid[0] != 0);
        return qid[0];
    }

    /**
     * Blocks until the Observable emits once.
     */
    private static void await(io.reactivex.Observable<?> call) {
        boolean[] done = {false};
        call.subscribe(r -> done[0] = true);
        Wait.until(() -> done[0]);
    }

    private Intent recordIntent(Class<? extends Activity> cls, CreateRecord record) {
        // isRecord false is sent with every record these screens are opened with here.
        return new Intent(app, cls).putExtra("content", record).putExtra("isRecord", false);
    }

    private String clip() {
        ClipboardManager cm = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the text of the first item in the primary clip.
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private int pictures() {
        // File.list returns null when the folder does not exist, and that case counts as zero
        // pictures.
        String[] names = new File(DirManager.getMakeDir(app)).list((d, n) -> n.endsWith(".png"));
        return names == null ? 0 : names.length;
    }

    private static void confirm(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idle();
        // The confirm dialog is looked up under the tag MakeFragment, here too on the Record tab.
        DialogFragment dialog = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("MakeFragment");
        assertNotNull(dialog);
        dialog.getView().findViewById(R.id.btn_positive).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the title of the row at an adapter position; that row must have a view holder.
     */
    private static String title(RecyclerView list, int pos) {
        return ((TextView) list.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.tv_title)).getText().toString();
    }

    private static void clickText(Activity act, String text) {
        // Searches the whole window, so the text must be visible somewhere on screen.
        findText(act.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void clickDialogRow(String text) {
        // Searches only the latest dialog, so menu rows are found even while the screen shows the
        // same text.
        findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

}
