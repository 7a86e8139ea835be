/*
 * Follows an article code from the Make tab to its saved page. Without VIP, the tile's dialog
 * leads to the VIP page; after Device.setVip(1), the tile opens CodeArticleAct, whose generate
 * action is checked for its title, empty-list and blank-text toasts. Text, picture, video and
 * audio items are added by answering the screen's result requests with files from the cache
 * folder, and an oversized picture is refused. The sort screen moves the last item to the front
 * through its touch helper's callback, and its result is handed back. The final generate is
 * expected to open CodeCreateAct with a record whose page lists the items after the title, in the
 * sorted order.
 */
package com.evtaro.work;

import static com.evtaro.testing.Screens.next;
import static com.evtaro.testing.Screens.waitNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.base.data.entity.ArticleEditItem;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.main.ui.MainActivity;
import com.evtaro.testing.Device;
import com.evtaro.testing.Screens;
import com.evtaro.testing.Wait;
import com.evtaro.work.ui.activity.CodeArticleAct;
import com.evtaro.work.ui.activity.CodeArticleSortAct;
import com.evtaro.work.ui.activity.CodeCreateAct;
import com.evtaro.work.ui.widget.ArticlesItemTouchHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import me.goldze.mvvmhabit.utils.SPUtils;

/** J23 (issue 11): an article code, from the Make tab's VIP tile to its saved item. */
@RunWith(RobolectricTestRunner.class)
public class CodeArticleActTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void vipTileThenItemsSortedAndSavedWithTheTitleFirst() throws Exception {
        Device.newDevice();
        SPUtils.getInstance().put("privacy_dialog", true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The tile's label is waited for, since it may not be on screen right after the main
        // screen starts.
        Wait.until(() -> tile(main) != null);

        // Not VIP: the tile offers VIP, whose button opens the VIP page.
        tile(main).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment make = main.getSupportFragmentManager().findFragmentById(com.evtaro.main.R.id.frameLayout);
        // The VIP offer dialog is looked up in the Make fragment's manager under the tag
        // MakeFragment.
        DialogFragment offer = (DialogFragment) make.getFragmentManager().findFragmentByTag("MakeFragment");
        offer.getView().findViewById(R.id.btn_positive).performClick();
        assertEquals("com.evtaro.user.ui.activity.VipPayAct", next().getComponent().getClassName());

        // VIP through the server: the tile opens the article screen.
        Device.setVip(1);
        tile(main).performClick();
        Intent open = next();
        assertEquals(CodeArticleAct.class.getName(), open.getComponent().getClassName());
        CodeArticleAct act = Robolectric.buildActivity(CodeArticleAct.class, open).setup().get();

        // Generate checks: title, then items, then blank text.
        act.findViewById(R.id.tv_right).performClick();
        assertEquals(app.getString(R.string.work_code_artitem_title_hit), ShadowToast.getTextOfLatestToast());
        ((EditText) act.findViewById(R.id.ed_title)).setText("My article");
        act.findViewById(R.id.tv_right).performClick();
        assertEquals("请添加内容！", ShadowToast.getTextOfLatestToast());
        act.findViewById(R.id.work_iv_text).performClick();
        act.findViewById(R.id.tv_right).performClick();
        assertEquals("文本内容不能为空！", ShadowToast.getTextOfLatestToast());
        RecyclerView rv = act.findViewById(R.id.recyclerView);
        // Lays out the list so the text item's view exists before its EditText is read.
        CodeToolsTest.layout(act);
        ((EditText) rv.getChildAt(0).findViewById(R.id.ed_text)).setText("Hello words");

        // A picture, a video (through the picker) and an audio clip (through the voice dialog).
        act.findViewById(R.id.work_iv_pic).performClick();
        // The picture, video and audio picks are expected to use request codes 1, 3 and 2, which
        // pick asserts.
        pick(act, 1, file("pic.png", 200));
        act.findViewById(R.id.work_iv_video).performClick();
        pick(act, 3, file("clip.mp4", 300));
        act.findViewById(R.id.work_iv_audio).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup sheet = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        Screens.findText(sheet, app.getString(R.string.work_add_voice)).performClick();
        pick(act, 2, file("voice.mp3", 100));
        // Over 10 MiB: refused.
        act.findViewById(R.id.work_iv_pic).performClick();
        File big = file("big.png", 0);
        // setLength sizes the file to 10 MiB plus one byte, 10485761 bytes, just past the limit,
        // without writing that data.
        try (RandomAccessFile f = new RandomAccessFile(big, "rw")) {
            f.setLength(10 * 1024 * 1024 + 1);
        }
        pick(act, 1, big);
        assertEquals("文件大小超出10M限制", ShadowToast.getTextOfLatestToast());
        ArrayList<ArticleEditItem> list = list(act);
        // Item types in list order: the text item (4), then picture (1), video (3) and audio (2);
        // the oversized pick added nothing.
        assertEquals("[4, 1, 3, 2]", types(list));

        // Sort: the audio clip is dragged to the front and the order returned.
        act.findViewById(R.id.tv_right2).performClick();
        Intent sortIntent = shadowOf(act).getNextStartedActivityForResult().intent;
        // Clears the recorded starts so that later next() calls see only screens started after the
        // sort.
        shadowOf(app).clearNextStartedActivities();
        CodeArticleSortAct sort = Robolectric.buildActivity(CodeArticleSortAct.class, sortIntent).setup().get();
        RecyclerView grid = sort.findViewById(R.id.recycler_view);
        CodeToolsTest.layout(sort);
        // The helper is a private field of the sort screen, so it is read by reflection.
        ArticlesItemTouchHelper helper = (ArticlesItemTouchHelper) field(sort, "itemTouchHelper");
        // Three moves shift position i to i-1 for i = 3, 2, 1, carrying the audio item to index 0:
        // [4, 1, 3, 2] becomes [4, 1, 2, 3], then [4, 2, 1, 3], then [2, 4, 1, 3].
        for (int i = 3; i > 0; i--) {
            helper.getCallback().onMove(grid, grid.findViewHolderForAdapterPosition(i), grid.findViewHolderForAdapterPosition(i - 1));
            // Laying out again after each move keeps findViewHolderForAdapterPosition in step for
            // the next move.
            CodeToolsTest.layout(sort);
        }
        helper.getCallback().clearView(grid, grid.findViewHolderForAdapterPosition(0));
        Screens.findText(sort.getWindow().getDecorView(), app.getString(R.string.work_enter)).performClick();
        assertTrue(sort.isFinishing());
        // The sort screen's result code and intent are passed to the article screen by hand,
        // because the two activities were built separately.
        shadowOf(act).receiveResult(sortIntent, shadowOf(sort).getResultCode(), shadowOf(sort).getResultIntent());
        assertEquals("[2, 4, 1, 3]", types(list(act)));

        // Generate: the media are uploaded, the item saved with the title first, the code opened.
        act.findViewById(R.id.tv_right).performClick();
        // waitNext is used because the uploads and the save finish some time after the tap.
        Intent created = waitNext();
        assertEquals(CodeCreateAct.class.getName(), created.getComponent().getClassName());
        CreateRecord record = (CreateRecord) created.getSerializableExtra("content");
        assertEquals(6, record.getType());
        assertTrue(record.getQid() > 0);
        assertTrue(act.isFinishing());
        // The record's content is a URL; the page is fetched and the positions of the items
        // compared, with the title first and the rest in sorted order.
        String page = get(record.getContent());
        int title = page.indexOf("<h1>My article</h1>");
        int audio = page.indexOf("voice.mp3");
        int text = page.indexOf("Hello words");
        int pic = page.indexOf("pic.png");
        int video = page.indexOf("clip.mp4");
        // The page is passed as the message, so a failed order check shows the whole page.
        assertTrue(page, title >= 0 && title < audio && audio < text && text < pic && pic < video);
        assertTrue(page, page.contains("/files/"));
    }

    private View tile(MainActivity main) {
        TextView label = Screens.findText(main.getWindow().getDecorView(), app.getString(R.string.work_wenzhang));
        // The label's parent is the clickable tile; null is returned until the label is on screen,
        // which the earlier wait relies on.
        return label == null ? null : (View) label.getParent();
    }

    /** The picker's answer to the request the screen just made. */
    private void pick(Activity act, int requestCode, File file) {
        shadowOf(Looper.getMainLooper()).idle();
        // Takes the next result request the activity made, checks its request code, and answers it
        // with RESULT_OK and the file's uri.
        ShadowActivity.IntentForResult request = shadowOf(act).getNextStartedActivityForResult();
        assertEquals(requestCode, request.requestCode);
        shadowOf(act).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private File file(String name, int size) throws IOException {
        File f = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // Writes size zero bytes; a size of 0 gives an empty file, which the caller then
            // grows.
            out.write(new byte[size]);
        }
        return f;
    }

    @SuppressWarnings("unchecked")
    private static ArrayList<ArticleEditItem> list(CodeArticleAct act) throws Exception {
        return (ArrayList<ArticleEditItem>) field(act, "list");
    }

    /**
     * getDeclaredField searches only the object's own class, so an inherited field would not be
     * found.
     */
    private static Object field(Object o, String name) throws Exception {
        Field f = o.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(o);
    }

    private static String types(ArrayList<ArticleEditItem> list) {
        ArrayList<Integer> types = new ArrayList<>();
        for (ArticleEditItem item : list) {
            types.add(item.getType());
        }
        return types.toString();
    }


    static String get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
