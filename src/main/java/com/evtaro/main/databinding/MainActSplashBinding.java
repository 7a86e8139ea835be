/*
 * Typed access to the ad container of main_act_splash, plus static factories for that layout. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.main_act_splash, while
 * bind asks the data-binding mapper, which checks the root's tag and builds
 * MainActSplashBindingImpl. Overloads without a component pass DataBindingUtil's default one.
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

/**
 * Binding for the main_act_splash layout: the container the splash ad is put into.
 */
public abstract class MainActSplashBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutAd;

  /**
   * _localFieldCount counts observable fields watched by the subclass; the implementation passes
   * 0, as the layout declares none.
   */
  protected MainActSplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutAd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAd = layoutAd;
  }

  @NonNull
  public static MainActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainActSplashBinding>inflateInternal(inflater, R.layout.main_act_splash, root, attachToRoot, component);
  }

  @NonNull
  public static MainActSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainActSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and its XML layout params are not
    // resolved against a parent.
    return ViewDataBinding.<MainActSplashBinding>inflateInternal(inflater, R.layout.main_act_splash, null, false, component);
  }

  public static MainActSplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActSplashBinding bind(@NonNull View view, @Nullable Object component) {
    // A view whose tag is not "layout/main_act_splash_0" makes the mapper throw rather than return
    // a binding.
    return (MainActSplashBinding)bind(component, view, R.layout.main_act_splash);
  }
}
