/*
 * Declares the binding type for one style item: the static inflate and bind factories pass the
 * work_item_style layout to ViewDataBinding, which builds the generated binding, with the short
 * overloads supplying DataBindingUtil.getDefaultComponent() as component. Subclasses keep the
 * StyleItemVM in mViewModel, which getViewModel returns.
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
import com.evtaro.work.ui.viewmodel.StyleItemVM;

/**
 * Binding for one style in the code screen (work_item_style). It exposes no view fields
 * and only holds the StyleItemVM.
 */
public abstract class WorkItemStyleBinding extends ViewDataBinding {
  /**
   * Bindable so the setter's notifyPropertyChanged(BR.viewModel) reaches observers; null until a
   * model is set.
   */
  @Bindable
  protected StyleItemVM mViewModel;

  protected WorkItemStyleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * WorkItemStyleBindingImpl stores the model, sets its view-model dirty bit and requests a
   * rebind, so the views change on the next binding pass.
   */
  public abstract void setViewModel(@Nullable StyleItemVM viewModel);

  @Nullable
  public StyleItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkItemStyleBinding>inflateInternal(inflater, R.layout.work_item_style, root, attachToRoot, component);
  }

  @NonNull
  public static WorkItemStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkItemStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached view with no layout params taken from a
    // parent.
    return ViewDataBinding.<WorkItemStyleBinding>inflateInternal(inflater, R.layout.work_item_style, null, false, component);
  }

  public static WorkItemStyleBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from work_item_style rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkItemStyleBinding bind(@NonNull View view, @Nullable Object component) {
    return (WorkItemStyleBinding)bind(component, view, R.layout.work_item_style);
  }
}
