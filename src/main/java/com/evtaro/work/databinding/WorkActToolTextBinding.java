/*
 * Typed binding for the text tool layout. Every inflate and bind factory resolves to
 * R.layout.work_act_tool_text through ViewDataBinding's inflateInternal or bind. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The concrete
 * WorkActToolTextBindingImpl implements setViewModel and the rebinding, while this class keeps the
 * view model in mViewModel for getViewModel to return.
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
import com.evtaro.work.ui.viewmodel.ToolTextVM;

/**
 * Binding for the text tool (work_act_tool_text). It exposes no view fields
 * and only holds the ToolTextVM.
 */
public abstract class WorkActToolTextBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setViewModel, which stores it before marking the view model
   * dirty, so the next executeBindings reads the new value.
   */
  @Bindable
  protected ToolTextVM mViewModel;

  protected WorkActToolTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ToolTextVM viewModel);

  @Nullable
  public ToolTextVM getViewModel() {
    // Returns null until setViewModel has been called, or after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static WorkActToolTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkActToolTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is handed to inflateInternal unchanged, and a null component is passed through
    // as given.
    return ViewDataBinding.<WorkActToolTextBinding>inflateInternal(inflater, R.layout.work_act_tool_text, root, attachToRoot, component);
  }

  @NonNull
  public static WorkActToolTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkActToolTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is detached, so the caller must
    // add binding.getRoot() to a parent itself.
    return ViewDataBinding.<WorkActToolTextBinding>inflateInternal(inflater, R.layout.work_act_tool_text, null, false, component);
  }

  public static WorkActToolTextBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from work_act_tool_text rather than inflating a new
    // one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkActToolTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (WorkActToolTextBinding)bind(component, view, R.layout.work_act_tool_text);
  }
}
