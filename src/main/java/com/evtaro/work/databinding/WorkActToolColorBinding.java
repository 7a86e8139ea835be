/*
 * Holds only a nullable ToolColorVM slot for the work_act_tool_color layout. It has no view
 * handles, and the local observable count goes straight to ViewDataBinding. The short inflate and
 * bind overloads supply DataBindingUtil.getDefaultComponent() to the deprecated ones, which carry
 * the layout id.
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
import com.evtaro.work.ui.viewmodel.ToolColorVM;

public abstract class WorkActToolColorBinding extends ViewDataBinding {
  @Bindable
  protected ToolColorVM mViewModel;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields, so a subclass passes the
   * number of slots it registers.
   */
  protected WorkActToolColorBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations decide how a new view model reaches the views; getViewModel only returns
   * mViewModel.
   */
  public abstract void setViewModel(@Nullable ToolColorVM viewModel);

  @Nullable
  public ToolColorVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkActToolColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkActToolColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the new view under root, false uses root only
    // for layout parameters.
    return ViewDataBinding.<WorkActToolColorBinding>inflateInternal(inflater, R.layout.work_act_tool_color, root, attachToRoot, component);
  }

  @NonNull
  public static WorkActToolColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkActToolColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the view detached, without parent layout parameters.
    return ViewDataBinding.<WorkActToolColorBinding>inflateInternal(inflater, R.layout.work_act_tool_color, null, false, component);
  }

  public static WorkActToolColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkActToolColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of a different type.
    return (WorkActToolColorBinding)bind(component, view, R.layout.work_act_tool_color);
  }
}
