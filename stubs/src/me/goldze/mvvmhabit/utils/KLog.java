// Replaces MVVMHabit's me.goldze.mvvmhabit.utils.KLog (own code, written from the callers).
package me.goldze.mvvmhabit.utils;

import android.util.Log;

/**
 * Logcat logging under the tag "KLog" (d takes its own tag).
 */
public final class KLog {
    private static final String TAG = "KLog";

    public static void i(Object msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(Object msg) {
        if (msg instanceof Throwable) {
            Log.e(TAG, "", (Throwable) msg);
        } else {
            Log.e(TAG, String.valueOf(msg));
        }
    }

    public static void d(String tag, Object msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
