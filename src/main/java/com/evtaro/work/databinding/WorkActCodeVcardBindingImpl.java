/*
 * Binds the vCard screen to a CodeVCardVM. The view model's observableList and itemBinding drive a
 * RecyclerView, and the view model and its toolBarVM go to two included layouts. Setters and
 * change handlers only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears the bits, re-reads the affected members, and updates the views. The list is watched, so
 * list changes re-apply the adapter. The RecyclerView's layout manager and divider are set only on
 * a full rebind.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.EditItemVM;

/**
 * Bit meanings in mDirtyFlags: 0x1 observableList, 0x2 toolbar include, 0x4 code-base include, 0x8
 * view model replaced, 0x10 full rebind.
 */
public class WorkActCodeVcardBindingImpl extends WorkActCodeVcardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 5 slots: 0 is the root layout, 1 the RecyclerView, 2 and 3 the includes, and 4 the
        // choice layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar", "work_include_code_base"},
            new int[] {2, 3},
            new int[] {com.evtaro.base.R.layout.include_toolbar,
                com.evtaro.work.R.layout.work_include_code_base});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evtaro.work.R.id.layout_choice, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public WorkActCodeVcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WorkActCodeVcardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local observable slots: the list, then the two includes, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.evtaro.work.databinding.WorkIncludeCodeBaseBinding) bindings[3]
            , (com.evtaro.base.databinding.IncludeToolbarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 alone means everything, because every mask in executeBindings contains it.
                mDirtyFlags = 0x10L;
        }
        includeToolbar.invalidateAll();
        includeCodeBase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeCodeBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.CodeVCardVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.CodeVCardVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in masks 0x19 and 0x18, so a new view model re-reads the list, item binding
            // and toolbar model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeCodeBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the list registered in executeBindings. Unknown ids return false and trigger no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.EditItemVM>) object, fieldId);
            case 1 :
                return onChangeIncludeToolbar((com.evtaro.base.databinding.IncludeToolbarBinding) object, fieldId);
            case 2 :
                return onChangeIncludeCodeBase((com.evtaro.work.databinding.WorkIncludeCodeBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<EditItemVM> ViewModelObservableList, int fieldId) {
        // Only BR._all marks the list dirty. Other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.evtaro.base.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Neither 0x2 nor 0x4 appears in any mask below. Include changes only lead to
                    // the executeBindingsOn calls at the end of a pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCodeBase(com.evtaro.work.databinding.WorkIncludeCodeBaseBinding IncludeCodeBase, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes during the pass
            // queue another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.EditItemVM> viewModelObservableList = null;
        com.evtaro.work.ui.viewmodel.CodeVCardVM viewModel = mViewModel;
        com.evtaro.base.ui.viewmodel.ToolBarVM viewModelToolBarVM = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;

        // 0x19 covers a list change, a new view model or a full rebind. observableList and
        // itemBinding are read together because setAdapter needs both.
        if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Watches the current list under id 0. With no view model, null is registered
                    // and any earlier list is no longer observed.
                    updateRegistration(0, viewModelObservableList);
            // Example: after only a list change the flags are 0x1. Then 0x1 & 0x18 is zero, so
            // toolBarVM stays null here and the includes are left alone below.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolBarVM
                        viewModelToolBarVM = viewModel.toolBarVM;
                    }
            }
        }
        // The includes are updated only when the view model is replaced or on a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {

            this.includeCodeBase.setViewModel(viewModel);
            this.includeToolbar.setToolBarVM(viewModelToolBarVM);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // A GridLayoutManager with span count 1 lays out one item per row. It is created only
            // on a full rebind, not on each list change.
            this.mboundView1.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(this.mboundView1.getContext(), 1));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView1, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Re-applied whenever the list, view model or full-rebind bit is set, with null for
            // the adapter, item ids, view-holder factory and last argument.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, null);
        }
        // The includes are bound after the RecyclerView, according to their own dirty bits.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeCodeBase);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
