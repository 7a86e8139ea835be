/*
 * Declares the binding type for a Make tile: the static inflate and bind factories hand the
 * work_grid_make layout to ViewDataBinding, which builds the generated binding for it. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent(). Subclasses store the model in
 * mViewModel, which getViewModel reads back.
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
import com.evtaro.work.ui.viewmodel.MakeItemVM;

/**
 * Binding for one Make tile (work_grid_make). It exposes no view fields
 * and only holds the MakeItemVM.
 */
public abstract class WorkGridMakeBinding extends ViewDataBinding {
  /**
   * Marked bindable so notifyPropertyChanged(BR.viewModel) in the setter reaches observers of this
   * binding; it stays null until a model is set.
   */
  @Bindable
  protected MakeItemVM mViewModel;

  protected WorkGridMakeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * WorkGridMakeBindingImpl implements this by storing the model, flagging it dirty and requesting
   * a rebind, so the views update on the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable MakeItemVM viewModel);

  @Nullable
  public MakeItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkGridMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkGridMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkGridMakeBinding>inflateInternal(inflater, R.layout.work_grid_make, root, attachToRoot, component);
  }

  @NonNull
  public static WorkGridMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkGridMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tile whose root gets no layout
    // params from a parent.
    return ViewDataBinding.<WorkGridMakeBinding>inflateInternal(inflater, R.layout.work_grid_make, null, false, component);
  }

  public static WorkGridMakeBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from work_grid_make rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkGridMakeBinding bind(@NonNull View view, @Nullable Object component) {
    return (WorkGridMakeBinding)bind(component, view, R.layout.work_grid_make);
  }
}
