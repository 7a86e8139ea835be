/*
 * Maps a StyleItemVM onto one style cell by collecting changes as bits in mDirtyFlags and applying
 * them in executeBindings. entity, selVisible and downVisible are ObservableFields watched through
 * local slots 0 to 2, each callback setting its own bit; onItemClick is a plain field read only
 * when the model is replaced or everything is invalidated. The thumbnail comes from a chain of
 * reads, model, field, entity, then getThumb(), where any null yields a null thumb. Bits are set
 * under the object lock and executeBindings takes and clears them under it before touching views.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;

/**
 * Binds one style of the code screen to a StyleItemVM: its thumbnail, the selected frame and the
 * download mark. Dirty bits: 0x1 entity, 0x2 selVisible, 0x4 downVisible, 0x8 view model
 * replaced, 0x10 full refresh.
 */
public class WorkItemStyleBindingImpl extends WorkItemStyleBinding {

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
    private final ImageView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public WorkItemStyleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills four slots by binding tag: 0 the FrameLayout root, 1 the thumbnail, 2
        // the selected frame, 3 the download mark text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WorkItemStyleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 viewModel.entity, 1 viewModel.selVisible, 2 viewModel.downVisible.
        super(bindingComponent, root, 3);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // A full refresh at construction makes the first binding pass register all three fields
        // and fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 lies inside every block mask (0x19, 0x1a, 0x1c, 0x18), so assigning it alone is
            // enough to redo all views.
            mDirtyFlags = 0x10L;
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
            setViewModel((com.evtaro.work.ui.viewmodel.StyleItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.StyleItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is also in all four block masks, so a new model re-reads every value and moves
            // all three registrations to its fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; any other slot
        // returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.evtaro.work.entity.StyleEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelSelVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelDownVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.evtaro.work.entity.StyleEntity> ViewModelEntity, int fieldId) {
        // ObservableField.set() reports BR._all; returning true makes the base class schedule a
        // rebind, and other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDownVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDownVisible, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means changes made while views are written set new bits and
            // lead to another pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.evtaro.work.entity.StyleEntity> viewModelEntity = null;
        com.evtaro.work.entity.StyleEntity viewModelEntityGet = null;
        java.lang.String viewModelEntityThumb = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSelVisible = null;
        java.lang.Boolean viewModelSelVisibleGet = null;
        int viewModelSelVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDownVisible = null;
        java.lang.Boolean viewModelDownVisibleGet = null;
        int viewModelDownVisibleViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnItemClick = null;
        com.evtaro.work.ui.viewmodel.StyleItemVM viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is entity (0x1), model (0x8) and full refresh (0x10); a selVisible change
            // alone, 0x2, gives 0x2 & 0x19 = 0 and skips reloading the thumbnail.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.entity
                        viewModelEntity = viewModel.entity;
                    }
                    // Registration comes before get() so the listener follows the model's current
                    // field; a null field just drops the old listener.
                    updateRegistration(0, viewModelEntity);


                    if (viewModelEntity != null) {
                        // read viewModel.entity.get()
                        viewModelEntityGet = viewModelEntity.get();
                    }


                    // A null entity leaves the thumb null, as does a null model or field.
                    if (viewModelEntityGet != null) {
                        // read viewModel.entity.get().thumb
                        viewModelEntityThumb = viewModelEntityGet.getThumb();
                    }
            }
            // 0x1a pairs selVisible (0x2) with the model and full-refresh bits, so a download-mark
            // change alone leaves the frame as it is.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selVisible
                        viewModelSelVisible = viewModel.selVisible;
                    }
                    updateRegistration(1, viewModelSelVisible);


                    if (viewModelSelVisible != null) {
                        // read viewModel.selVisible.get()
                        viewModelSelVisibleGet = viewModelSelVisible.get();
                    }

                    // read safeUnbox(viewModelSelVisibleGet) ? View.VISIBLE : View.GONE
                    viewModelSelVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelVisibleGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1c pairs downVisible (0x4) with the model and full-refresh bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.downVisible
                        viewModelDownVisible = viewModel.downVisible;
                    }
                    updateRegistration(2, viewModelDownVisible);


                    if (viewModelDownVisible != null) {
                        // read viewModel.downVisible.get()
                        viewModelDownVisibleGet = viewModelDownVisible.get();
                    }

                    // read safeUnbox(viewModelDownVisibleGet) ? View.VISIBLE : View.GONE
                    viewModelDownVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelDownVisibleGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // onItemClick is not observed, so it is read only on the model (0x8) or full-refresh
            // (0x10) bits.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemClick
                        viewModelOnItemClick = viewModel.onItemClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // With a null model the command passed here is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnItemClick, false);
        }
        // A null thumb from the read chain above is handed to setRadiuImageUri unchanged, together
        // with the bgColor4 colour resource and 0.
        if ((dirtyFlags & 0x19L) != 0) {

            // The default style's thumb is a drawable id written as a string (CodeCreateVM).
            com.evtaro.base.binding.viewadapter.image.ViewAdapter.setRadiuImageUri(this.mboundView1, viewModelEntityThumb, com.evtaro.base.R.color.bgColor4, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView2.setVisibility(viewModelSelVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(viewModelDownVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel.selVisible
        flag 2 (0x4L): viewModel.downVisible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
