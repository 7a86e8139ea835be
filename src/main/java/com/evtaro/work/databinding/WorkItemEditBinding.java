/*
 * Abstract binding for the work_item_edit row layout. It exposes the EditText and the title
 * TextView and holds the EditItemVM that drives them. The inflate overloads build the tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view. setViewModel
 * is abstract so the concrete subclass can mark its dirty bits and request a rebind.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.EditItemVM;

public abstract class WorkItemEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected EditItemVM mViewModel;

  /**
   * The concrete subclass passes 2 here, one slot each for the two ObservableFields it watches.
   */
  protected WorkItemEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtContent, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(@Nullable EditItemVM viewModel);

  @Nullable
  public EditItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return ViewDataBinding.<WorkItemEditBinding>inflateInternal(inflater, R.layout.work_item_edit, root, attachToRoot, component);
  }

  @NonNull
  public static WorkItemEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkItemEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no container layout parameters apply.
    return ViewDataBinding.<WorkItemEditBinding>inflateInternal(inflater, R.layout.work_item_edit, null, false, component);
  }

  public static WorkItemEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkItemEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from work_item_edit; the result is cast to this binding type.
    return (WorkItemEditBinding)bind(component, view, R.layout.work_item_edit);
  }
}
