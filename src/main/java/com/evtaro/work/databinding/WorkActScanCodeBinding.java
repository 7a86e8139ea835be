/*
 * Declares typed handles for the back button, torch icon, camera surface and ViewfinderView of the
 * work_act_scan_code layout, plus a nullable ScanCodeVM slot that subclasses set. The static
 * inflate and bind overloads fill in the default component when none is given and pass the layout
 * id to ViewDataBinding. Callers therefore get a binding whose fields already point at the
 * laid-out views.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.ScanCodeVM;
import com.king.zxing.ViewfinderView;

public abstract class WorkActScanCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView ivTorch;

  /**
   * WorkActScanCodeBindingImpl attaches no binding expression to surfaceView, viewfinderView or
   * ivTorch; they are exposed only as view handles.
   */
  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final ViewfinderView viewfinderView;

  @Bindable
  protected ScanCodeVM mViewModel;

  protected WorkActScanCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView ivTorch, SurfaceView surfaceView,
      ViewfinderView viewfinderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.ivTorch = ivTorch;
    this.surfaceView = surfaceView;
    this.viewfinderView = viewfinderView;
  }

  /**
   * The implementation stores the value into mViewModel and schedules a rebind, so getViewModel
   * and the bound views agree.
   */
  public abstract void setViewModel(@Nullable ScanCodeVM viewModel);

  @Nullable
  public ScanCodeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkActScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkActScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every factory uses this one layout id. attachToRoot follows LayoutInflater: true adds the
    // view under root, false uses root only for layout parameters.
    return ViewDataBinding.<WorkActScanCodeBinding>inflateInternal(inflater, R.layout.work_act_scan_code, root, attachToRoot, component);
  }

  @NonNull
  public static WorkActScanCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkActScanCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a detached view with no parent-derived layout parameters.
    return ViewDataBinding.<WorkActScanCodeBinding>inflateInternal(inflater, R.layout.work_act_scan_code, null, false, component);
  }

  public static WorkActScanCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkActScanCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view belongs to a binding of another type.
    return (WorkActScanCodeBinding)bind(component, view, R.layout.work_act_scan_code);
  }
}
