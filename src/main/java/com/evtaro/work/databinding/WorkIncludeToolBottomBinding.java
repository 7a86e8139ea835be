/*
 * Exposes the back and confirm images, divider, RecyclerView and title of
 * work_include_tool_bottom, together with a ToolBottomVM variable. Its static factories inflate
 * that layout or attach to an inflated view, and each one ends in ViewDataBinding.inflateInternal
 * or the inherited bind with R.layout.work_include_tool_bottom. A subclass implements
 * setToolBottomVM, and getToolBottomVM only returns the stored field.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.ToolBottomVM;

public abstract class WorkIncludeToolBottomBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnConfirm;

  /**
   * line carries no binding expression; the implementation resolves it through its id map at slot
   * 5.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ToolBottomVM mToolBottomVM;

  /**
   * _localFieldCount is how many observables the subclass watches;
   * WorkIncludeToolBottomBindingImpl passes two, the title field and the item list.
   */
  protected WorkIncludeToolBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView btnConfirm, View line,
      RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.line = line;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  public abstract void setToolBottomVM(@Nullable ToolBottomVM toolBottomVM);

  @Nullable
  public ToolBottomVM getToolBottomVM() {
    return mToolBottomVM;
  }

  @NonNull
  public static WorkIncludeToolBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app installs one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkIncludeToolBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the new views are added to
    // it.
    return ViewDataBinding.<WorkIncludeToolBottomBinding>inflateInternal(inflater, R.layout.work_include_tool_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static WorkIncludeToolBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkIncludeToolBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no container layout parameters and is left
    // detached.
    return ViewDataBinding.<WorkIncludeToolBottomBinding>inflateInternal(inflater, R.layout.work_include_tool_bottom, null, false, component);
  }

  public static WorkIncludeToolBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkIncludeToolBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the work_include_tool_bottom layout id, so the view passed in should
    // be that layout's root.
    return (WorkIncludeToolBottomBinding)bind(component, view, R.layout.work_include_tool_bottom);
  }
}
