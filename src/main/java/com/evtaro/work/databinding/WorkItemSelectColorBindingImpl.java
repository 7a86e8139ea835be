/*
 * Keeps one colour cell of SelectColorDialog in step with its ItemVM through a pending-change
 * bitmask that executeBindings applies. selVisible is the only observed field, watched in local
 * slot 0; color and onItemClick are plain reads, refreshed only when the model is replaced or
 * everything is invalidated. The selection mark is the ImageView passed to the superclass
 * constructor and used as iv, while the root frame and the swatch view are held here. Bits are set
 * under the object lock and taken and cleared under it in executeBindings.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;

/**
 * Binds one colour cell of SelectColorDialog: the swatch in the item's colour and the mark while
 * selected. Dirty bits: 0x1 selVisible, 0x2 view model replaced, 0x4 full refresh.
 */
public class WorkItemSelectColorBindingImpl extends WorkItemSelectColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final View mboundView1;

    public WorkItemSelectColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots by binding tag: 0 the FrameLayout root, 1 the swatch view,
        // 2 the selection mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WorkItemSelectColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 watches viewModel.selVisible.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            );
        this.iv.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone lies inside both block masks, 0x7 and 0x6, so a full refresh rewrites
            // every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // A value of another type under BR.viewModel fails this cast with ClassCastException.
            setViewModel((com.evtaro.work.ui.dialog.SelectColorDialog.ItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.dialog.SelectColorDialog.ItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 is in both 0x7 and 0x6, so a new model re-reads selVisible, color and
            // onItemClick and moves the slot 0 registration.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelVisible, int fieldId) {
        // Only BR._all, the id ObservableField.set() reports, counts; returning true asks the base
        // class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Taking and clearing the mask under the lock keeps bits set during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelVisible = null;
        java.lang.Boolean viewModelSelVisibleGet = null;
        int viewModelSelVisibleViewVISIBLEViewGONE = 0;
        int viewModelColor = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnItemClick = null;
        com.evtaro.work.ui.dialog.SelectColorDialog.ItemVM viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            // This inner mask equals the outer one, so any pending bit re-reads selVisible and
            // renews its registration.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selVisible
                        viewModelSelVisible = viewModel.selVisible;
                    }
                    updateRegistration(0, viewModelSelVisible);


                    if (viewModelSelVisible != null) {
                        // read viewModel.selVisible.get()
                        viewModelSelVisibleGet = viewModelSelVisible.get();
                    }

                    // read safeUnbox(viewModelSelVisibleGet) ? View.VISIBLE : View.GONE
                    viewModelSelVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelVisibleGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x6 leaves out 0x1: toggling selVisible alone, mask 0x1, does not touch the swatch
            // colour or the click handler.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.color
                        viewModelColor = viewModel.color;
                        // read viewModel.onItemClick
                        viewModelOnItemClick = viewModel.onItemClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            this.iv.setVisibility(viewModelSelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnItemClick, false);
            // convertColorToDrawable wraps the int in a ColorDrawable; with a null model color
            // stays 0, which as ARGB is fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(viewModelColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selVisible
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
