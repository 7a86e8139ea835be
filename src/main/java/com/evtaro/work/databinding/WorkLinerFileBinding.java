/*
 * Declares the typed view holder for the work_liner_file layout. It exposes the root
 * ConstraintLayout, three ImageViews and the title TextView as final fields, and it holds one
 * CodeFilesItemVM variable. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.work_liner_file, and fills in
 * DataBindingUtil's default component when the caller gives none. The library then returns
 * WorkLinerFileBindingImpl, which writes the model into the views.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeFilesItemVM;

public abstract class WorkLinerFileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivChoic;

  @NonNull
  public final ImageView ivChoicCheck;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable backing field for the item model. It stays null until setViewModel is called, and
   * getViewModel returns it unchanged.
   */
  @Bindable
  protected CodeFilesItemVM mViewModel;

  /**
   * _localFieldCount sizes the table of observable fields the subclass listens to.
   * WorkLinerFileBindingImpl passes 3, one each for text, check and bg.
   */
  protected WorkLinerFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivChoic, ImageView ivChoicCheck, ImageView ivIcon,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.ivChoic = ivChoic;
    this.ivChoicCheck = ivChoicCheck;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind, so the views change on
   * the next binding pass rather than at once.
   */
  public abstract void setViewModel(@Nullable CodeFilesItemVM viewModel);

  @Nullable
  public CodeFilesItemVM getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated row is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static WorkLinerFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WorkLinerFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<WorkLinerFileBinding>inflateInternal(inflater, R.layout.work_liner_file, root, attachToRoot, component);
  }

  @NonNull
  public static WorkLinerFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static WorkLinerFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the inflated tree detached, with no parent
    // layout parameters applied.
    return ViewDataBinding.<WorkLinerFileBinding>inflateInternal(inflater, R.layout.work_liner_file, null, false, component);
  }

  public static WorkLinerFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static WorkLinerFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated work_liner_file layout.
    return (WorkLinerFileBinding)bind(component, view, R.layout.work_liner_file);
  }
}
