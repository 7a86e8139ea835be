/*
 * Runs one app start through the splash and reports the screen it lands on. SplashActivity is
 * built with both permissions granted, and the main looper's clock is moved one second so the
 * splash starts its next activity. MainActivity is then built from that intent. print walks the
 * decor view, and any dialog still showing, and writes the text of each visible, non-empty
 * TextView. Finally the decor view is measured, laid out and drawn into a 720 by 1280 bitmap.
 */
package com.evtaro;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.evtaro.main.ui.MainActivity;
import com.evtaro.main.ui.SplashActivity;
import com.evtaro.testing.Screens;
import com.evtaro.testing.TestApp;
import com.evtaro.testing.Wait;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start, with Robolectric as its host (README: mvn -B -q test -Dtest=Launcher): the stand-in API server
 * runs in-process (TestApp points the base-URL setting at it), SplashActivity starts with its permissions granted,
 * the main looper runs past the splash, and the screen then shown is printed and saved to target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // server() returns the single instance that TestApp.onCreate already started, so this URL
        // is the one the app's base-URL setting holds.
        System.out.println("API server: " + TestApp.server().url());
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE);
        Robolectric.buildActivity(SplashActivity.class).setup();
        // idleFor moves the looper clock forward one second and runs every task posted with a
        // delay up to then, including the splash's delayed start of the next activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // waitNext takes the started intent off the shadow application's queue; building
        // MainActivity from it passes on whatever extras the splash put in.
        Activity main = Robolectric.buildActivity(MainActivity.class, Screens.waitNext()).setup().get();
        // The condition holds at once, so Wait.until idles the main looper a single time and
        // returns, running tasks posted during setup.
        Wait.until(() -> true);
        View root = main.getWindow().getDecorView();
        System.out.println("Screen: " + main.getClass().getName());
        print(root);
        // getLatestDialog gives null when no dialog was ever created; isShowing then leaves out
        // one that was already dismissed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog on top:");
            print(dialog.getWindow().getDecorView());
        }
        // EXACTLY specs force the decor view to the bitmap's 720 by 1280 size whatever its own
        // layout params say, so the drawing fills the image.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap shot = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/screen.png");
    }

    /**
     * A view that is not VISIBLE returns at once, so nothing under a hidden or gone group is
     * printed, even children marked visible.
     */
    private static void print(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
