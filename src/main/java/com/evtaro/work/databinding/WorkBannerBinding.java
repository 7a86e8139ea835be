/*
 * Declares the typed binding for the work_banner layout. It exposes the inflated pager and
 * indicator views and holds two bindable variables, a BannerVM and a BannerAdapter. Their setters
 * are abstract, so a subclass turns the values into view updates. The static inflate and bind
 * methods all end in ViewDataBinding.inflateInternal or bind with R.layout.work_banner, so they
 * produce bindings for that layout only.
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
import androidx.viewpager.widget.ViewPager;

import com.evtaro.work.R;
import com.evtaro.work.ui.widget.banner.BannerAdapter;
import com.evtaro.work.ui.widget.banner.BannerVM;
import com.evtaro.work.ui.widget.banner.IndicatorView;

public abstract class WorkBannerBinding extends ViewDataBinding {
  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final ViewPager pager;

  @Bindable
  protected BannerVM mBannerVM;

  @Bindable
  protected BannerAdapter mAdapter;

  /**
   * The subclass calls this once it has located the views; _localFieldCount is how many observable
   * fields the subclass can register for change tracking.
   */
  protected WorkBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView indicator, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.pager = pager;
  }

  public abstract void setBannerVM(@Nullable BannerVM bannerVM);

  @Nullable
  public BannerVM getBannerVM() {
    return mBannerVM;
  }

  public abstract void setAdapter(@Nullable BannerAdapter adapter);

  @Nullable
  public BannerAdapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static WorkBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil's default component, so they share it
    // with other layouts.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkBannerBinding>inflateInternal(inflater, R.layout.work_banner, root, attachToRoot, component);
  }

  @NonNull
  public static WorkBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WorkBannerBinding>inflateInternal(inflater, R.layout.work_banner, null, false, component);
  }

  public static WorkBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.work_banner.
    return (WorkBannerBinding)bind(component, view, R.layout.work_banner);
  }
}
