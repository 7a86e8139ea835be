/*
 * Exposes the create button and the ad container of work_include_code_base, together with a
 * CodeTextVM variable. Its static factories either inflate that layout or attach to views already
 * inflated from it. Every path ends in ViewDataBinding.inflateInternal or the inherited bind with
 * R.layout.work_include_code_base, so the mapper for that layout id picks the concrete class. A
 * subclass implements setViewModel, and getViewModel returns the stored field as is.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeTextVM;

public abstract class WorkIncludeCodeBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreate;

  @NonNull
  public final FrameLayout layoutAd;

  @Bindable
  protected CodeTextVM mViewModel;

  /**
   * The views come in already resolved; _localFieldCount is the number of observables the subclass
   * tracks, and WorkIncludeCodeBaseBindingImpl passes zero.
   */
  protected WorkIncludeCodeBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreate, FrameLayout layoutAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.layoutAd = layoutAd;
  }

  public abstract void setViewModel(@Nullable CodeTextVM viewModel);

  @Nullable
  public CodeTextVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkIncludeCodeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless the app
    // sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkIncludeCodeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated views are
    // added to it.
    return ViewDataBinding.<WorkIncludeCodeBaseBinding>inflateInternal(inflater, R.layout.work_include_code_base, root, attachToRoot, component);
  }

  @NonNull
  public static WorkIncludeCodeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkIncludeCodeBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so nothing is attached and no container layout parameters apply.
    return ViewDataBinding.<WorkIncludeCodeBaseBinding>inflateInternal(inflater, R.layout.work_include_code_base, null, false, component);
  }

  public static WorkIncludeCodeBaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkIncludeCodeBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in should come from a work_include_code_base layout, because the lookup is
    // keyed by that layout id.
    return (WorkIncludeCodeBaseBinding)bind(component, view, R.layout.work_include_code_base);
  }
}
