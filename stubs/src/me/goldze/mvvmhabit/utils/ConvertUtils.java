// Replaces MVVMHabit's me.goldze.mvvmhabit.utils.ConvertUtils (own code, written from the callers).
package me.goldze.mvvmhabit.utils;

/**
 * dp/sp/px conversions with the display metrics of the Utils context, rounded to the nearest int.
 */
public final class ConvertUtils {
    public static int dp2px(float dpValue) {
        final float scale = Utils.getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int px2dp(float pxValue) {
        final float scale = Utils.getContext().getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    public static int sp2px(float spValue) {
        final float fontScale = Utils.getContext().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }
}
