/*
 * Binding adapters for any View: a long-click listener, and a fixed width and height in pixels
 * written into its layout params.
 */
package com.evtaro.base.binding.viewadapter.view;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.BindingAdapter;

/**
 * 视图
 */
public final class ViewAdapter {

    @BindingAdapter("onLongClickListener")
    public static void setOnLongClickListener(View view, View.OnLongClickListener listener) {
        view.setOnLongClickListener(listener);
    }

    /**
     * Sets the view's width and height in px; 0 leaves that dimension as it is.
     */
    @BindingAdapter(value = {"viewWidth", "viewHeight"}, requireAll = false)
    public static void setViewWH(View view, int width, int height) {
        // Requires the view to already carry layout params.
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (width > 0) {
            params.width = width;
        }
        if (height > 0) {
            params.height = height;
        }
        // Setting the params back requests a new layout; changing the fields alone would not.
        view.setLayoutParams(params);
    }
}
