package com.evtaro.work.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.R;
import com.evtaro.work.ui.widget.banner.BannerItemVM;

/**
 * This class carries information to bind the UI elements with the business logic objects related to it. The actual bound
 * data is encapsulated by the generated subclass.
 */
public abstract class WorkBannerItemBinding extends ViewDataBinding {

  /**
   * The variable that this layout binds to.
   */
  @Bindable
  protected BannerItemVM mViewModel;

  /**
   * Sets the value of the {@link #getViewModel()} variable. Subclasses override this.
   * @param viewModel The value to assign to {@link #getViewModel()}.
   */
  public abstract void setViewModel(@Nullable BannerItemVM viewModel);

  /**
   * Returns the current value of the variable.
   * @return The current value of the variable.
   */
  @Nullable
  public BannerItemVM getViewModel() {
    // May be null until a view model is set.
    return mViewModel;
  }

  /**
   * Inflates and binds the layout.
   *
   * @param inflater The LayoutInflater used to inflate a layout file for this binding.
   * @return An instantiated ViewDataBinding from a generated subclass.
   */
  @NonNull
  public static WorkBannerItemBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static WorkBannerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a root the layout parameters are not applied from a parent.
    return ViewDataBinding.<WorkBannerItemBinding>inflateInternal(inflater, R.layout.work_banner_item, null, false, component);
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
  public static WorkBannerItemBinding inflate(@NonNull LayoutInflater inflater,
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
  public static WorkBannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root immediately.
    return ViewDataBinding.<WorkBannerItemBinding>inflateInternal(inflater, R.layout.work_banner_item, root, attachToRoot, component);
  }

  /**
   * Binds the given root view to its corresponding variable.
   *
   * @param view The view being bound.
   * @return An instantiated ViewDataBinding from a generated subclass.
   */
  public static WorkBannerItemBinding bind(@NonNull View view) {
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
  public static WorkBannerItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout for the cast to hold.
    return (WorkBannerItemBinding)bind(component, view, R.layout.work_banner_item);
  }

  /**
   * The local field count sets how many observable view model fields the subclass can watch.
   */
  protected WorkBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
