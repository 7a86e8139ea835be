/*
 * Binds a LoginVM to the login layout: click commands on the login button and agree icon, spanned
 * privacy text with a link movement method, and the toolbar view model for the included toolbar.
 * Setters and toolbar changes set dirty bits under the object lock and request a rebind.
 * executeBindings rewrites only what the bits cover. No view model field is observed, so later
 * changes to its fields show only after the view model is set again or everything is invalidated.
 */
package com.evtaro.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evtaro.user.BR;
import com.evtaro.user.ui.viewmodel.LoginVM;

/**
 * Dirty flag bits: 0x1 the included toolbar changed, 0x2 the view model was set, 0x4 invalidate
 * all.
 */
public class UserActLoginBindingImpl extends UserActLoginBinding
{
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray     sViewsWithIds;
    
    static
    {
        // Five bound slots: the root, the agree icon, the privacy text, the login button and the
        // toolbar include at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{4},
                new int[]{com.evtaro.base.R.layout.include_toolbar});
        sViewsWithIds = null;
    }
    
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView     mboundView2;
    
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    
    public UserActLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    private UserActLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // 1 is the count of observed local fields: only the toolbar include, handled as field 0 in
        // onFieldChange. Slots 3, 4 and 1 go to the base class's view fields.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
                , (com.evtaro.base.databinding.IncludeToolbarBinding) bindings[4]
                , (android.widget.ImageView) bindings[1]
        );
        this.btnLogin.setTag(null);
        this.ivArgree.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ORs. 0x4 on its own makes the next pass re-read the view model
            // under mask 0x6 and set the movement method again.
            mDirtyFlags = 0x4L;
        }
        // The included toolbar keeps its own flags, so it is invalidated separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings())
        {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)
    {
        boolean variableSet = true;
        if (BR.viewModel == variableId)
        {
            setViewModel((LoginVM) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setViewModel(@Nullable LoginVM ViewModel)
    {
        // Only stored: executeBindings reads the view model's fields without updateRegistration,
        // so none of them is observed.
        this.mViewModel = ViewModel;
        synchronized (this)
        {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner)
    {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        switch (localFieldId)
        {
            case 0:
                return onChangeIncludeToolbar(
                        (com.evtaro.base.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.evtaro.base.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId)
    {
        // Only a whole-object change, BR._all, marks the bit; other field ids return false and
        // cause no rebind.
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                // 0x1 is outside the 0x6 and 0x4 masks, so it only triggers a pass whose sole work
                // is executeBindingsOn for the toolbar.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            // Snapshots and clears under the lock, so bits set during the pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginVM viewModel = this.mViewModel;
        com.evtaro.base.ui.viewmodel.ToolBarVM viewModelToolBarVM = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAgreeOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLoginClick = null;
        android.text.SpannableStringBuilder viewModelPrivacyText = null;
        
        // 0x6 is view model set (0x2) or invalidate all (0x4). With a null view model the four
        // values stay null, and null is passed to every setter below.
        if ((dirtyFlags & 0x6L) != 0)
        {
            if (viewModel != null)
            {
                // read viewModel.agreeOnClick
                viewModelAgreeOnClick = viewModel.agreeOnClick;
                // read viewModel.loginClick
                viewModelLoginClick = viewModel.loginClick;
                // read viewModel.privacyText
                viewModelPrivacyText = viewModel.privacyText;
                // read viewModel.toolBarVM
                viewModelToolBarVM = viewModel.toolBarVM;
            }
        }
        if ((dirtyFlags & 0x6L) != 0)
        {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLogin,
                    viewModelLoginClick, false);
            this.includeToolbar.setToolBarVM(viewModelToolBarVM);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivArgree,
                    viewModelAgreeOnClick, false);
            // TextViewBindingAdapter.setText returns early when the text is unchanged, so an equal
            // privacy text is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPrivacyText);
        }
        // The privacy links are ClickableSpans, which need a LinkMovementMethod to receive taps.
        if ((dirtyFlags & 0x4L) != 0)
        {
            // Under 0x4 only, so a later setViewModel does not set the constant movement method
            // again.
            com.evtaro.base.binding.viewadapter.text.ViewAdapter.setMovementMethod(this.mboundView2,
                    android.text.method.LinkMovementMethod.getInstance());
        }
        // Runs the included toolbar's own pending bindings in this same pass, after setToolBarVM
        // has handed it the new value.
        executeBindingsOn(includeToolbar);
    }
    
}
