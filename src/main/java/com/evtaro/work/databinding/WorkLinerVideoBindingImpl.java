/*
 * Binds one video list row to a CodeVideosItemVM. The model's check flag decides whether ivChoic
 * or ivChoicCheck is visible. Click commands are wired onto the two choice icons, ivPlay and the
 * row root, and the model's path is loaded into ivIcon with its rounding radius. Setters and field
 * listeners only OR bits into mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and refreshes only the views whose inputs changed. Bits 0x1 and 0x2 track the
 * two observable fields, 0x4 the model itself and 0x8 a full refresh.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;

public class WorkLinerVideoBindingImpl extends WorkLinerVideoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WorkLinerVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree and collects 5 views into an array: index 0 is the
        // root ConstraintLayout, 1 ivIcon, 2 ivChoic, 3 ivChoicCheck and 4 ivPlay, matching the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WorkLinerVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding listens to, matching ids 0 (check)
        // and 1 (roundingRadius) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[4]
        );
        // Each mapped view's tag is cleared once the view is in the array; setRootTag then stores
        // this binding on the root view.
        this.ivChoic.setTag(null);
        this.ivChoicCheck.setTag(null);
        this.ivIcon.setTag(null);
        this.ivPlay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first executeBindings writes every view, even before a
        // model is set.
        invalidateAll();
    }

    /**
     * Bitmask of pending changes, read and written under this object's lock; it starts with every
     * bit set, and the constructor then narrows it to 0x8 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 instead of OR-ing is enough because 0x8 alone passes every group test
            // in executeBindings (0xd, 0xc and 0xe all contain it).
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit, including one set by a field listener, means executeBindings still
            // has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable is not part of this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.CodeVideosItemVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.CodeVideosItemVM ViewModel) {
        // The field is written before bit 0x4 is set, so the next executeBindings reads the new
        // model. notifyPropertyChanged then informs observers of the bindable viewModel property,
        // and a rebind is scheduled.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for check, 1 for roundingRadius;
        // any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheck(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            case 1 :
                return onChangeViewModelRoundingRadius(((androidx.databinding.ObservableField<java.lang.Integer>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheck(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheck, int fieldId) {
        // ObservableField reports a new value with BR._all; returning true asks the base class to
        // schedule a rebind, which re-reads check because of bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoundingRadius(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRoundingRadius, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing mDirtyFlags under the lock means a change that arrives while views
        // are being set adds fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCheckViewModelIvChoiInvisibleIvChoiINVISIBLEIvChoiVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheck = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemOnClickCheck = null;
        android.net.Uri viewModelPath = null;
        com.evtaro.work.ui.viewmodel.CodeVideosItemVM viewModel = mViewModel;
        java.lang.Integer viewModelRoundingRadiusGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPlayItemOnClickCommand = null;
        java.lang.Boolean viewModelCheckGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelRoundingRadius = null;
        int viewModelRoundingRadiusInt0 = 0;
        int viewModelCheckViewModelIvChoiCheckVisibileIvChoiCheckVISIBLEIvChoiCheckINVISIBLE = 0;
        boolean viewModelCheckGetUnboxViewModelCheckGet = false;

        // Each group is keyed by the bits that can change its inputs: 0xd is check, model or full
        // refresh; 0xc is model or full refresh; 0xe is roundingRadius, model or full refresh. For
        // example, toggling only check sets 0x1, so only the 0xd group runs, and the click
        // commands and image are left alone.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.check
                            viewModelCheck = viewModel.check;
                        }
                        // Registering on every pass, even with a null field, moves the id-0
                        // listener to the current check field, or drops it, so later changes reach
                        // onFieldChange.
                        updateRegistration(0, viewModelCheck);


                // With no model or no field, viewModelCheckGet stays null and safeUnbox turns it
                // into false. The row then shows ivChoic VISIBLE and ivChoicCheck INVISIBLE.
                if (viewModelCheck != null) {
                    // read viewModel.check.get()
                    viewModelCheckGet = viewModelCheck.get();
                }


                // read ViewModel.check.get()
                viewModelCheckGetUnboxViewModelCheckGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelCheckGetUnboxViewModelCheckGet) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read ViewModel.check.get() ? View.INVISIBLE : View.VISIBLE
                    viewModelCheckViewModelIvChoiInvisibleIvChoiINVISIBLEIvChoiVISIBLE = ((viewModelCheckGetUnboxViewModelCheckGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read ViewModel.check.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelCheckViewModelIvChoiCheckVisibileIvChoiCheckVISIBLEIvChoiCheckINVISIBLE = ((viewModelCheckGetUnboxViewModelCheckGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The three click commands are plain fields rather than observables, so they are
            // re-read only when the model changes or on a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.itemOnClickCheck
                            viewModelItemOnClickCheck = viewModel.itemOnClickCheck;
                            // read viewModel.itemOnClickCommand
                            viewModelItemOnClickCommand = viewModel.itemOnClickCommand;
                            // read viewModel.playItemOnClickCommand
                            viewModelPlayItemOnClickCommand = viewModel.playItemOnClickCommand;
                        }
            }
            if ((dirtyFlags & 0xeL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.path
                            viewModelPath = viewModel.path;
                            // read viewModel.roundingRadius
                            viewModelRoundingRadius = viewModel.roundingRadius;
                        }
                        // Same registration rule as for check, under listener id 1; a null
                        // roundingRadius field or a null value inside it becomes radius 0 after
                        // safeUnbox.
                        updateRegistration(1, viewModelRoundingRadius);


                if (viewModelRoundingRadius != null) {
                    // read viewModel.roundingRadius.get()
                    viewModelRoundingRadiusGet = viewModelRoundingRadius.get();
                }


                // read ViewModel.roundingRadius.get()
                viewModelRoundingRadiusInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRoundingRadiusGet);
            }
        }
        // The two choice icons always get opposite visibilities: check true gives ivChoic
        // INVISIBLE and ivChoicCheck VISIBLE, false gives the reverse. INVISIBLE keeps each icon's
        // layout space.
        if ((dirtyFlags & 0xdL) != 0) {

            this.ivChoic.setVisibility(viewModelCheckViewModelIvChoiInvisibleIvChoiINVISIBLEIvChoiVISIBLE);
            this.ivChoicCheck.setVisibility(viewModelCheckViewModelIvChoiCheckVisibileIvChoiCheckVISIBLEIvChoiCheckINVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both choice icons share itemOnClickCheck, while ivPlay and the row root get their
            // own commands; with a null model every command passed here is null.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivChoic, viewModelItemOnClickCheck, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivChoicCheck, viewModelItemOnClickCheck, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPlay, viewModelPlayItemOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemOnClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Path and radius are passed together, so a change to either one reloads ivIcon with
            // both current values.
            com.evtaro.base.binding.viewadapter.image.ViewAdapter.setRadiuImageUri(this.ivIcon, viewModelPath, viewModelRoundingRadiusInt0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.check
        flag 1 (0x2L): viewModel.roundingRadius
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
