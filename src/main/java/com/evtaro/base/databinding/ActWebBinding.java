/*
 * Declares the typed view holder for the act_web layout: the included toolbar's binding, the
 * WebView and the WebVM variable. The static inflate and bind methods build an instance either
 * from a LayoutInflater or from a view that has already been inflated. The overloads without a
 * component pass DataBindingUtil's default component. setViewModel is left to the subclass, which
 * pushes the value into the views.
 */
package com.evtaro.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.R;
import com.evtaro.base.ui.web.WebVM;
import com.tencent.smtt.sdk.WebView;

public abstract class ActWebBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final WebView web;

  @Bindable
  protected WebVM mViewModel;

  protected ActWebBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Marks the toolbar binding as contained, so its rebind requests are routed through this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.includeToolbar);
    this.web = web;
  }

  public abstract void setViewModel(@Nullable WebVM viewModel);

  @Nullable
  public WebVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActWebBinding>inflateInternal(inflater, R.layout.act_web, root, attachToRoot, component);
  }

  @NonNull
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActWebBinding>inflateInternal(inflater, R.layout.act_web, null, false, component);
  }

  public static ActWebBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActWebBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated act_web layout.
    return (ActWebBinding)bind(component, view, R.layout.act_web);
  }
}
