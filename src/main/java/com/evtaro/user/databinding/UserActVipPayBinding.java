/*
 * Abstract base for the VIP pay screen binding: it exposes ten views of the layout and the
 * included toolbar binding as public final fields. It also holds the VipPayVM that a subclass
 * binds. Static inflate and bind factories build the binding from user_act_vip_pay or attach it to
 * an existing view; deprecated overloads take the binding component as a plain Object.
 * setViewModel is abstract, so the subclass decides which dirty flags and views a new view model
 * touches.
 */
package com.evtaro.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.databinding.IncludeToolbarBinding;
import com.evtaro.user.R;
import com.evtaro.user.ui.viewmodel.VipPayVM;

/**
 * Data-binding base for the VIP pay layout, user_act_vip_pay, exposing its views with ids and the
 * included toolbar.
 */
public abstract class UserActVipPayBinding extends ViewDataBinding
{
    /**
     * Set once in the constructor, so code holding the binding can reach these views directly
     * without findViewById.
     */
    @NonNull
    public final Button                btnPay;
    
    @NonNull
    public final ImageView             choiceWx;
    
    @NonNull
    public final ImageView             choiceZfb;
    
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    
    @NonNull
    public final ImageView             ivLitterBg;
    
    @NonNull
    public final ImageView             ivVipTabLeft;
    
    @NonNull
    public final ImageView             ivVipTabRight;
    
    @NonNull
    public final TextView              tvHivip;
    
    @NonNull
    public final TextView              tvHivipLitter;
    
    @NonNull
    public final TextView              tvNormal;
    
    @NonNull
    public final TextView              tvNormalLitter;
    
    @Bindable
    protected VipPayVM mViewModel;
    
    /**
     * Arguments follow the alphabetical order of the field names. Several share a type, so two
     * ImageViews or TextViews passed in swapped order compile but bind the wrong views.
     */
    protected UserActVipPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnPay, ImageView choiceWx, ImageView choiceZfb, IncludeToolbarBinding includeToolbar,
            ImageView ivLitterBg, ImageView ivVipTabLeft, ImageView ivVipTabRight, TextView tvHivip,
            TextView tvHivipLitter, TextView tvNormal, TextView tvNormalLitter)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPay = btnPay;
        this.choiceWx = choiceWx;
        this.choiceZfb = choiceZfb;
        this.includeToolbar = includeToolbar;
        // Makes the toolbar a child binding, so its rebind requests go through this binding.
        setContainedBinding(this.includeToolbar);
        this.ivLitterBg = ivLitterBg;
        this.ivVipTabLeft = ivVipTabLeft;
        this.ivVipTabRight = ivVipTabRight;
        this.tvHivip = tvHivip;
        this.tvHivipLitter = tvHivipLitter;
        this.tvNormal = tvNormal;
        this.tvNormalLitter = tvNormalLitter;
    }
    
    public abstract void setViewModel(@Nullable VipPayVM viewModel);
    
    @Nullable
    public VipPayVM getViewModel()
    {
        return mViewModel;
    }
    
    @NonNull
    public static UserActVipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot)
    {
        // Same as the four-argument overload with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static UserActVipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component)
    {
        // The component is typed Object, so any value compiles; inflateInternal uses it as the
        // binding component.
        return (UserActVipPayBinding) inflateInternal(inflater, R.layout.user_act_vip_pay, root, attachToRoot, component);
    }
    
    @NonNull
    public static UserActVipPayBinding inflate(@NonNull LayoutInflater inflater)
    {
        // Inflates with no parent and no attachment, so the root's layout attributes are not
        // applied to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    @NonNull
    public static UserActVipPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
    {
        return (UserActVipPayBinding) inflateInternal(inflater, R.layout.user_act_vip_pay, null, false, component);
    }
    
    public static UserActVipPayBinding bind(@NonNull View view)
    {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static UserActVipPayBinding bind(@NonNull View view, @Nullable Object component)
    {
        // The cast assumes view is the root of a user_act_vip_pay layout.
        return (UserActVipPayBinding) bind(component, view, R.layout.user_act_vip_pay);
    }
}
