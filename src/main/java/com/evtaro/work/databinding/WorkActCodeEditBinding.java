/*
 * Declares the typed view fields and the CodeEditVM variable for the work_act_code_edit layout,
 * and gives static inflate and bind factories that all go through ViewDataBinding. A concrete
 * subclass supplies setViewModel and receives the views through the protected constructor. The
 * two-argument forms use the default component from DataBindingUtil, and the forms that take a
 * component are deprecated.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeEditVM;

public abstract class WorkActCodeEditBinding extends ViewDataBinding {

    @Bindable
    protected CodeEditVM mViewModel;
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    @NonNull
    public final ImageView ivCode;
    @NonNull
    public final ImageView ivSetSessionDate;
    @NonNull
    public final LinearLayout layoutAd;
    @NonNull
    public final LinearLayout layoutInfo;
    @NonNull
    public final LinearLayout llPwd;
    @NonNull
    public final LinearLayout llSession;
    @NonNull
    public final TextView tvEdit;
    @NonNull
    public final TextView tvEditCode;
    @NonNull
    public final TextView tvLasttime;
    @NonNull
    public final TextView tvSaveCode;
    @NonNull
    public final TextView tvShareCode;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, passed on to
     * ViewDataBinding.
     */
    protected WorkActCodeEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        IncludeToolbarBinding includeToolbar, ImageView ivCode, ImageView ivSetSessionDate,
        LinearLayout layoutAd, LinearLayout layoutInfo, LinearLayout llPwd,
        LinearLayout llSession, TextView tvEdit, TextView tvEditCode, TextView tvLasttime,
        TextView tvSaveCode, TextView tvShareCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        // Makes the included toolbar binding a child of this one, so lifecycle and pending-binding
        // checks can reach it.
        setContainedBinding(this.includeToolbar);
        this.ivCode = ivCode;
        this.ivSetSessionDate = ivSetSessionDate;
        this.layoutAd = layoutAd;
        this.layoutInfo = layoutInfo;
        this.llPwd = llPwd;
        this.llSession = llSession;
        this.tvEdit = tvEdit;
        this.tvEditCode = tvEditCode;
        this.tvLasttime = tvLasttime;
        this.tvSaveCode = tvSaveCode;
        this.tvShareCode = tvShareCode;
    }

    /**
     * Each concrete binding stores the model and schedules a rebind of the views that use it.
     */
    public abstract void setViewModel(@Nullable CodeEditVM viewModel);

    @Nullable
    public CodeEditVM getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static WorkActCodeEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil. When attachToRoot is true, the inflated
        // view is added to the given root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WorkActCodeEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<WorkActCodeEditBinding>inflateInternal(inflater, R.layout.work_act_code_edit, root, attachToRoot, component);
    }

    @NonNull
    public static WorkActCodeEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WorkActCodeEditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing a null parent with attachToRoot false means the inflated layout has no parent
        // and is never attached.
        return ViewDataBinding.<WorkActCodeEditBinding>inflateInternal(inflater, R.layout.work_act_code_edit, null, false, component);
    }

    public static WorkActCodeEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static WorkActCodeEditBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree that is already inflated from work_act_code_edit. The cast assumes the
        // view was inflated from that layout.
        return (WorkActCodeEditBinding) ViewDataBinding.bind(component, view, R.layout.work_act_code_edit);
    }
}
