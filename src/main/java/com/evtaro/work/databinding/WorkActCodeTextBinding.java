/*
 * Abstract binding for the work_act_code_text layout. It exposes an edit text, two included
 * bindings (a code-base section and a toolbar from the base module), an image view, two linear
 * layouts and a number text view, and holds the CodeTextVM for a concrete subclass to render. All
 * inflate and bind overloads resolve through the work_act_code_text layout id, and the shorter
 * ones fill in DataBindingUtil's default component.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeTextVM;

public abstract class WorkActCodeTextBinding extends ViewDataBinding {
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final WorkIncludeCodeBaseBinding includeCodeBase;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivHuma;

  @NonNull
  public final LinearLayout layoutAssist;

  @NonNull
  public final LinearLayout llHuoma;

  @NonNull
  public final TextView tvNumber;

  /**
   * Written only through the subclass's setViewModel; getViewModel returns it as is, so it is null
   * until a model is set.
   */
  @Bindable
  protected CodeTextVM mViewModel;

  protected WorkActCodeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edtContent, WorkIncludeCodeBaseBinding includeCodeBase,
      IncludeToolbarBinding includeToolbar, ImageView ivHuma, LinearLayout layoutAssist,
      LinearLayout llHuoma, TextView tvNumber) {
    // _localFieldCount is the subclass's number of observable slots and is passed straight to the
    // base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.edtContent = edtContent;
    this.includeCodeBase = includeCodeBase;
    // Each included binding gets this binding as its parent immediately after assignment, before
    // any bindings execute.
    setContainedBinding(this.includeCodeBase);
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.ivHuma = ivHuma;
    this.layoutAssist = layoutAssist;
    this.llHuoma = llHuoma;
    this.tvNumber = tvNumber;
  }

  /**
   * Implementations record the model, flag it dirty and request a rebind rather than updating
   * views right away.
   */
  public abstract void setViewModel(@Nullable CodeTextVM viewModel);

  @Nullable
  public CodeTextVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static WorkActCodeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActCodeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component overloads are deprecated; the public ones above reach here with the default
    // component.
    return ViewDataBinding.<WorkActCodeTextBinding>inflateInternal(inflater, R.layout.work_act_code_text, root, attachToRoot, component);
  }

  @NonNull
  public static WorkActCodeTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WorkActCodeTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a root not yet attached to any hierarchy.
    return ViewDataBinding.<WorkActCodeTextBinding>inflateInternal(inflater, R.layout.work_act_code_text, null, false, component);
  }

  public static WorkActCodeTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WorkActCodeTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from work_act_code_text.
    return (WorkActCodeTextBinding)bind(component, view, R.layout.work_act_code_text);
  }
}
