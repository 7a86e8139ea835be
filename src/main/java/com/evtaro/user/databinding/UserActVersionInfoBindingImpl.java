/*
 * Binds a VersionInfoVM to the version screen: the version text, click commands on the update and
 * logout texts, and logout visibility from an observable Boolean. It also hands the toolbar view
 * model to the included toolbar binding. Field changes, setViewModel and invalidateAll set dirty
 * bits under the object lock and ask for a rebind. executeBindings snapshots and clears the bits,
 * re-reads only what they cover and re-registers logoutVisible, so a replaced field in a new view
 * model is followed.
 */
package com.evtaro.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evtaro.user.BR;
import com.evtaro.user.ui.viewmodel.VersionInfoVM;

/**
 * Dirty flag bits: 0x1 viewModel.logoutVisible, 0x2 the included toolbar, 0x4 the view model was
 * set, 0x8 invalidate all.
 */
public class UserActVersionInfoBindingImpl extends UserActVersionInfoBinding
{
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray     sViewsWithIds;
    
    static
    {
        // Five bound slots: the root, the version text, the update and logout texts, and the
        // toolbar include at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"include_toolbar"}, new int[]{4},
                new int[]{com.evtaro.base.R.layout.include_toolbar});
        // No views are found by id alone; all four come from tagged slots.
        sViewsWithIds = null;
    }
    
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView     mboundView1;
    @NonNull
    private final android.widget.TextView     mboundView2;
    @NonNull
    private final android.widget.TextView     mboundView3;
    
    /**
     * All bits set until the constructor's invalidateAll resets the value to 0x8.
     */
    private long mDirtyFlags = -1L;
    
    public UserActVersionInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    
    private UserActVersionInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        // 2 observed local fields: logoutVisible as 0 and the toolbar include as 1, matching
        // onFieldChange.
        super(bindingComponent, root, 2, (com.evtaro.base.databinding.IncludeToolbarBinding) bindings[4]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // 0x8 is inside both masks used below, 0xd and 0xc, so the next pass re-reads every
            // view model value.
            mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own flags, so it is invalidated as well.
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
        // viewModel is the only variable; other ids return false, meaning not applied.
        if (BR.viewModel == variableId)
        {
            setViewModel((VersionInfoVM) variable);
        }
        else
        {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setViewModel(@Nullable VersionInfoVM ViewModel)
    {
        this.mViewModel = ViewModel;
        synchronized (this)
        {
            // 0x4 is also inside both masks, so the next pass reads all values from the new model
            // and moves registration 0 to its logoutVisible.
            mDirtyFlags |= 0x4L;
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
                // The cast holds because local field 0 is registered only with
                // viewModel.logoutVisible in executeBindings.
                return onChangeViewModelLogoutVisible(
                        (androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeIncludeToolbar(
                        (com.evtaro.base.databinding.IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLogoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelLogoutVisible, int fieldId)
    {
        // ObservableField.set notifies with BR._all, so setting logoutVisible marks only 0x1 and
        // the next pass refreshes just the visibility.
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
    private boolean onChangeIncludeToolbar(com.evtaro.base.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId)
    {
        if (fieldId == BR._all)
        {
            synchronized (this)
            {
                // 0x2 is in no mask of executeBindings; it only leads to a pass whose remaining
                // work is executeBindingsOn for the toolbar.
                mDirtyFlags |= 0x2L;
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
            // Snapshot and clear under the lock, so bits set during the pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VersionInfoVM viewModel = this.mViewModel;
        com.evtaro.base.ui.viewmodel.ToolBarVM viewModelToolBarVM = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCheckUpdateCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLogoutCommand = null;
        java.lang.String viewModelVersionText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLogoutVisible = null;
        int viewModelLogoutVisibleViewVISIBLEViewGONE = 0;
        
        // 0xd means logoutVisible changed (0x1), view model set (0x4) or invalidate all (0x8).
        if ((dirtyFlags & 0xdL) != 0)
        {
            // 0xc leaves out 0x1. When only logoutVisible changed, these four stay null, and the
            // 0xc block below, which would write them, is skipped too.
            if ((dirtyFlags & 0xcL) != 0)
            {
                if (viewModel != null)
                {
                    // read viewModel.toolBarVM
                    viewModelToolBarVM = viewModel.toolBarVM;
                    // read viewModel.versionText
                    viewModelVersionText = viewModel.versionText;
                    // read viewModel.checkUpdateCommand
                    viewModelCheckUpdateCommand = viewModel.checkUpdateCommand;
                    // read viewModel.logoutCommand
                    viewModelLogoutCommand = viewModel.logoutCommand;
                }
            }
            if (viewModel != null)
            {
                // read viewModel.logoutVisible
                viewModelLogoutVisible = viewModel.logoutVisible;
            }
            // Registers the field as local field 0, replacing any earlier one; a null field
            // removes the registration.
            updateRegistration(0, viewModelLogoutVisible);
            
            // read (viewModel.logoutVisible.get()) ? (View.VISIBLE) : (View.GONE)
            viewModelLogoutVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(
                    viewModelLogoutVisible != null ? viewModelLogoutVisible.get() : null)
                    ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0)
        {
            this.includeToolbar.setToolBarVM(viewModelToolBarVM);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelVersionText);
            // The update and logout texts act as buttons through these commands.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2,
                    viewModelCheckUpdateCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3,
                    viewModelLogoutCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0)
        {
            // Example: a null view model, a null field or a null value all reach safeUnbox as
            // null, which gives false and so GONE.
            this.mboundView3.setVisibility(viewModelLogoutVisibleViewVISIBLEViewGONE);
        }
        // Runs the included toolbar's pending bindings in the same pass, after setToolBarVM above.
        executeBindingsOn(includeToolbar);
    }
    
}
