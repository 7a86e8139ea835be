/*
 * Gives typed access to the five named views of the user_frag_me layout and a slot for a MeVM. It
 * also provides static ways to inflate that layout or attach to an existing view. setViewModel is
 * abstract, so the concrete binding decides how a new MeVM triggers a rebind.
 */
package com.evtaro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.user.R;
import com.evtaro.user.ui.viewmodel.MeVM;

public abstract class UserFragMeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout layoutFree;

  @NonNull
  public final RelativeLayout layoutVip;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUserVip;

  /**
   * The field stays null until setViewModel stores a value; getViewModel just returns it.
   */
  @Bindable
  protected MeVM mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the five views are stored as
   * given, without checks.
   */
  protected UserFragMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, RelativeLayout layoutFree, RelativeLayout layoutVip, TextView tvName,
      TextView tvUserVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.layoutFree = layoutFree;
    this.layoutVip = layoutVip;
    this.tvName = tvName;
    this.tvUserVip = tvUserVip;
  }

  public abstract void setViewModel(@Nullable MeVM viewModel);

  @Nullable
  public MeVM getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static UserFragMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil.getDefaultComponent() and delegate to the
    // deprecated forms.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserFragMeBinding>inflateInternal(inflater, R.layout.user_frag_me, root, attachToRoot, component);
  }

  @NonNull
  public static UserFragMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This form has no parent, so the inflated root is never attached.
    return ViewDataBinding.<UserFragMeBinding>inflateInternal(inflater, R.layout.user_frag_me, null, false, component);
  }

  public static UserFragMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserFragMeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from user_frag_me; the result is cast to this type.
    return (UserFragMeBinding)bind(component, view, R.layout.user_frag_me);
  }
}
