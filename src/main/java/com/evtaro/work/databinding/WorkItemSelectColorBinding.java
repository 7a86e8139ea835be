/*
 * Abstract binding for the work_item_select_color layout, which holds a single ImageView and a
 * SelectColorDialog.ItemVM. The inflate overloads create the tree through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing view. setViewModel is
 * abstract so the concrete subclass can record the change and schedule a rebind.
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
import com.evtaro.work.ui.dialog.SelectColorDialog;

public abstract class WorkItemSelectColorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @Bindable
  protected SelectColorDialog.ItemVM mViewModel;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass reserves.
   */
  protected WorkItemSelectColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  public abstract void setViewModel(@Nullable SelectColorDialog.ItemVM viewModel);

  @Nullable
  public SelectColorDialog.ItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkItemSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkItemSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<WorkItemSelectColorBinding>inflateInternal(inflater, R.layout.work_item_select_color, root, attachToRoot, component);
  }

  @NonNull
  public static WorkItemSelectColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkItemSelectColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout parameters are applied.
    return ViewDataBinding.<WorkItemSelectColorBinding>inflateInternal(inflater, R.layout.work_item_select_color, null, false, component);
  }

  public static WorkItemSelectColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkItemSelectColorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from work_item_select_color; the returned binding is cast
    // to this type.
    return (WorkItemSelectColorBinding)bind(component, view, R.layout.work_item_select_color);
  }
}
