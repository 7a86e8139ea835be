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
import com.evtaro.work.ui.viewmodel.MakeVM;

/**
 * This class carries information to bind the UI elements with the business logic objects related to it. The actual bound
 * data is encapsulated by the generated subclass.
 */
public abstract class WorkFragMakeBinding extends ViewDataBinding {

  /**
   * Binding for the make screen. It nests the banner binding and binds a MakeVM.
   */
  @NonNull
  public final ImageView ivVip;

  /**
   * The nested banner binding for the included banner layout.
   */
  @NonNull
  public final WorkBannerBinding layoutBanner;

  @NonNull
  public final ImageView tvScanCode;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvVipGo;

  /**
   * The variable that this layout binds to.
   */
  @Bindable
  protected MakeVM mViewModel;

  protected WorkFragMakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivVip, WorkBannerBinding layoutBanner, ImageView tvScanCode, TextView tvVip,
      TextView tvVipGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivVip = ivVip;
    this.layoutBanner = layoutBanner;
    // Registering the nested binding lets this binding drive its pending bindings and lifecycle
    // along with its own.
    setContainedBinding(this.layoutBanner);
    this.tvScanCode = tvScanCode;
    this.tvVip = tvVip;
    this.tvVipGo = tvVipGo;
  }

  /**
   * Sets the value of the {@link #getViewModel()} variable. Subclasses override this.
   * @param viewModel The value to assign to {@link #getViewModel()}.
   */
  public abstract void setViewModel(@Nullable MakeVM viewModel);

  /**
   * Returns the current value of the variable.
   * @return The current value of the variable.
   */
  @Nullable
  public MakeVM getViewModel() {
    // Null until a view model is set.
    return mViewModel;
  }

  /**
   * Inflates and binds the layout.
   *
   * @param inflater The LayoutInflater used to inflate a layout file for this binding.
   * @return An instantiated ViewDataBinding from a generated subclass.
   */
  @NonNull
  public static WorkFragMakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for a data binding component.
   *
   * @param inflater The LayoutInflater used to inflate a layout file for this binding.
   * @param component The provided DataBindingComponent.
   * @return An instantiated ViewDataBinding from a generated subclass.
   */
  @NonNull
  @Deprecated
  public static WorkFragMakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so no parent layout parameters are applied.
    return ViewDataBinding.<WorkFragMakeBinding>inflateInternal(inflater, R.layout.work_frag_make, null, false, component);
  }

  /**
   * Inflates and binds the layout.
   *
   * @param inflater The LayoutInflater used to inflate a layout file for this binding.
   * @param root The root ViewGroup where the layout will be attached to.
   * @param attachToRoot Whether the inflated view hierarchy should be attached to the root ViewGroup.
   * @return An instantiated ViewDataBinding from a generated subclass.
   */
  @NonNull
  public static WorkFragMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates and binds the layout for a data binding component.
   *
   * @param inflater The LayoutInflater used to inflate a layout file for this binding.
   * @param root The root ViewGroup where the layout will be attached to.
   * @param attachToRoot Whether the inflated view hierarchy should be attached to the root ViewGroup.
   * @param component The provided DataBindingComponent.
   * @return An instantiated ViewDataBinding from a generated subclass.
   */
  @NonNull
  @Deprecated
  public static WorkFragMakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root immediately.
    return ViewDataBinding.<WorkFragMakeBinding>inflateInternal(inflater, R.layout.work_frag_make, root, attachToRoot, component);
  }

  /**
   * Binds the given root view to its corresponding variable.
   *
   * @param view The view being bound.
   * @return An instantiated ViewDataBinding from a generated subclass.
   */
  public static WorkFragMakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds the given root view to its corresponding variable.
   *
   * @param view The view being bound.
   * @param component The provided DataBindingComponent.
   * @return An instantiated ViewDataBinding from a generated subclass.
   */
  @Deprecated
  public static WorkFragMakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to succeed.
    return (WorkFragMakeBinding)bind(component, view, R.layout.work_frag_make);
  }
}
