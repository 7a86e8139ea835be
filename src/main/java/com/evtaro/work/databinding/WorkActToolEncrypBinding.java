/*
 * Abstract binding for the password tool layout with a bindable ToolEncrypVM. Its static factories
 * either inflate work_act_tool_encryp or wrap an already inflated view, each returning the
 * concrete subclass. The overloads without a component pass DataBindingUtil.getDefaultComponent()
 * on to the deprecated overloads that take one.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.ToolEncrypVM;

/**
 * Binding for the password tool (work_act_tool_encryp). It exposes no view fields
 * and only holds the ToolEncrypVM.
 */
public abstract class WorkActToolEncrypBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setViewModel, which then schedules a rebind; getViewModel returns it
   * as is.
   */
  @Bindable
  protected ToolEncrypVM mViewModel;

  protected WorkActToolEncrypBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ToolEncrypVM viewModel);

  @Nullable
  public ToolEncrypVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkActToolEncrypBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkActToolEncrypBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true and returns the
    // binding made for the new view, with the given component.
    return ViewDataBinding.<WorkActToolEncrypBinding>inflateInternal(inflater, R.layout.work_act_tool_encryp, root, attachToRoot, component);
  }

  @NonNull
  public static WorkActToolEncrypBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkActToolEncrypBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<WorkActToolEncrypBinding>inflateInternal(inflater, R.layout.work_act_tool_encryp, null, false, component);
  }

  public static WorkActToolEncrypBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from work_act_tool_encryp rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkActToolEncrypBinding bind(@NonNull View view, @Nullable Object component) {
    return (WorkActToolEncrypBinding)bind(component, view, R.layout.work_act_tool_encryp);
  }
}
