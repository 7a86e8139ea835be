package com.evtaro.base.utils;

import android.app.Activity;
import android.view.View;

public class BarUtils {

    /**
     * Hides the navigation bar (immersive, a swipe shows it for a moment) or shows it again.
     */
    public static void setNavBarVisibility(Activity activity, boolean isVisible) {
        View decorView = activity.getWindow().getDecorView();
        // IMMERSIVE_STICKY works only together with HIDE_NAVIGATION, so both flags are set and
        // cleared together.
        int flags = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        int visibility = decorView.getSystemUiVisibility();
        // Other flags, such as the light status bar, are kept.
        decorView.setSystemUiVisibility(isVisible ? visibility & ~flags : visibility | flags);
    }
}
