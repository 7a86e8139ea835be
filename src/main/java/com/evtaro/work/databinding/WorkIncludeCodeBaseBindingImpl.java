/*
 * Binds a CodeTextVM's createOnClick command to the create button of a layout that has several
 * top-level views, passed in as an array with roots[0] as the binding's root. It uses only two
 * bits: 0x1 for a new model and 0x2 for full invalidation. No observable field is registered, so
 * onFieldChange always returns false. The command is applied again only after setViewModel or
 * invalidateAll.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;

public class WorkIncludeCodeBaseBindingImpl extends WorkIncludeCodeBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final android.view.View mboundView1;

    /**
     * mapBindings walks every root for three tagged views: the create button (0), an unnamed View
     * (1) and the ad FrameLayout (2).
     */
    public WorkIncludeCodeBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }

    private WorkIncludeCodeBaseBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Zero local fields, because no expression here reads an observable.
        super(bindingComponent, roots[0], 0
                , (android.widget.Button) bindings[0]
                , (android.widget.FrameLayout) bindings[2]
        );
        this.btnCreate.setTag(null);
        this.layoutAd.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        // Every root is tagged, so a binding lookup from any top-level view finds this instance.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 falls inside the 0x3 mask, so invalidation re-reads and re-applies the
            // command.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // Only BR.viewModel is handled; other ids return false, and a value that is not a
            // CodeTextVM throws ClassCastException at the cast.
            setViewModel((com.evtaro.work.ui.viewmodel.CodeTextVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.CodeTextVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The field is set before the flag, so the rebind it triggers sees the new model.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // No local fields are registered, so no field change can mark this binding dirty.
            return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a concurrent setViewModel sets a fresh bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evtaro.work.ui.viewmodel.CodeTextVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCreateOnClick = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null model the command stays null, and that null is what the button
                // receives below.
                if (viewModel != null) {
                    // read viewModel.createOnClick
                    viewModelCreateOnClick = viewModel.createOnClick;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnCreate, viewModelCreateOnClick, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
