/*
 * Declares the typed binding for the user_act_about layout. It holds the included toolbar binding
 * and the bound AboutVM. Its static inflate and bind methods all end in the base class's inflation
 * or binding for R.layout.user_act_about, and a concrete subclass supplies setViewModel and the
 * actual binding logic.
 */
package com.evtaro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.user.R;
import com.evtaro.user.ui.viewmodel.AboutVM;

public abstract class UserActAboutBinding extends ViewDataBinding
{
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    
    @Bindable
    protected AboutVM mViewModel;
    
    protected UserActAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeToolbarBinding includeToolbar)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        // Registering the toolbar as a contained binding links its rebinding to this binding.
        setContainedBinding(this.includeToolbar);
    }
    
    public abstract void setViewModel(@Nullable AboutVM viewModel);
    
    @Nullable
    public AboutVM getViewModel()
    {
        // Null until a view model is set.
        return mViewModel;
    }
    
    @NonNull
    public static UserActAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot)
    {
        // Overloads without a component pass DataBindingUtil's default component to the deprecated
        // overloads that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static UserActAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component)
    {
        return (UserActAboutBinding) inflateInternal(inflater, R.layout.user_act_about, root, attachToRoot, component);
    }
    
    @NonNull
    public static UserActAboutBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static UserActAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        // Inflates with no parent and without attaching, so the caller places the returned root
        // itself.
        return (UserActAboutBinding) inflateInternal(inflater, R.layout.user_act_about, null, false, component);
    }
    
    public static UserActAboutBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static UserActAboutBinding bind(@NonNull View view, @Nullable Object component)
    {
        // Binds an already inflated view; the cast assumes the view came from user_act_about.
        return (UserActAboutBinding) bind(component, view, R.layout.user_act_about);
    }
}
