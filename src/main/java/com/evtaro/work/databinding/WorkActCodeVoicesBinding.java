/*
 * Declares the typed view handles and the view-model slot for the work_act_code_voices layout,
 * along with static factories that inflate or bind that layout. Each inflate and bind overload
 * that takes no component forwards to its deprecated twin with
 * DataBindingUtil.getDefaultComponent(). That twin then hands the layout id to ViewDataBinding, so
 * every path produces the same layout. Subclasses supply setViewModel; getViewModel only reads
 * back mViewModel.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeVoicesVM;

public abstract class WorkActCodeVoicesBinding extends ViewDataBinding {
  @NonNull
  public final TextView addLocalFile;

  @NonNull
  public final Button btnAddCreate;

  @NonNull
  public final Button btnAddFile;

  @NonNull
  public final WorkIncludeToolFilesBinding includeToolbar;

  @NonNull
  public final TextView tvAddNewVoice;

  /**
   * Stays null until a subclass's setViewModel runs, so getViewModel and any reader must allow for
   * null.
   */
  @Bindable
  protected CodeVoicesVM mViewModel;

  protected WorkActCodeVoicesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addLocalFile, Button btnAddCreate, Button btnAddFile,
      WorkIncludeToolFilesBinding includeToolbar, TextView tvAddNewVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addLocalFile = addLocalFile;
    this.btnAddCreate = btnAddCreate;
    this.btnAddFile = btnAddFile;
    this.includeToolbar = includeToolbar;
    // Links the included toolbar binding to this binding as its container. The subclass then
    // drives the toolbar through invalidateAll and executeBindingsOn.
    setContainedBinding(this.includeToolbar);
    this.tvAddNewVoice = tvAddNewVoice;
  }

  public abstract void setViewModel(@Nullable CodeVoicesVM viewModel);

  @Nullable
  public CodeVoicesVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkActCodeVoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, LayoutInflater adds the new view under root; with false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkActCodeVoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkActCodeVoicesBinding>inflateInternal(inflater, R.layout.work_act_code_voices, root, attachToRoot, component);
  }

  @NonNull
  public static WorkActCodeVoicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkActCodeVoicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false create the view detached, with no layout parameters taken from a
    // parent.
    return ViewDataBinding.<WorkActCodeVoicesBinding>inflateInternal(inflater, R.layout.work_act_code_voices, null, false, component);
  }

  public static WorkActCodeVoicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkActCodeVoicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view was inflated from a layout whose binding is
    // not this type.
    return (WorkActCodeVoicesBinding)bind(component, view, R.layout.work_act_code_voices);
  }
}
