/*
 * Declares the bound views and the view model slot of the code-voice layout: an included toolbar,
 * two text views and a WaveView. Its inflate and bind factories go through the data binding
 * runtime with the work_act_code_voice layout resource. setViewModel is abstract, so how updates
 * are scheduled is left to a subclass.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeVoiceVM;
import com.evtaro.work.ui.widget.WaveView;

public abstract class WorkActCodeVoiceBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final WaveView waveView;

  /**
   * Returned by getViewModel; a subclass assigns it in setViewModel.
   */
  @Bindable
  protected CodeVoiceVM mViewModel;

  protected WorkActCodeVoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, TextView tvDesc, TextView tvTimer, WaveView waveView) {
    // _localFieldCount sets how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Links the included toolbar binding to this one as its containing binding.
    setContainedBinding(this.includeToolbar);
    this.tvDesc = tvDesc;
    this.tvTimer = tvTimer;
    this.waveView = waveView;
  }

  public abstract void setViewModel(@Nullable CodeVoiceVM viewModel);

  @Nullable
  public CodeVoiceVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkActCodeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActCodeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates work_act_code_voice and returns its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<WorkActCodeVoiceBinding>inflateInternal(inflater, R.layout.work_act_code_voice, root, attachToRoot, component);
  }

  @NonNull
  public static WorkActCodeVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActCodeVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<WorkActCodeVoiceBinding>inflateInternal(inflater, R.layout.work_act_code_voice, null, false, component);
  }

  public static WorkActCodeVoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkActCodeVoiceBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view against the work_act_code_voice layout id and casts the
    // result to this type.
    return (WorkActCodeVoiceBinding)bind(component, view, R.layout.work_act_code_voice);
  }
}
