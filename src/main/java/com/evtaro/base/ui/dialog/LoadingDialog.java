/*
 * Shows a loading indicator that the user cannot cancel: a full-screen transparent dialog with a
 * 120dp square image centred on a rounded, half-transparent black panel. The whole view tree is
 * built in code, and Glide loads the image into it.
 */
package com.evtaro.base.ui.dialog;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.evtaro.base.R;

import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * @ClassName: LoadingDialog
 * @Description: 加载中弹出框
 */
public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Activity activity) {
        // A transparent window background means only the rounded panel darkens anything, not the
        // whole screen.
        super(activity, Color.TRANSPARENT);
        FrameLayout contentView = new FrameLayout(activity);
        contentView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        ImageView imageView = new ImageView(activity);
        // dp2px scales by screen density, so 120dp becomes 360px at 3x.
        int size = ConvertUtils.dp2px(120);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        params.gravity = Gravity.CENTER;
        imageView.setLayoutParams(params);
        // CENTER draws the drawable unscaled in the middle of the view, leaving a margin of panel
        // visible around it.
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        Glide.with(mActivity).load(ContextCompat.getDrawable(mActivity, R.drawable.ic_loading)).into(imageView);
        GradientDrawable drawable = new GradientDrawable();
        // The same half-transparent black, here with 8dp rounded corners
        // behind the loading image.
        drawable.setColor(0x80000000);
        drawable.setCornerRadius(ConvertUtils.dp2px(8));
        imageView.setBackground(drawable);
        contentView.addView(imageView);
        setContentView(contentView);
    }
}
