/*
 * Declares the typed view holder for the work_liner_image layout. It exposes two marker ImageViews
 * and the icon ImageView, and holds one CodeImagesItemVM. The root ConstraintLayout stays private
 * to WorkLinerImageBindingImpl. Every static factory resolves to ViewDataBinding.inflateInternal
 * or bind with R.layout.work_liner_image, using DataBindingUtil's default component when none is
 * passed.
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
import com.evtaro.work.ui.viewmodel.CodeImagesItemVM;

public abstract class WorkLinerImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivChoic;

  @NonNull
  public final ImageView ivChoicCheck;

  @NonNull
  public final ImageView ivIcon;

  /**
   * Null until setViewModel runs. The subclass writes it, and getViewModel reads it back
   * unchanged.
   */
  @Bindable
  protected CodeImagesItemVM mViewModel;

  /**
   * WorkLinerImageBindingImpl passes 2 here, one observed slot each for check and roundingRadius.
   */
  protected WorkLinerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoic, ImageView ivChoicCheck, ImageView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoic = ivChoic;
    this.ivChoicCheck = ivChoicCheck;
    this.ivIcon = ivIcon;
  }

  public abstract void setViewModel(@Nullable CodeImagesItemVM viewModel);

  @Nullable
  public CodeImagesItemVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated row is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static WorkLinerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WorkLinerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<WorkLinerImageBinding>inflateInternal(inflater, R.layout.work_liner_image, root, attachToRoot, component);
  }

  @NonNull
  public static WorkLinerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WorkLinerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the returned tree is detached and carries no parent layout parameters.
    return ViewDataBinding.<WorkLinerImageBinding>inflateInternal(inflater, R.layout.work_liner_image, null, false, component);
  }

  public static WorkLinerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WorkLinerImageBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated work_liner_image layout for this cast to hold.
    return (WorkLinerImageBinding)bind(component, view, R.layout.work_liner_image);
  }
}
