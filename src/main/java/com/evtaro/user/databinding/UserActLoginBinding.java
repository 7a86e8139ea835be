/*
 * Declares the typed binding for the user_act_login layout. It exposes the login button, the
 * ivArgree image and the included toolbar binding, and holds the bound LoginVM. Its static inflate
 * and bind methods all end in the base class's inflation or binding for R.layout.user_act_login,
 * and a concrete subclass supplies setViewModel and the binding logic.
 */
package com.evtaro.user.databinding;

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

import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.user.R;
import com.evtaro.user.ui.viewmodel.LoginVM;

public abstract class UserActLoginBinding extends ViewDataBinding
{
    @NonNull
    public final TextView              btnLogin;
    
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    
    @NonNull
    public final ImageView             ivArgree;
    
    @Bindable
    protected LoginVM mViewModel;
    
    protected UserActLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView btnLogin, IncludeToolbarBinding includeToolbar, ImageView ivArgree)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.includeToolbar = includeToolbar;
        // Registering the toolbar as a contained binding links its rebinding to this binding.
        setContainedBinding(this.includeToolbar);
        this.ivArgree = ivArgree;
    }
    
    public abstract void setViewModel(@Nullable LoginVM viewModel);
    
    @Nullable
    public LoginVM getViewModel()
    {
        // Null until a view model is set.
        return mViewModel;
    }
    
    @NonNull
    public static UserActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot)
    {
        // Passes DataBindingUtil's default component to the deprecated overload that takes one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static UserActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component)
    {
        return (UserActLoginBinding) inflateInternal(inflater, R.layout.user_act_login, root, attachToRoot, component);
    }
    
    @NonNull
    public static UserActLoginBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static UserActLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        // No parent and no attaching; the caller places the returned root.
        return (UserActLoginBinding) inflateInternal(inflater, R.layout.user_act_login, null, false, component);
    }
    
    public static UserActLoginBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static UserActLoginBinding bind(@NonNull View view, @Nullable Object component)
    {
        // The cast assumes the view was inflated from user_act_login.
        return (UserActLoginBinding) bind(component, view, R.layout.user_act_login);
    }
}
