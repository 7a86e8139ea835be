/*
 * Declares the typed view holder for the work_liner_video layout. It exposes four ImageViews
 * (ivChoic, ivChoicCheck, ivIcon, ivPlay) and holds one CodeVideosItemVM. The static inflate and
 * bind methods all reach ViewDataBinding.inflateInternal or bind with R.layout.work_liner_video,
 * filling in DataBindingUtil's default component when the caller gives none. setViewModel is left
 * abstract for the subclass that writes the model into the views.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeVideosItemVM;

public abstract class WorkLinerVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoic;

  @NonNull
  public final ImageView ivChoicCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Bindable backing field. It is null until setViewModel runs, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected CodeVideosItemVM mViewModel;

  /**
   * _localFieldCount sizes the subclass's table of observed fields. The four views arrive already
   * located by the library's view mapping.
   */
  protected WorkLinerVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoic, ImageView ivChoicCheck, ImageView ivIcon, ImageView ivPlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoic = ivChoic;
    this.ivChoicCheck = ivChoicCheck;
    this.ivIcon = ivIcon;
    this.ivPlay = ivPlay;
  }

  /**
   * The subclass stores the model here and schedules the views to refresh on the next binding
   * pass.
   */
  public abstract void setViewModel(@Nullable CodeVideosItemVM viewModel);

  @Nullable
  public CodeVideosItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkLinerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component into the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WorkLinerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<WorkLinerVideoBinding>inflateInternal(inflater, R.layout.work_liner_video, root, attachToRoot, component);
  }

  @NonNull
  public static WorkLinerVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WorkLinerVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree detached, with no parent
    // layout parameters applied.
    return ViewDataBinding.<WorkLinerVideoBinding>inflateInternal(inflater, R.layout.work_liner_video, null, false, component);
  }

  public static WorkLinerVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WorkLinerVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated work_liner_video layout.
    return (WorkLinerVideoBinding)bind(component, view, R.layout.work_liner_video);
  }
}
