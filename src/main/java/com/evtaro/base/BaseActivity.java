package com.evtaro.base;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.ui.dialog.LoadingDialog;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Base of every screen: MVVMHabit's page plus the status-bar hook and the app's loading dialog.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel>
        extends me.goldze.mvvmhabit.base.BaseActivity<V, VM> {
    private LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the page is set up first; a subclass override of
        // setStatusBar also runs here.
        setStatusBar();
    }

    /**
     * Colours the status bar; a screen overrides it for its own colour, or to leave the bar alone.
     */
    protected void setStatusBar() {
        setStatusBar(ContextCompat.getColor(this, R.color.bgColor1));
    }

    /**
     * Status bar in the given colour, with dark icons on a light colour.
     */
    protected void setStatusBar(int color) {
        Window window = getWindow();
        window.setStatusBarColor(color);
        // The light-status-bar flag exists only from API 23; below that the icons stay light
        // whatever the colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            int visibility = decorView.getSystemUiVisibility();
            // Luminance above 0.5 counts as light, so white (1.0) gets dark icons and black (0.0)
            // light ones; other visibility bits are kept.
            decorView.setSystemUiVisibility(ColorUtils.calculateLuminance(color) > 0.5
                    ? visibility | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : visibility & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    @Override
    public void showDialog(String title) {
        // Created on first use and reused by later calls on this screen.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dismissDialog() {
        // Does nothing before the first showDialog or when the dialog is already hidden.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
