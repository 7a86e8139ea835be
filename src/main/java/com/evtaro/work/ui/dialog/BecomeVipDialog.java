/*
 * Dialog fragment that shows a title built from a format string and a name, plus a positive and a
 * negative button. Either button dismisses it and then reports the choice to an optional
 * DialogClickListener. The title format and positive label default to string resources and can be
 * replaced by the setters before the view is created.
 */
package com.evtaro.work.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.evtaro.base.ui.dialog.BaseDialogFragment;
import com.evtaro.base.ui.dialog.DialogClickListener;
import com.evtaro.work.R;

public class BecomeVipDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * String resource used as a format whose placeholder takes the name from the arguments, e.g. a
     * format of "Welcome %s" with name "Gold" gives "Welcome Gold".
     */
    private int mTitleFormatResId = R.string.work_become_vip_dialog_content;
    private int mPositiveTextResId = R.string.work_become_vip_dialog_confirm;
    private DialogClickListener mClickListener;

    public static BecomeVipDialog newInstance(String name) {
        BecomeVipDialog dialog = new BecomeVipDialog();
        Bundle bundle = new Bundle();
        bundle.putString("name", name);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Public for the fragment manager to restore it; callers use newInstance, which puts the name
     * in the arguments.
     */
    public BecomeVipDialog() {

    }

    /**
     * Takes effect only if called before onCreateView, the one place the title is built.
     */
    public void setTitleFormat(int titleFormatResId) {
        this.mTitleFormatResId = titleFormatResId;
    }

    public void setPositiveText(int positiveTextResId) {
        this.mPositiveTextResId = positiveTextResId;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Only the buttons close it; touching outside does nothing.
        getDialog().setCanceledOnTouchOutside(false);
        View rootView = inflater.inflate(R.layout.work_dialog_become_vip, container);
        TextView title = rootView.findViewById(R.id.tv_title);
        // Reads the name that newInstance stored under "name".
        title.setText(String.format(getString(mTitleFormatResId), getArguments().getString("name")));
        TextView positve = rootView.findViewById(R.id.btn_positive);
        // Resource id overload of setText, so the label comes from the string resource set by
        // setPositiveText or the default.
        positve.setText(mPositiveTextResId);
        positve.setOnClickListener(this);
        rootView.findViewById(R.id.btn_negative).setOnClickListener(this);
        return rootView;
    }

    public void setOnClickListener(DialogClickListener listener) {
        this.mClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        // Dismisses before calling back, so either button closes the dialog even when no listener
        // is set.
        dismiss();
        int viewId = v.getId();
        if (viewId == R.id.btn_positive) {
            if (this.mClickListener != null) {
                this.mClickListener.onPositive();
            }
        } else if (viewId == R.id.btn_negative) {
            if (this.mClickListener != null) {
                this.mClickListener.onNegative();
            }
        }
    }
}
