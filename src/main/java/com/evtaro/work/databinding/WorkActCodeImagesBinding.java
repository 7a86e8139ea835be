/*
 * Abstract binding for the work_act_code_images layout. It exposes the add button and the included
 * toolbar binding as fields and holds the CodeImagesVM that a concrete subclass renders. Each
 * inflate overload ends in inflateInternal with this layout id, and each bind overload ends in
 * bind(component, view, layout id). The overloads without a component argument pass
 * DataBindingUtil's default component.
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
import com.evtaro.work.ui.viewmodel.CodeImagesVM;

public abstract class WorkActCodeImagesBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddFile;

  @NonNull
  public final WorkIncludeToolFilesBinding includeToolbar;

  @Bindable
  protected CodeImagesVM mViewModel;

  protected WorkActCodeImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddFile, WorkIncludeToolFilesBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddFile = btnAddFile;
    this.includeToolbar = includeToolbar;
    // Makes this binding the parent of the included toolbar binding, right after the field is
    // assigned.
    setContainedBinding(this.includeToolbar);
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind; getViewModel returns
   * whatever was stored, possibly null.
   */
  public abstract void setViewModel(@Nullable CodeImagesVM viewModel);

  @Nullable
  public CodeImagesVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkActCodeImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActCodeImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkActCodeImagesBinding>inflateInternal(inflater, R.layout.work_act_code_images, root, attachToRoot, component);
  }

  @NonNull
  public static WorkActCodeImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActCodeImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false returns a detached root that the caller must add to a view
    // hierarchy itself.
    return ViewDataBinding.<WorkActCodeImagesBinding>inflateInternal(inflater, R.layout.work_act_code_images, null, false, component);
  }

  public static WorkActCodeImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkActCodeImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type, so the view must come from
    // work_act_code_images.
    return (WorkActCodeImagesBinding)bind(component, view, R.layout.work_act_code_images);
  }
}
