/*
 * Typed access to the two id-bearing views of main_act_main, plus static factories that inflate or
 * bind that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.main_act_main, while bind goes through the data-binding mapper, which checks the root's
 * tag and builds MainActMainBindingImpl. The overloads without a component pass DataBindingUtil's
 * default component.
 */
package com.evtaro.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.main.R;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

/**
 * Binding for the main_act_main layout: the tab fragments' container and the bottom tab bar.
 */
public abstract class MainActMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final PageNavigationView pagerBottomTab;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the implementation
   * passes 0, as the layout declares none.
   */
  protected MainActMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, PageNavigationView pagerBottomTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.pagerBottomTab = pagerBottomTab;
  }

  @NonNull
  public static MainActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActMainBinding>inflateInternal(inflater, R.layout.main_act_main, root, attachToRoot, component);
  }

  @NonNull
  public static MainActMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and its XML layout params are not
    // resolved against a parent.
    return ViewDataBinding.<MainActMainBinding>inflateInternal(inflater, R.layout.main_act_main, null, false, component);
  }

  public static MainActMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActMainBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose tag is not "layout/main_act_main_0" makes the mapper throw rather than return a
    // binding, so the cast only ever sees the right type.
    return (MainActMainBinding)bind(component, view, R.layout.main_act_main);
  }
}
