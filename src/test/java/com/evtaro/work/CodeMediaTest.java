/*
 * Drives the picked-file code screens end to end under Robolectric. Each test unlocks a VIP tile
 * on the main screen and answers the system picker with files written to app storage. It checks
 * which files become list rows, then taps the title bar's right button so `generate` can follow
 * the upload into CodeCreateAct and the local database. The helpers rely on one order: an action
 * starts an activity, `next()` supplies the intent a new activity is built from, and `idle()`
 * drains the main looper before views are read. Edit runs reopen a screen with the item's qid and
 * wait for the server copy to load.
 */
package com.evtaro.work;

import static com.evtaro.testing.Screens.find;
import static com.evtaro.testing.Screens.idle;
import static com.evtaro.testing.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.main.ui.MainActivity;
import com.evtaro.testing.Device;
import com.evtaro.testing.TestApp;
import com.evtaro.testing.Wait;
import com.evtaro.user.ui.activity.VipPayAct;
import com.evtaro.work.ui.activity.CodeCreateAct;
import com.evtaro.work.ui.activity.CodeFileAct;
import com.evtaro.work.ui.activity.CodeImagesAct;
import com.evtaro.work.ui.activity.CodeVideosAct;
import com.evtaro.work.ui.activity.CodeVoiceAct;
import com.evtaro.work.ui.activity.CodeVoicesAct;
import com.evtaro.work.ui.dialog.BecomeVipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;

import me.goldze.mvvmhabit.utils.SPUtils;

/** J18 images, J19 videos, J20 voices, J22 files (issue 11): picked files become a server code. */
@RunWith(RobolectricTestRunner.class)
public class CodeMediaTest {
    /**
     * The Robolectric application; it supplies strings, the external files directory and the
     * shadow's queue of started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void imagesArePickedDeletedUploadedSavedAndEdited() throws Exception {
        // Tile index 1 is the images tile. After VIP is granted, its tap leaves a picker request
        // on the main screen, and that request is answered just below.
        MainActivity main = vipTile(1);
        // 10 * 1024 * 1024 + 1 = 10485761 bytes, one byte over 10 MiB, so this file should be
        // refused with the size toast.
        Uri big = file("big.png", 10 * 1024 * 1024 + 1);
        answerPicker(main, file("a.png", 100), file("b.jpg", 200), big);
        // The pick result makes the main screen start the images screen, and the activity is built
        // here from that started intent.
        CodeImagesAct act = Robolectric.buildActivity(CodeImagesAct.class, next()).setup().get();
        RecyclerView rows = list(act);
        assertEquals("文件大小超出10M限制", ShadowToast.getTextOfLatestToast());
        // Three files were picked but the oversized one was dropped, so only a.png and b.jpg
        // remain as rows.
        assertEquals(2, rows.getChildCount());

        // Selecting a row switches the right button's label from generate to delete.
        rows.getChildAt(1).findViewById(R.id.iv_choic).performClick();
        assertEquals(app.getString(R.string.work_delete), right(act).getText().toString());
        right(act).performClick();
        // Drains the looper so the adapter's removal is laid out before the rows are counted.
        idle();
        assertEquals(1, rows.getChildCount());
        assertEquals(app.getString(R.string.work_gen_code), right(act).getText().toString());
        CreateRecord record = generate(act);
        // The images screen records its items as type 1.
        assertEquals(1, record.getType());

        // Edit: the item comes back from the server; one more picked image is uploaded and saved.
        Intent edit = new Intent(app, CodeImagesAct.class).putExtra(CodeImagesAct.EXTRA_QID, record.getQid());
        // With the qid extra the screen loads the item from the server, so its rows appear
        // asynchronously and must be waited for.
        act = Robolectric.buildActivity(CodeImagesAct.class, edit).setup().get();
        RecyclerView loaded = list(act);
        Wait.until(() -> loaded.getChildCount() == 1);
        // The add button starts a new picker on this activity rather than on the main screen.
        act.findViewById(R.id.btn_add_file).performClick();
        answerPicker(act, file("c.png", 300));
        idle();
        assertEquals(2, loaded.getChildCount());
        // In edit mode the right button saves: the screen finishes and starts nothing, whereas
        // `generate` opens CodeCreateAct.
        right(act).performClick();
        Wait.until(act::isFinishing);
        assertNull(shadowOf(app).getNextStartedActivity());
        // Reopening with the same qid and seeing two rows shows that the added image was stored on
        // the server.
        act = Robolectric.buildActivity(CodeImagesAct.class, edit).setup().get();
        RecyclerView saved = list(act);
        Wait.until(() -> saved.getChildCount() == 2);
    }

    @Test
    public void aVideoIsPickedPlayedAndGenerated() throws Exception {
        // Tile index 3 is the videos tile.
        MainActivity main = vipTile(3);
        answerPicker(main, file("v.mp4", 1000));
        CodeVideosAct act = Robolectric.buildActivity(CodeVideosAct.class, next()).setup().get();
        RecyclerView rows = list(act);
        assertEquals(1, rows.getChildCount());
        rows.getChildAt(0).findViewById(R.id.iv_play).performClick();
        Intent view = next();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("video/*", view.getType());
        assertEquals("content", view.getData().getScheme());
        assertEquals(3, generate(act).getType());
    }

    @Test
    public void voicesFromAFileAndTheRecorderKeepTheirLengthThroughSaveAndEdit() throws Exception {
        // Tile index 2 opens the voices screen directly, so no picker is answered on the main
        // screen.
        vipTile(2);
        CodeVoicesAct act = Robolectric.buildActivity(CodeVoicesAct.class, next()).setup().get();
        Uri local = file("a.mp3", 500);
        // Registers a duration of 65000 ms for this file's data source, so the row reads 65 s: 1
        // minute 5 seconds, shown as "01:05".
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, local),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "65000");
        act.findViewById(R.id.add_local_file).performClick();
        answerPicker(act, local);
        act.findViewById(R.id.tv_add_new_voice).performClick();
        // Adding a new voice starts the recorder screen for a result instead of the picker.
        ShadowActivity.IntentForResult recorder = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(CodeVoiceAct.class.getName(), recorder.intent.getComponent().getClassName());
        // The recorder's answer is a 300-byte file with no registered metadata, and it becomes the
        // second row.
        shadowOf(act).receiveResult(recorder.intent, Activity.RESULT_OK, new Intent().setData(file("temp1.aac", 300)));
        RecyclerView rows = list(act);
        assertEquals(2, rows.getChildCount());
        assertEquals("01:05", ((TextView) rows.getChildAt(0).findViewById(R.id.iv_icon)).getText().toString());
        CreateRecord record = generate(act);
        assertEquals(2, record.getType());

        Intent edit = new Intent(app, CodeVoicesAct.class).putExtra(CodeVoicesAct.EXTRA_QID, record.getQid());
        act = Robolectric.buildActivity(CodeVoicesAct.class, edit).setup().get();
        RecyclerView loaded = list(act);
        Wait.until(() -> loaded.getChildCount() == 2);
        // The duration survives the server round trip, so the length is stored with the item
        // rather than re-read from the file.
        assertEquals("01:05", ((TextView) loaded.getChildAt(0).findViewById(R.id.iv_icon)).getText().toString());
        loaded.getChildAt(1).findViewById(R.id.iv_choic).performClick();
        // The first tap deletes the selected row; the second, with the button back on its save
        // role, saves and finishes.
        right(act).performClick();
        right(act).performClick();
        Wait.until(act::isFinishing);
        act = Robolectric.buildActivity(CodeVoicesAct.class, edit).setup().get();
        RecyclerView saved = list(act);
        // Only the unselected voice is left on the server.
        Wait.until(() -> saved.getChildCount() == 1);
    }

    @Test
    public void onlyNonEmptyDocumentsUpToTenMiBBecomeRowsAndKeepTheirNames() throws Exception {
        // Tile index 4 opens the document screen.
        vipTile(4);
        CodeFileAct act = Robolectric.buildActivity(CodeFileAct.class, next()).setup().get();
        // Each pick is paired by index with its size and expected toast. The png is refused by
        // type, the empty file for its zero size and the pdf for being one byte over 10 MiB; null
        // means no toast, so only a.docx is accepted.
        String[] names = {"x.png", "empty.txt", "big.pdf", "a.docx"};
        long[] sizes = {10, 0, 10 * 1024 * 1024 + 1, 10};
        String[] toasts = {"不支持的文件", "文件大小为0", "文件大小超出10M限制", null};
        for (int i = 0; i < names.length; i++) {
            // Clears the toast record so an accepted file is seen as null instead of the previous
            // iteration's toast.
            ShadowToast.reset();
            act.findViewById(R.id.btn_add_file).performClick();
            answerPicker(act, file(names[i], sizes[i]));
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        RecyclerView rows = list(act);
        assertEquals(1, rows.getChildCount());
        CreateRecord record = generate(act);
        assertEquals(5, record.getType());

        Intent edit = new Intent(app, CodeFileAct.class).putExtra(CodeFileAct.EXTRA_QID, record.getQid());
        act = Robolectric.buildActivity(CodeFileAct.class, edit).setup().get();
        RecyclerView loaded = list(act);
        Wait.until(() -> loaded.getChildCount() == 1);
        // The original file name is kept through upload and reload.
        assertEquals("a.docx", ((TextView) loaded.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        right(act).performClick();
        Wait.until(act::isFinishing);
    }

    /** Make tab: a non-VIP user's tap on a VIP tile offers VIP; with VIP from the server the tile opens. */
    private MainActivity vipTile(int index) {
        // Starts from a new device state, so the first tile tap meets a user who is not VIP.
        Device.newDevice();
        SPUtils.getInstance().put("privacy_dialog", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Reaches the tile grid structurally, as the fourth child of the grandparent of the VIP
        // button, so a layout change here breaks every test.
        ViewGroup grid = (ViewGroup) ((ViewGroup) main.findViewById(R.id.tv_vip_go).getParent().getParent()).getChildAt(3);
        grid.getChildAt(index).performClick();
        idle();
        BecomeVipDialog dialog = null;
        // Keeps the last BecomeVipDialog among the fragments; if none is shown, `dialog` stays
        // null and the click below fails the test.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            dialog = f instanceof BecomeVipDialog ? (BecomeVipDialog) f : dialog;
        }
        dialog.getView().findViewById(R.id.btn_positive).performClick();
        assertEquals(VipPayAct.class.getName(), next().getComponent().getClassName());

        // After VIP is granted, the same tile opens its screen or picker, and whatever it starts
        // is left in the queue for the caller.
        Device.setVip(1);
        grid.getChildAt(index).performClick();
        idle();
        return main;
    }

    /** Generate: uploads, saves the item and opens its code on the returned web address. */
    private CreateRecord generate(Activity act) {
        // The right button generates; the screen finishes only once the upload has finished.
        right(act).performClick();
        Wait.until(act::isFinishing);
        Intent create = next();
        assertEquals(CodeCreateAct.class.getName(), create.getComponent().getClassName());
        // The record travels to CodeCreateAct as the serializable "content" extra.
        CreateRecord record = (CreateRecord) create.getSerializableExtra("content");
        // The code holds the server's item page, the server URL followed by "item/".
        assertTrue(record.getContent().startsWith(TestApp.server().url() + "item/"));
        // The first record returned by the DAO's `get(0)` must carry the same qid, proving the
        // item was also saved locally.
        assertEquals(record.getQid(), AppDatabase.getInstance().getCreateRecordDao().get(0).get(0).getQid());
        return record;
    }

    /** Answers the picker the activity started with the given files. */
    private static void answerPicker(Activity act, Uri... uris) {
        ShadowActivity.IntentForResult pick = shadowOf(act).getNextStartedActivityForResult();
        // The screens must use a content picker; another action would fail here.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        // Pops the plain started-activity entry as well, so later reads of that queue do not
        // return the picker instead of the screen opened after the pick.
        shadowOf(act).getNextStartedActivity();
        Intent data = new Intent().setData(uris[0]);
        // A single file travels only as the data URI; with more, a ClipData holds every URI, the
        // first included, as the multi-select result does.
        if (uris.length > 1) {
            ClipData clip = ClipData.newRawUri("", uris[0]);
            for (int i = 1; i < uris.length; i++) {
                clip.addItem(new ClipData.Item(uris[i]));
            }
            data.setClipData(clip);
        }
        shadowOf(act).receiveResult(pick.intent, Activity.RESULT_OK, data);
        // Lets the result handler run and any screen it starts be queued before the caller checks.
        idle();
    }

    /**
     * Creates a file of exactly `size` bytes by setting its length, without writing any content. A
     * size of 0 gives an empty file, and an existing file of the same name is resized. Returns a
     * file URI.
     */
    private Uri file(String name, long size) throws Exception {
        File f = new File(app.getExternalFilesDir(null), name);
        try (RandomAccessFile out = new RandomAccessFile(f, "rw")) {
            out.setLength(size);
        }
        return Uri.fromFile(f);
    }

    private static RecyclerView list(Activity act) {
        // Drains pending work first so that the list returned already holds its bound rows.
        idle();
        return find(act.getWindow().getDecorView(), RecyclerView.class);
    }

    /**
     * The title bar's right button, whose label and role change with selection and mode; idling
     * first makes the label current.
     */
    private static TextView right(Activity act) {
        idle();
        return act.findViewById(R.id.tv_right);
    }
}
