/*
 * Declares the view references and model slot for the voice list row layout, plus static factories
 * that inflate R.layout.work_liner_voice or attach to a view already inflated from it. The
 * concrete binding fills the three final view fields through the constructor and implements
 * setViewModel; callers read the model back through getViewModel.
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

import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeVoicesItemVM;

public abstract class WorkLinerVoiceBinding extends ViewDataBinding {
  @NonNull public final ImageView ivChoic;

  @NonNull public final ImageView ivChoicCheck;

  @NonNull public final TextView ivIcon;

  /**
   * Marked bindable so the setter's notifyPropertyChanged(BR.viewModel) reaches observers of this
   * property; it stays null until a model is set.
   */
  @Bindable
  protected CodeVoicesItemVM mViewModel;

  protected WorkLinerVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChoic, ImageView ivChoicCheck, TextView ivIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChoic = ivChoic;
    this.ivChoicCheck = ivChoicCheck;
    this.ivIcon = ivIcon;
  }

  public abstract void setViewModel(@Nullable CodeVoicesItemVM viewModel);

  @Nullable
  public CodeVoicesItemVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkLinerVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, the parent only supplies
    // layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkLinerVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WorkLinerVoiceBinding>inflateInternal(inflater, R.layout.work_liner_voice, root, attachToRoot, component);
  }

  @NonNull
  public static WorkLinerVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WorkLinerVoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is neither attached nor given layout parameters
    // from a container.
    return ViewDataBinding.<WorkLinerVoiceBinding>inflateInternal(inflater, R.layout.work_liner_voice, null, false, component);
  }

  public static WorkLinerVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkLinerVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from work_liner_voice.
    return (WorkLinerVoiceBinding)bind(component, view, R.layout.work_liner_voice);
  }
}
