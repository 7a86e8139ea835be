/*
 * Abstract base for the version screen binding: it holds the included toolbar binding and the
 * VersionInfoVM that the concrete subclass reads when it rebinds. inflate and bind create or
 * attach the binding for user_act_version_info with the default binding component. setViewModel is
 * left to the subclass, which owns the dirty flags.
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
import com.evtaro.user.ui.viewmodel.VersionInfoVM;

/**
 * Data-binding base for the version screen layout, user_act_version_info, which includes the shared
 * toolbar layout.
 */
public abstract class UserActVersionInfoBinding extends ViewDataBinding
{
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    
    @Bindable
    protected VersionInfoVM mViewModel;
    
    protected UserActVersionInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
            IncludeToolbarBinding includeToolbar)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        // Makes the toolbar a child binding of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.includeToolbar);
    }
    
    public abstract void setViewModel(@Nullable VersionInfoVM viewModel);
    
    @Nullable
    public VersionInfoVM getViewModel()
    {
        return mViewModel;
    }
    
    @NonNull
    public static UserActVersionInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot)
    {
        return (UserActVersionInfoBinding) inflateInternal(inflater, R.layout.user_act_version_info, root,
                attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static UserActVersionInfoBinding bind(@NonNull View view)
    {
        return (UserActVersionInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view,
                R.layout.user_act_version_info);
    }
}
