/*
 * Binds one voice list row to a CodeVoicesItemVM. The model's check flag picks which of ivChoic or
 * ivChoicCheck is visible, its lengthText fills the ivIcon text view, and click commands go to the
 * two choice icons and the row root. Changes to the model or its two observable fields set bits in
 * mDirtyFlags and request a rebind; executeBindings takes and clears the bits and updates only the
 * views those bits cover. Bits 0x1 and 0x2 are check and lengthText, 0x4 the model and 0x8 a full
 * refresh.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;

public class WorkLinerVoiceBindingImpl extends WorkLinerVoiceBinding {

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

    public WorkLinerVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings gathers 4 views: index 0 is the root ConstraintLayout, 1 the ivIcon
        // TextView, 2 ivChoic and 3 ivChoicCheck, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WorkLinerVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Two observable fields are tracked, under listener ids 0 (check) and 1 (lengthText).
        super(bindingComponent, root, 2
                , (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[1]
        );
        this.ivChoic.setTag(null);
        this.ivChoicCheck.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The full-refresh bit makes the first pass write every view; with no model yet, ivChoic
        // is VISIBLE, ivChoicCheck INVISIBLE and the text is null.
        invalidateAll();
    }

    /**
     * Shared by the setter, the field listeners and executeBindings; each of them reads or writes
     * it while holding this object's lock.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted; other ids return false, and a value of the wrong type
        // fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.CodeVoicesItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.CodeVoicesItemVM ViewModel) {
        // The model is stored before bit 0x4 is raised, so the rebind that follows reads the new
        // model and its commands.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 for check, 1 for lengthText; anything else
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCheck(((androidx.databinding.ObservableField<java.lang.Boolean>) object), fieldId);
            case 1:
                return onChangeViewModelLengthText(((androidx.databinding.ObservableField<java.lang.String>) object), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCheck(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLengthText(androidx.databinding.ObservableField<java.lang.String> ViewModelLengthText, int fieldId) {
        // Only a BR._all notification marks bit 0x2; returning true is what gets the rebind
        // scheduled for the new text.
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
        // Snapshot and clear under the lock, so a field change during this pass sets new bits for
        // the next pass rather than being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCheckViewModelIvChoiInvisibleIvChoiINVISIBLEIvChoiVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheck = null;
        java.lang.Boolean viewModelCheckGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLengthText = null;
        java.lang.String viewModelLengthTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemOnClickCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemOnClickCheck = null;
        com.evtaro.work.ui.viewmodel.CodeVoicesItemVM viewModel = mViewModel;
        int viewModelCheckViewModelIvChoiCheckVisibileIvChoiCheckVISIBLEIvChoiCheckINVISIBLE = 0;
        boolean viewModelCheckGetUnboxViewModelCheckGet = false;


        // Groups are keyed by their input bits: 0xc for the click commands, 0xd for check and 0xe
        // for lengthText. A change to lengthText alone (0x2) runs only the text update.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemOnClickCommand
                    viewModelItemOnClickCommand = viewModel.itemOnClickCommand;
                    // read viewModel.itemOnClickCheck
                    viewModelItemOnClickCheck = viewModel.itemOnClickCheck;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.check
                    viewModelCheck = viewModel.check;
                }
                // Keeps the id-0 listener on the current check field, or drops it when there is
                // none; a missing value then unboxes to false.
                updateRegistration(0, viewModelCheck);

                if (viewModelCheck != null) {
                    // read viewModel.check.get()
                    viewModelCheckGet = viewModelCheck.get();
                }

                // read ViewModel.check.get()
                viewModelCheckGetUnboxViewModelCheckGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckGet);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelCheckGetUnboxViewModelCheckGet) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }

                // read ViewModel.check.get() ? View.INVISIBLE : View.VISIBLE
                viewModelCheckViewModelIvChoiInvisibleIvChoiINVISIBLEIvChoiVISIBLE = ((viewModelCheckGetUnboxViewModelCheckGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read ViewModel.check.get() ? View.VISIBLE : View.INVISIBLE
                viewModelCheckViewModelIvChoiCheckVisibileIvChoiCheckVISIBLEIvChoiCheckINVISIBLE = ((viewModelCheckGetUnboxViewModelCheckGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.lengthText
                    viewModelLengthText = viewModel.lengthText;
                }
                // Keeps the id-1 listener on the current lengthText field; if the model or the
                // field is null, the text passed on stays null.
                updateRegistration(1, viewModelLengthText);


                if (viewModelLengthText != null) {
                    // read viewModel.lengthText.get()
                    viewModelLengthTextGet = viewModelLengthText.get();
                }
            }
        }
        // Opposite visibilities for the two icons: check true gives ivChoic INVISIBLE and
        // ivChoicCheck VISIBLE, false the reverse.
        if ((dirtyFlags & 0xdL) != 0) {

            this.ivChoic.setVisibility(viewModelCheckViewModelIvChoiInvisibleIvChoiINVISIBLEIvChoiVISIBLE);
            this.ivChoicCheck.setVisibility(viewModelCheckViewModelIvChoiCheckVisibileIvChoiCheckVISIBLEIvChoiCheckINVISIBLE);
        }
        // Both choice icons share itemOnClickCheck and the row root gets itemOnClickCommand; a
        // null model passes null commands.
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivChoic, viewModelItemOnClickCheck, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivChoicCheck, viewModelItemOnClickCheck, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemOnClickCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs on a lengthText, model or full-refresh change, always with the value read in
            // this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ivIcon, viewModelLengthTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.check
        flag 1 (0x2L): viewModel.lengthText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
