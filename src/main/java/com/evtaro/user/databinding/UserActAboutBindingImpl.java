/*
 * Binds the about screen: the toolbar include gets the view model's toolbar VM, and two text views
 * get the service and privacy click commands. Changes are tracked as bits in mDirtyFlags: 0x1 for
 * the toolbar binding, 0x2 for a new view model, and 0x4 for invalidateAll. Setters and
 * invalidateAll set bits and request a rebind. executeBindings takes and clears the bits under the
 * lock and reapplies the view-model values when 0x2 or 0x4 is set. It also lets the toolbar run
 * its own pending bindings on every pass.
 */
package com.evtaro.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evtaro.user.BR;
import com.evtaro.user.ui.viewmodel.AboutVM;

public class UserActAboutBindingImpl extends UserActAboutBinding
{
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray     sViewsWithIds;
    
    static
    {
        // Four view slots: the root layout, two text views and the included toolbar. The root in
        // slot 0 includes include_toolbar, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{3},
                new int[]{com.evtaro.base.R.layout.include_toolbar});
        sViewsWithIds = null;
    }
    
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView     mboundView1;
    @NonNull
    private final android.widget.TextView     mboundView2;
    
    /**
     * -1L sets every bit, so the object counts as dirty until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    
    public UserActAboutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        // mapBindings walks the inflated view tree and returns the views by slot; sIncludes tells
        // it to put the toolbar binding in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    private UserActAboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // One local field: id 0 is the toolbar binding, which onFieldChange watches.
        super(bindingComponent, root, 1, (com.evtaro.base.databinding.IncludeToolbarBinding) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Overwrites rather than ORs, so pending 0x1 or 0x2 bits drop, but 0x4 alone still
            // makes executeBindings reapply everything.
            mDirtyFlags = 0x4L;
        }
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
        // Pending work in the toolbar counts even when this binding has none.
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
            setViewModel((AboutVM) variable);
        }
        else
        {
            // Any variable id other than viewModel is rejected by returning false.
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setViewModel(@Nullable AboutVM ViewModel)
    {
        this.mViewModel = ViewModel;
        synchronized (this)
        {
            // Marks only the view-model bit; the values are read when the bindings execute, not
            // here.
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
        // Only a whole-object change of the toolbar marks bit 0x1; single-property notifications
        // are ignored and return false.
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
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
            // Flags are copied and cleared under the lock, so changes made while the bindings run
            // set new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutVM viewModel = this.mViewModel;
        com.evtaro.base.ui.viewmodel.ToolBarVM viewModelToolBar00 = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPrivacyCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelServiceCommand = null;
    
        // Example: after setViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the values are
        // read; a toolbar-only change (0x1) gives 0 and skips them.
        if ((dirtyFlags & 0x6L) != 0)
        {
            
            
            // With a null view model all three stay null, so the toolbar VM and both click
            // commands are cleared.
            if (viewModel != null)
            {
                // read viewModel.privacyCommand
                viewModelPrivacyCommand = viewModel.privacyCommand;
                // read viewModel.serviceCommand
                viewModelServiceCommand = viewModel.serviceCommand;
                // read viewModel.toolBarVM
                viewModelToolBar00 = viewModel.toolBarVM;
            }
        }
        if ((dirtyFlags & 0x6L) != 0)
        {
            this.includeToolbar.setToolBarVM(viewModelToolBar00);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1,
                    viewModelServiceCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2,
                    viewModelPrivacyCommand, false);
        }
        // Runs regardless of the flags so the toolbar's own changes still reach its views.
        executeBindingsOn(includeToolbar);
    }
    
}
