/*
 * Holds typed references to the look button, type image and title text of the work_grid_record
 * layout, together with the RecordItemVM bound to it. Its static factories either inflate that
 * layout or attach to a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or the inherited bind with R.layout.work_grid_record, so the
 * data binding mapper for that layout id decides which concrete class comes back. A subclass
 * supplies setViewModel, and getViewModel only reads the stored field.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.RecordItemVM;

public abstract class WorkGridRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLook;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected RecordItemVM mViewModel;

  /**
   * The views arrive already resolved, so the constructor only stores them; _localFieldCount tells
   * the base class how many observable fields the subclass tracks.
   */
  protected WorkGridRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLook, ImageView ivType, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLook = btnLook;
    this.ivType = ivType;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable RecordItemVM viewModel);

  @Nullable
  public RecordItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkGridRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent registered with DataBindingUtil, which stays
    // null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkGridRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the new view tree is not
    // added to it.
    return ViewDataBinding.<WorkGridRecordBinding>inflateInternal(inflater, R.layout.work_grid_record, root, attachToRoot, component);
  }

  @NonNull
  public static WorkGridRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkGridRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<WorkGridRecordBinding>inflateInternal(inflater, R.layout.work_grid_record, null, false, component);
  }

  public static WorkGridRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkGridRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind looks up the binding class by the layout id, so the view passed in should
    // be the root of a work_grid_record layout.
    return (WorkGridRecordBinding)bind(component, view, R.layout.work_grid_record);
  }
}
