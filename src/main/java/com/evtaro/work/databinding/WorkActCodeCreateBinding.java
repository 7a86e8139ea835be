/*
 * Typed view holder for the work_act_code_create layout. It holds the shared toolbar binding, two
 * RecyclerViews, three LinearLayouts, a session-date icon and two text views, plus a CodeCreateVM
 * slot that a subclass binds. The static factories inflate or bind the layout through
 * ViewDataBinding with the default component. The constructor stores each view once in a final
 * field, so these references stay fixed for the binding's life.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeCreateVM;

public abstract class WorkActCodeCreateBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivSetSessionDate;

  @NonNull
  public final LinearLayout layoutAd;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final RecyclerView layoutStyle;

  @NonNull
  public final RecyclerView layoutTool;

  @NonNull
  public final LinearLayout llSession;

  @NonNull
  public final TextView tvLasttime;

  @NonNull
  public final TextView tvSetSessionDate;

  @Bindable
  protected CodeCreateVM mViewModel;

  protected WorkActCodeCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, ImageView ivSetSessionDate, LinearLayout layoutAd,
      LinearLayout layoutInfo, RecyclerView layoutStyle, RecyclerView layoutTool,
      LinearLayout llSession, TextView tvLasttime, TextView tvSetSessionDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Registers the toolbar binding as contained in this one, so it is handled together with this
    // binding rather than on its own.
    setContainedBinding(this.includeToolbar);
    this.ivSetSessionDate = ivSetSessionDate;
    this.layoutAd = layoutAd;
    this.layoutInfo = layoutInfo;
    this.layoutStyle = layoutStyle;
    this.layoutTool = layoutTool;
    this.llSession = llSession;
    this.tvLasttime = tvLasttime;
    this.tvSetSessionDate = tvSetSessionDate;
  }

  public abstract void setViewModel(@Nullable CodeCreateVM viewModel);

  @Nullable
  public CodeCreateVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkActCodeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkActCodeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkActCodeCreateBinding>inflateInternal(inflater, R.layout.work_act_code_create, root, attachToRoot, component);
  }

  @NonNull
  public static WorkActCodeCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkActCodeCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back unattached and without parent layout params.
    return ViewDataBinding.<WorkActCodeCreateBinding>inflateInternal(inflater, R.layout.work_act_code_create, null, false, component);
  }

  public static WorkActCodeCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkActCodeCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result; the view is expected to be the root inflated from work_act_code_create.
    return (WorkActCodeCreateBinding)bind(component, view, R.layout.work_act_code_create);
  }
}
