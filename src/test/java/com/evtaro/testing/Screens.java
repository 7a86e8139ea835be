package com.evtaro.testing;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import org.robolectric.RuntimeEnvironment;

/** The screen steps the tests share: idling, started activities, finding views, reading a QR code. */
public final class Screens {
    private Screens() {
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the app started next, once the main looper is idle (null if none). */
    public static Intent next() {
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Waits until the app starts an activity and returns it. */
    public static Intent waitNext() {
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand out the intent it took;
        // getNextStartedActivity also removes that intent from the list.
        Wait.until(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The first shown TextView under root with exactly this text, or null. */
    public static TextView findText(View root, String text) {
        // isShown also needs every ancestor to be visible, so text in a hidden subtree is not
        // found.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = findText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The first view of the type under root (root included), or null. */
    public static <V extends View> V find(View root, Class<V> type) {
        // Visibility is not checked here, unlike findText.
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                V v = find(((ViewGroup) root).getChildAt(i), type);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** The texts under v, one a line. */
    public static String texts(View v) {
        // Any TextView subclass, a Button for instance, gives its own text and ends the descent.
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder s = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            // Nested groups add their own trailing newline, so the result can hold blank lines.
            s.append(texts(((ViewGroup) v).getChildAt(i))).append('\n');
        }
        return s.toString();
    }

    /** The text of the QR code in the bitmap. */
    public static String decode(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        // The stride equals the width, so rows are packed one after another in pixels.
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        try {
            return new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(w, h, pixels)))).getText();
        } catch (Exception e) {
            // A bitmap with no readable code fails the test as an assertion error instead of a
            // checked exception.
            throw new AssertionError(e);
        }
    }
}
