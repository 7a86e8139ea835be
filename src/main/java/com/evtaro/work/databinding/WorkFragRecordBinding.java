/*
 * Typed binding for the work_frag_record layout. It exposes the list view as recyclerView and
 * stores a RecordVM in mViewModel. The inflate and bind factories all resolve to
 * R.layout.work_frag_record, using the default DataBindingUtil component unless one is passed.
 * WorkFragRecordBindingImpl supplies setViewModel and the rebinding.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.RecordVM;

/**
 * Binding for layout work_frag_record; exposes the record list and holds the RecordVM that fills
 * it.
 */
public abstract class WorkFragRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected RecordVM mViewModel;

  protected WorkFragRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    // _localFieldCount is the number of observable slots the subclass watches;
    // WorkFragRecordBindingImpl passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The implementation stores the view model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable RecordVM viewModel);

  @Nullable
  public RecordVM getViewModel() {
    // Returns null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static WorkFragRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkFragRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkFragRecordBinding>inflateInternal(inflater, R.layout.work_frag_record, root, attachToRoot, component);
  }

  @NonNull
  public static WorkFragRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkFragRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is not attached to any parent, so the caller must place binding.getRoot() itself.
    return ViewDataBinding.<WorkFragRecordBinding>inflateInternal(inflater, R.layout.work_frag_record, null, false, component);
  }

  public static WorkFragRecordBinding bind(@NonNull View view) {
    // Wraps a view already inflated from work_frag_record instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkFragRecordBinding bind(@NonNull View view, @Nullable Object component) {
    return (WorkFragRecordBinding)bind(component, view, R.layout.work_frag_record);
  }
}
