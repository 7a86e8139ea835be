/*
 * Abstract binding for the work_include_tool_files toolbar layout. It exposes the back image, the
 * container, the right-hand text and the title views as final fields, and it holds the
 * FilesToolBarVM that drives them. The inflate overloads build the view tree through
 * ViewDataBinding.inflateInternal. The bind overloads attach to a view tree that already exists.
 * Setting the view model is abstract, so the concrete subclass can mark its dirty state and
 * schedule a rebind.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.FilesToolBarVM;

public abstract class WorkIncludeToolFilesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected FilesToolBarVM mToolBarVM;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the concrete class
   * passes 4, one per ObservableField it watches.
   */
  protected WorkIncludeToolFilesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, RelativeLayout layoutToolbar, TextView tvRight, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.layoutToolbar = layoutToolbar;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  public abstract void setToolBarVM(@Nullable FilesToolBarVM toolBarVM);

  @Nullable
  public FilesToolBarVM getToolBarVM() {
    return mToolBarVM;
  }

  @NonNull
  public static WorkIncludeToolFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkIncludeToolFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, LayoutInflater uses root only for layout parameters and does not
    // add the inflated view to it.
    return ViewDataBinding.<WorkIncludeToolFilesBinding>inflateInternal(inflater, R.layout.work_include_tool_files, root, attachToRoot, component);
  }

  @NonNull
  public static WorkIncludeToolFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkIncludeToolFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container and is
    // not attached anywhere.
    return ViewDataBinding.<WorkIncludeToolFilesBinding>inflateInternal(inflater, R.layout.work_include_tool_files, null, false, component);
  }

  public static WorkIncludeToolFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkIncludeToolFilesBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from work_include_tool_files,
    // then casts it to this type.
    return (WorkIncludeToolFilesBinding)bind(component, view, R.layout.work_include_tool_files);
  }
}
