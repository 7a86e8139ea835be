/*
 * Base for dialog fragments whose window has no title, a transparent background and full-screen
 * size, with RxLifecycle binding from RxDialogFragment.
 */
package com.evtaro.base.ui.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle2.components.support.RxDialogFragment;

/**
 * @ClassName: BaseDialogFragment
 * @Description: 弹出框Fragment基类
 */
public class BaseDialogFragment extends RxDialogFragment {
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        Window win = getDialog().getWindow();
        // The no-title feature has to be requested before super.onActivityCreated, which sets the
        // dialog's content view; requesting it after content is added throws.
        win.requestFeature(Window.FEATURE_NO_TITLE);
        super.onActivityCreated(savedInstanceState);
        win.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }
}
