/*
 * Declares the button and included toolbar for the work_act_code_videos layout, plus a
 * CodeVideosVM variable that subclasses set through setViewModel. The static inflate and bind
 * overloads all resolve to inflateInternal or bind with that layout id. The include here is a
 * WorkIncludeToolFilesBinding.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeVideosVM;

public abstract class WorkActCodeVideosBinding extends ViewDataBinding {
  // views
  @NonNull
  public final Button btnAddFile;

  @NonNull
  public final WorkIncludeToolFilesBinding includeToolbar;
  // variables
  @Bindable
  protected CodeVideosVM mViewModel;
  /**
   * _localFieldCount is the number of observable slots the subclass registers.
   */
  protected WorkActCodeVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddFile, WorkIncludeToolFilesBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFile = btnAddFile;
    this.includeToolbar = includeToolbar;
    // Only the include is registered as contained. The button is a plain view reference.
    setContainedBinding(this.includeToolbar);
  }
  public abstract void setViewModel(@Nullable CodeVideosVM viewModel);
  @Nullable
  public CodeVideosVM getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static WorkActCodeVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static WorkActCodeVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so this layout id must produce this binding class.
    return (WorkActCodeVideosBinding)inflateInternal(inflater, R.layout.work_act_code_videos, root, attachToRoot, component);
  }
  @NonNull
  public static WorkActCodeVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static WorkActCodeVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return (WorkActCodeVideosBinding)inflateInternal(inflater, R.layout.work_act_code_videos, null, false, component);
  }
  public static WorkActCodeVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static WorkActCodeVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout with the given component.
    return (WorkActCodeVideosBinding)bind(component, view, R.layout.work_act_code_videos);
  }
}
