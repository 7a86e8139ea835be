/*
 * Declares the binding type for the user_item_vip_pay row layout, one benefit row: it holds the
 * VipPayItemVM the row shows and gives static ways to build the binding, by inflating that layout
 * or by wrapping a view already inflated from it, both with the default binding component.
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
import com.evtaro.user.ui.viewmodel.VipPayItemVM;

/**
 * Data-binding base for user_item_vip_pay, one benefit row of the VIP pay screen.
 */
public abstract class UserItemVipPayBinding extends ViewDataBinding
{
    /**
     * Null until the concrete subclass's setViewModel stores a model.
     */
    @Bindable
    protected VipPayItemVM mViewModel;
    
    protected UserItemVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount)
    {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    /**
     * Implementations only mark the model dirty and request a rebind; the views change on the next
     * binding pass.
     */
    public abstract void setViewModel(@Nullable VipPayItemVM viewModel);
    
    @Nullable
    public VipPayItemVM getViewModel()
    {
        return mViewModel;
    }
    
    @NonNull
    public static UserItemVipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot)
    {
        // The cast holds because this layout's binding is of this type; with attachToRoot false,
        // root only supplies layout parameters.
        return (UserItemVipPayBinding) inflateInternal(inflater, R.layout.user_item_vip_pay, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    
    public static UserItemVipPayBinding bind(@NonNull View view)
    {
        // Expects a view inflated from user_item_vip_pay.
        return (UserItemVipPayBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_item_vip_pay);
    }
}
