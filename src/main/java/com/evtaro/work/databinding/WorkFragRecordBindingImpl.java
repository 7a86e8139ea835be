/*
 * Binds the Record tab to a RecordVM. listViewVisible decides which of the list and the
 * empty-state text is shown, and the view model's ObservableList and ItemBinding feed the list's
 * adapter. setViewModel, invalidateAll and onFieldChange set bits in mDirtyFlags under
 * synchronized(this) and request a rebind. executeBindings then takes and clears the bits and
 * updates only the views those bits cover.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evtaro.work.BR;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds the Record tab to a RecordVM: the record list, or the empty text while the list is
 * hidden. Dirty bits: 0x1 listViewVisible, 0x2 observableList, 0x4 view model replaced, 0x8 full
 * refresh.
 */
public class WorkFragRecordBindingImpl extends WorkFragRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no includes and no id-only views, all three slots come from binding-tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;

    public WorkFragRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root LinearLayout, 1 is the RecyclerView passed to the superclass,
        // and 2 is the empty-state TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WorkFragRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches viewModel.listViewVisible, slot 1 viewModel.observableList.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR. 0x8 is in every mask below, so the next pass
            // refreshes all views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True while any bit is set, until executeBindings clears them.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.RecordVM) variable);
        }
        else {
            variableSet = false;
        }
            // false tells the caller that variableId was not the viewModel variable.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.RecordVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 makes the next pass re-read listViewVisible, the list and the item binding
            // from the new view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListViewVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.RecordItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListViewVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelListViewVisible, int fieldId) {
        // A new value from ObservableField arrives as BR._all, and returning true requests a
        // rebind. Any other id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.RecordItemVM> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the same lock keeps bits set during this pass for the pass after it.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelListViewVisible = null;
        java.lang.Boolean viewModelListViewVisibleGet = null;
        int viewModelListViewVisibleViewVISIBLEViewGONE = 0;
        int viewModelListViewVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.RecordItemVM> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.evtaro.work.ui.viewmodel.RecordItemVM> viewModelItemBinding = null;
        com.evtaro.work.ui.viewmodel.RecordVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so visibility is recomputed unless only the list changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listViewVisible
                        viewModelListViewVisible = viewModel.listViewVisible;
                    }
                    // Slot 0 follows the current listViewVisible, or is cleared when there is no
                    // view model.
                    updateRegistration(0, viewModelListViewVisible);


                    if (viewModelListViewVisible != null) {
                        // read viewModel.listViewVisible.get()
                        viewModelListViewVisibleGet = viewModelListViewVisible.get();
                    }

                    // read safeUnbox(viewModelListViewVisibleGet) ? View.VISIBLE : View.GONE, and the reverse
                    viewModelListViewVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelListViewVisibleGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // Both values come from the same unboxed flag. For example, a null field or
                    // null Boolean unboxes to false, giving GONE for the list and VISIBLE for the
                    // text, while true reverses this. Exactly one of the two views is shown.
                    viewModelListViewVisibleViewGONEViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelListViewVisibleGet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0xe is 0x2|0x4|0x8. itemBinding is a plain field re-read with the list, so changing
            // it alone does nothing until a swap or a full refresh.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Slot 1 follows the current list, so a replaced view model's list no longer
                    // triggers rebinds.
                    updateRegistration(1, viewModelObservableList);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(viewModelListViewVisibleViewGONEViewVISIBLE);
            this.recyclerView.setVisibility(viewModelListViewVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Built only on a full refresh. LinearLayoutManager with just a context lays items out
            // vertically.
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext()));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs under the same 0xe mask as the read, so a null view model hands a null list and
            // a null item binding to BindingRecyclerViewAdapters.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.listViewVisible
        flag 1 (0x2L): viewModel.observableList
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
