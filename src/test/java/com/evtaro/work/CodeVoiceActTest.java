/*
 * Drives the voice-recording screen under Robolectric, using the wave view as its one record, stop
 * and play control and reading the description and timer text to follow each state. One test
 * refuses the RECORD_AUDIO request. Another walks through a stop that comes too soon, a recording,
 * playback to the end, replay, delete and save. The last checks that tearing the activity down
 * stops the recorder and the clock. record() reaches the view model's private recorder by
 * reflection to learn the clip path, then fills that file and registers its duration with
 * ShadowMediaPlayer so playback can run. Timing combines real sleeps with main-looper idling.
 */
package com.evtaro.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.evtaro.work.ui.activity.CodeVoiceAct;
import com.evtaro.work.ui.viewmodel.CodeVoiceVM;
import com.evtaro.work.ui.viewmodel.VoiceRecorder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;

/** J21 (issue 11): the voice recorder. */
@RunWith(RobolectricTestRunner.class)
public class CodeVoiceActTest {
    /**
     * Robolectric's application, used only to resolve string resources so the assertions follow
     * the app's own texts.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void refusedRecordingPermissionClosesTheScreen() {
        CodeVoiceAct act = Robolectric.buildActivity(CodeVoiceAct.class).setup().get();
        // No permission is granted, so setup asks for one; the shadow keeps the last request so
        // the test can answer it with the same request code.
        ShadowActivity.PermissionsRequest asked = shadowOf(act).getLastRequestedPermission();
        assertEquals(Manifest.permission.RECORD_AUDIO, asked.requestedPermissions[0]);
        // Answers the request directly as the system would, with every entry denied.
        act.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(app.getString(R.string.work_permission_denied), ShadowToast.getTextOfLatestToast());
        assertTrue(act.isFinishing());
    }

    @Test
    public void recordsPlaysDeletesAndSavesTheClipForTheCaller() throws Exception {
        // With both permissions already granted, setup asks nothing and the screen opens in its
        // ready state.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        CodeVoiceAct act = Robolectric.buildActivity(CodeVoiceAct.class).setup().get();
        // The delete and save buttons have no ids used here; they are found by position as the
        // last child of the wave view's parent, delete first and save second, so reordering that
        // layout breaks these lookups.
        ViewGroup root = (ViewGroup) act.findViewById(R.id.wave_view).getParent();
        ViewGroup pair = (ViewGroup) root.getChildAt(root.getChildCount() - 1);
        View delete = pair.getChildAt(0);
        View save = pair.getChildAt(1);
        assertEquals(app.getString(R.string.work_voice_prepare), text(act, R.id.tv_desc));
        assertEquals(View.GONE, save.getVisibility());

        // A stop before anything is written: too short, back to the ready state.
        act.findViewById(R.id.wave_view).performClick();
        assertEquals(app.getString(R.string.work_voice_ing), text(act, R.id.tv_desc));
        act.findViewById(R.id.wave_view).performClick();
        // The toast is compared with a literal string, not a resource, so changing that text in
        // the app means changing it here as well.
        assertEquals("录音时间太短请重试", ShadowToast.getTextOfLatestToast());
        assertEquals(app.getString(R.string.work_voice_prepare), text(act, R.id.tv_desc));

        // Record; stopping plays it back to its end.
        record(act);
        assertEquals(app.getString(R.string.work_voice_play), text(act, R.id.tv_desc));
        assertEquals(View.VISIBLE, delete.getVisibility());
        // Advancing the clock two seconds takes it past the 1000 ms duration that record()
        // registers, so the shadow player reaches completion and the screen returns to its stopped
        // text.
        idle(2);
        assertEquals(app.getString(R.string.work_voice_stop), text(act, R.id.tv_desc));
        // The timer keeps showing the recorded length, which is one second from the sleep in
        // record().
        assertEquals("00:00:01", text(act, R.id.tv_timer));
        // Play, then stop.
        act.findViewById(R.id.wave_view).performClick();
        assertEquals(app.getString(R.string.work_voice_play), text(act, R.id.tv_desc));
        act.findViewById(R.id.wave_view).performClick();
        assertEquals(app.getString(R.string.work_voice_stop), text(act, R.id.tv_desc));
        // Delete: back to the start.
        delete.performClick();
        // idle(0) runs the tasks already posted without moving the clock.
        idle(0);
        assertEquals(app.getString(R.string.work_voice_prepare), text(act, R.id.tv_desc));
        assertEquals("00:00:00", text(act, R.id.tv_timer));
        assertEquals(View.GONE, save.getVisibility());

        // Save returns the file's Uri.
        File clip = record(act);
        save.performClick();
        assertTrue(act.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        // The result data must be the file Uri of exactly the path the recorder reported.
        assertEquals(Uri.fromFile(clip), shadowOf(act).getResultIntent().getData());
    }

    @Test
    public void leavingWhileRecordingStopsTheRecorderAndTheClock() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS);
        ActivityController<CodeVoiceAct> controller = Robolectric.buildActivity(CodeVoiceAct.class).setup();
        // ViewModelProvider on the same activity returns the instance the activity already holds,
        // so this is the screen's own view model.
        CodeVoiceVM vm = new ViewModelProvider(controller.get()).get(CodeVoiceVM.class);
        controller.get().findViewById(R.id.wave_view).performClick();
        // Reads the private field mVoiceRecorder by name; renaming that field makes this fail at
        // run time, not at compile time.
        Field field = CodeVoiceVM.class.getDeclaredField("mVoiceRecorder");
        field.setAccessible(true);
        VoiceRecorder recorder = (VoiceRecorder) field.get(vm);
        assertTrue(recorder.isRecording());
        // Drives the full teardown through pause, stop and destroy, as a user leaving the screen
        // would.
        controller.pause().stop().destroy();
        assertFalse(recorder.isRecording());
        // A real second plus a one-second idle would have moved a running clock to 00:00:01, so
        // reading 00:00:00 shows that the clock stopped with the recorder.
        Thread.sleep(1000);
        idle(1);
        assertEquals("00:00:00", vm.timerText.get());
    }

    /** Taps record, lets the recorder write its file for a second (the app times it by the wall clock), taps stop. */
    private File record(CodeVoiceAct act) throws Exception {
        // Starts recording and checks the recording text before the recorder is looked up.
        act.findViewById(R.id.wave_view).performClick();
        assertEquals(app.getString(R.string.work_voice_ing), text(act, R.id.tv_desc));
        Field recorder = CodeVoiceVM.class.getDeclaredField("mVoiceRecorder");
        recorder.setAccessible(true);
        // The recorder is reached through a new provider lookup; the File object is built from its
        // path before anything has been written there.
        File clip = new File(((VoiceRecorder) recorder.get(new ViewModelProvider(act).get(CodeVoiceVM.class))).getVoiceFilePath());
        // The real sleep moves the wall clock and idle(1) moves the looper, so both reach one
        // second and the timer reads 00:00:01.
        Thread.sleep(1000);
        idle(1);
        assertEquals("00:00:01", text(act, R.id.tv_timer));
        // Writes 64 zero bytes so the clip file exists with content; the shadow player never
        // decodes it.
        Files.write(clip.toPath(), new byte[64]);
        // MediaInfo(1000, 0) gives a 1000 ms duration and no preparation delay, keyed by this
        // path, so the player set up with this file can prepare and finish.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getAbsolutePath()),
                new ShadowMediaPlayer.MediaInfo(1000, 0));
        // The stop tap; idle(0) then runs the state change it posts.
        act.findViewById(R.id.wave_view).performClick();
        idle(0);
        return clip;
    }

    /**
     * Idles first so pending main-thread updates, such as bound text, land before the view is
     * read.
     */
    private static String text(Activity act, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) act.findViewById(id)).getText().toString();
    }

    /**
     * idleFor moves the main looper's clock forward and runs each delayed task that falls due
     * within that span.
     */
    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }
}
