// Replaces MVVMHabit's me.goldze.mvvmhabit.utils.Utils (own code, written from the callers).
package me.goldze.mvvmhabit.utils;

import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Holds the application context for the other utils; init(Context) is called from the Application.
 */
public final class Utils {
    @SuppressLint("StaticFieldLeak")
    private static Context context;

    public static void init(Context context) {
        Utils.context = context.getApplicationContext();
    }

    /**
     * Gives null before init; MVVMHabit throws.
     */
    public static Context getContext() {
        return context;
    }
}
