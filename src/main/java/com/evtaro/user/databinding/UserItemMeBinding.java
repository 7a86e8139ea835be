/*
 * Declares the binding type for the user_item_me row layout: it holds the MeItemVM the row shows
 * and offers two static ways to get a binding, inflating the layout or wrapping an already
 * inflated view, both with the default binding component.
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

import com.evtaro.user.R;
import com.evtaro.user.ui.viewmodel.MeItemVM;

/**
 * Data-binding base for user_item_me, one row of the Me tab menu.
 */
public abstract class UserItemMeBinding extends ViewDataBinding
{
    /**
     * Stays null until setViewModel in the concrete subclass stores a model here.
     */
    @Bindable
    protected MeItemVM mViewModel;
    
    protected UserItemMeBinding(Object _bindingComponent, View _root, int _localFieldCount)
    {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    /**
     * Implementations store the model, mark it dirty and request a rebind, so the views change on
     * the next binding pass and not at once.
     */
    public abstract void setViewModel(@Nullable MeItemVM viewModel);
    
    @Nullable
    public MeItemVM getViewModel()
    {
        return mViewModel;
    }
    
    @NonNull
    public static UserItemMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot)
    {
        // The cast holds because this layout's binding is of this type; with attachToRoot false,
        // root only supplies layout parameters.
        return (UserItemMeBinding) inflateInternal(inflater, R.layout.user_item_me, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    
    public static UserItemMeBinding bind(@NonNull View view)
    {
        // Expects a view inflated from user_item_me; a view from another layout does not yield
        // this binding.
        return (UserItemMeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_item_me);
    }
}
