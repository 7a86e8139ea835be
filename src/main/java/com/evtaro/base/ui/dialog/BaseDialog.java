package com.evtaro.base.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

/**
 * @ClassName: BaseDialog
 * @Description: 弹出框基类
 */
public class BaseDialog extends Dialog {
    protected Activity mActivity;

    /**
     * 0x80000000 is a half-transparent black, used as the default dim background.
     */
    public BaseDialog(Activity activity) {
        this(activity, 0x80000000);
    }

    public BaseDialog(Activity activity, int backColor) {
        // The dialog cannot be dismissed by touching outside it or by pressing back, so the caller
        // must close it.
        super(activity, android.R.style.Theme_NoTitleBar);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window win = getWindow();
        if (null != win) {
            win.setBackgroundDrawable(new ColorDrawable(backColor));
            win.setWindowAnimations(0);
        }
        mActivity = activity;
    }

    @Override
    public void dismiss() {
        // Skips dismiss once the activity is destroyed, when the window is gone.
        if (!mActivity.isDestroyed())
            super.dismiss();
    }
}
