/*
 * Declares the views and the CodeVCardVM variable for the work_act_code_vcard layout. Every
 * inflate and bind overload funnels into inflateInternal or bind with that layout id. The
 * constructor stores two included bindings and a choice layout, and registers each include as
 * contained by this binding. Subclasses must implement setViewModel.
 */
package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeVCardVM;

public abstract class WorkActCodeVcardBinding extends ViewDataBinding {
  // views
  @NonNull
  public final WorkIncludeCodeBaseBinding includeCodeBase;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final LinearLayout layoutChoice;
  // variables
  @Bindable
  protected CodeVCardVM mViewModel;
  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   */
  protected WorkActCodeVcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WorkIncludeCodeBaseBinding includeCodeBase, IncludeToolbarBinding includeToolbar,
      LinearLayout layoutChoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCodeBase = includeCodeBase;
    // Registers the include as contained by this binding, so it is tied to this one when it
    // rebinds.
    setContainedBinding(this.includeCodeBase);
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.layoutChoice = layoutChoice;
  }
  public abstract void setViewModel(@Nullable CodeVCardVM viewModel);
  @Nullable
  public CodeVCardVM getViewModel() {
    return mViewModel;
  }
  @NonNull
  public static WorkActCodeVcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the application-wide default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static WorkActCodeVcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to this type, so the layout must be one that yields this binding class.
    return (WorkActCodeVcardBinding)inflateInternal(inflater, R.layout.work_act_code_vcard, root, attachToRoot, component);
  }
  @NonNull
  public static WorkActCodeVcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static WorkActCodeVcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving the caller to add the root view.
    return (WorkActCodeVcardBinding)inflateInternal(inflater, R.layout.work_act_code_vcard, null, false, component);
  }
  public static WorkActCodeVcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static WorkActCodeVcardBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout, using the given component.
    return (WorkActCodeVcardBinding)bind(component, view, R.layout.work_act_code_vcard);
  }
}
