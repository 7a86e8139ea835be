/*
 * Abstract binding for the VIP price row layout: it keeps the bindable VipPriceItemVM and gives
 * static inflate and bind factories that resolve, through the default binding component, to the
 * concrete subclass, which implements setViewModel and updates the views.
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
import com.evtaro.user.ui.viewmodel.VipPriceItemVM;

/**
 * Data-binding base for user_item_vip_price, one price of the VIP pay screen.
 */
public abstract class UserItemVipPriceBinding extends ViewDataBinding
{
    /**
     * Read by getViewModel and written by the subclass's setViewModel, which also marks the row
     * for rebinding.
     */
    @Bindable
    protected VipPriceItemVM mViewModel;
    
    protected UserItemVipPriceBinding(Object _bindingComponent, View _root, int _localFieldCount)
    {
        super(_bindingComponent, _root, _localFieldCount);
    }
    
    public abstract void setViewModel(@Nullable VipPriceItemVM viewModel);
    
    @Nullable
    public VipPriceItemVM getViewModel()
    {
        return mViewModel;
    }
    
    @NonNull
    public static UserItemVipPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot)
    {
        // inflateInternal inflates user_item_vip_price and returns the binding made for it; the
        // cast holds because that layout's binding is this type.
        return (UserItemVipPriceBinding) inflateInternal(inflater, R.layout.user_item_vip_price, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
    
    public static UserItemVipPriceBinding bind(@NonNull View view)
    {
        return (UserItemVipPriceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.user_item_vip_price);
    }
}
