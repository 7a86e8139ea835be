/*
 * Declares the binding type for the work_item_tool layout: it keeps the ToolItemVM and offers
 * static inflate and bind entry points that all end in ViewDataBinding's layout-keyed helpers.
 * WorkItemToolBindingImpl supplies setViewModel and the view updates, so callers inflate or bind
 * first and then set the view model.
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
import com.evtaro.work.ui.viewmodel.ToolItemVM;

/**
 * Binding for one tool item (work_item_tool). It exposes no view fields
 * and only holds the ToolItemVM.
 */
public abstract class WorkItemToolBinding extends ViewDataBinding {
  @Bindable
  protected ToolItemVM mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches; WorkItemToolBindingImpl
   * passes 2.
   */
  protected WorkItemToolBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model and schedule a rebind rather than updating views at once.
   */
  public abstract void setViewModel(@Nullable ToolItemVM viewModel);

  @Nullable
  public ToolItemVM getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static WorkItemToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkItemToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkItemToolBinding>inflateInternal(inflater, R.layout.work_item_tool, root, attachToRoot, component);
  }

  @NonNull
  public static WorkItemToolBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkItemToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to its container itself.
    return ViewDataBinding.<WorkItemToolBinding>inflateInternal(inflater, R.layout.work_item_tool, null, false, component);
  }

  public static WorkItemToolBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from work_item_tool rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkItemToolBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type for the
    // layout id.
    return (WorkItemToolBinding)bind(component, view, R.layout.work_item_tool);
  }
}
