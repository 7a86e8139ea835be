/*
 * Drives a bottom tool bar from a ToolBottomVM: title text from titleText, back and confirm
 * commands, and a horizontal RecyclerView built from itemBinding and observableList. It uses four
 * bits: 0x1 for the title field, 0x2 for the list, 0x4 for the model and 0x8 for full
 * invalidation. executeBindings combines each source bit with 0x4 and 0x8: 0xd for the title, 0xe
 * for the list and 0xc for the commands, while the layout manager uses 0x8 alone. For example, a
 * title change (0x1) touches only tvTitle, and the layout manager is installed only on full
 * invalidation.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;
import com.evtaro.work.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

public class WorkIncludeToolBottomBindingImpl extends WorkIncludeToolBottomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The divider has an id but no binding tag, so it is added to the id map and lands in slot
        // 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 5);
    }

    @NonNull
    private final RelativeLayout mboundView0;

    public WorkIncludeToolBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root RelativeLayout (0), RecyclerView (1), back (2), confirm (3), title (4)
        // and the divider found by id (5).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WorkIncludeToolBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is titleText and 1 is observableList.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.view.View) bindings[5]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (android.widget.TextView) bindings[4]
        );
        this.btnBack.setTag(null);
        this.btnConfirm.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Sets 0x8 before any model exists, so the first pass installs the layout manager and
        // pushes null values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in every mask used by executeBindings, so this refreshes all views and
            // reinstalls the layout manager.
            mDirtyFlags = 0x8L;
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
        // Only BR.toolBottomVM is accepted, and other ids return false. A value of another type
        // throws ClassCastException at the cast.
        if (BR.toolBottomVM == variableId) {
            setToolBottomVM((com.evtaro.work.ui.viewmodel.ToolBottomVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setToolBottomVM(@Nullable com.evtaro.work.ui.viewmodel.ToolBottomVM ToolBottomVM) {
        this.mToolBottomVM = ToolBottomVM;
        synchronized(this) {
            // Bit 0x4 matches 0xd, 0xc and 0xe, so a new model refreshes the title, the commands
            // and the adapter, but not the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolBottomVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids follow the updateRegistration calls in executeBindings: 0 is the title field and
        // 1 is the list.
        switch (localFieldId) {
            case 0 :
                return onChangeToolBottomVMTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeToolBottomVMObservableList((ObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBottomVMTitleText(androidx.databinding.ObservableField<java.lang.String> ToolBottomVMTitleText, int fieldId) {
        // Only a whole-value change sets 0x1; returning true makes the base class request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBottomVMObservableList(ObservableList ToolBottomVMObservableList, int fieldId) {
        // Setting 0x2 makes the next pass run the 0xe branch again, which hands the same list and
        // item binding back to setAdapter.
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
            // Taking and zeroing the flags in one locked step means a change during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> toolBottomVMTitleText = null;
        java.lang.String toolBottomVMTitleTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolBottomVMBackOnClick = null;
        ObservableList toolBottomVMObservableList = null;
        ItemBinding toolBottomVMItemBinding = null;
        com.evtaro.work.ui.viewmodel.ToolBottomVM toolBottomVM = mToolBottomVM;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolBottomVMConfirmClick = null;

        // The outer 0xf guard skips all reads when no bit is set; each inner mask then limits the
        // reads to the values whose sources changed.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (toolBottomVM != null) {
                        // read ToolBottomVM.titleText
                        toolBottomVMTitleText = toolBottomVM.titleText;
                    }
                    // Moves the listener from the previous titleText to the current one, or
                    // removes it when there is no model.
                    updateRegistration(0, toolBottomVMTitleText);


                    if (toolBottomVMTitleText != null) {
                        // read ToolBottomVM.titleText.get()
                        toolBottomVMTitleTextGet = toolBottomVMTitleText.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {



                    if (toolBottomVM != null) {
                        // read ToolBottomVM.backOnClick
                        toolBottomVMBackOnClick = toolBottomVM.backOnClick;
                        // read ToolBottomVM.confirmClick
                        toolBottomVMConfirmClick = toolBottomVM.confirmClick;
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (toolBottomVM != null) {
                        // read ToolBottomVM.observableList
                        toolBottomVMObservableList = toolBottomVM.observableList;
                        // read ToolBottomVM.itemBinding
                        toolBottomVMItemBinding = toolBottomVM.itemBinding;
                    }
                    // This registration also runs with a null list, which detaches the listener
                    // from the previous model's list.
                    updateRegistration(1, toolBottomVMObservableList);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnBack, toolBottomVMBackOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnConfirm, toolBottomVMConfirmClick, false);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Orientation 0 with reverse false gives a horizontal, unreversed LinearLayoutManager;
            // it is created only under bit 0x8, so a new model keeps the existing manager.
            this.recyclerView.setLayoutManager(new LinearLayoutManager(this.recyclerView.getContext(), 0, ViewDataBinding.safeUnbox(Boolean.FALSE)));
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes no custom adapter, item ids, view holder factory or final argument, so only
            // the item binding and the list come from the model.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, toolBottomVMItemBinding, toolBottomVMObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The title is null when the model or titleText is null, because the local keeps its
            // initial value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, toolBottomVMTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ToolBottomVM.titleText
        flag 1 (0x2L): ToolBottomVM.observableList
        flag 2 (0x4L): ToolBottomVM
        flag 3 (0x8L): null
    flag mapping end*/
}
