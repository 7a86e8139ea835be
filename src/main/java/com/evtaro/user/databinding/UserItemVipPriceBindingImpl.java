/*
 * Keeps one price row in step with its VipPriceItemVM. Setting the view model, or a change in one
 * of the four watched ObservableFields, sets a bit in mDirtyFlags and asks for a rebind;
 * executeBindings later takes and clears those bits and rereads and applies only the parts they
 * cover. updateRegistration ties each ObservableField to a numbered slot so its changes come back
 * through onFieldChange, which maps the slot number to a bit. Each use of the bits is guarded by
 * synchronized(this).
 */
package com.evtaro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evtaro.user.BR;
import com.evtaro.user.ui.viewmodel.VipPriceItemVM;

/**
 * Dirty flag bits: 0x1 viewModel.selected, 0x2 viewModel.titleText, 0x4 viewModel.salePriceText, 0x8 viewModel.priceText, 0x10 the view model was set, 0x20 invalidate all.
 */
public class UserItemVipPriceBindingImpl extends UserItemVipPriceBinding {

    /**
     * No included layouts and no views found by id alone; mapBindings finds all four views by
     * their binding tags.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Index 1 shows titleText, index 2 salePriceText and index 3 priceText; the root at index 0
     * carries the selected state and the click command.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public UserItemVipPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the four tagged views in an array
        // ordered by binding index, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserItemVipPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the count of observable slots, one per watched ObservableField: 0 selected, 1
        // titleText, 2 salePriceText, 3 priceText.
        super(bindingComponent, root, 4);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding tags were only needed by mapBindings to find the views, so they are cleared;
        // setRootTag then marks the root so bind can find this binding again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so the strike-through paint flag is applied even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone is enough: every mask in executeBindings includes it, so a full
                // refresh rereads and reapplies everything.
                mDirtyFlags = 0x20L;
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
        // Only the viewModel variable belongs to this layout; any other id returns false so the
        // caller knows it was not taken. A value of another type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((VipPriceItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VipPriceItemVM ViewModel) {
        // Assigned before the bit is set so the scheduled pass reads the new model; 0x10 makes
        // every part of it be reread, but the strike-through stays as it is because it needs 0x20.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged reports the @Bindable viewModel to this binding's listeners;
        // requestRebind schedules executeBindings rather than running it now, so several changes
        // are applied in one pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot returns false,
        // meaning nothing was marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSalePriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPriceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelected(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected, int fieldId) {
        // Only a BR._all notice, which ObservableField.set sends, counts as a change; any other
        // field id returns false and leaves the row as it is.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        // Same rule as for selected, marking bit 0x2 for the title.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSalePriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelSalePriceText, int fieldId) {
        // Same rule, marking bit 0x4 for the sale price.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceText(androidx.databinding.ObservableField<java.lang.String> ViewModelPriceText, int fieldId) {
        // Same rule, marking bit 0x8 for the original price.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a change arriving during the
            // pass sets new bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on one model.
        VipPriceItemVM ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSelected = null;
        java.lang.Boolean viewModelSelectedGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText = null;
        java.lang.String viewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelSalePriceText = null;
        java.lang.String viewModelSalePriceTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPriceText = null;
        java.lang.String viewModelPriceTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelItemClick = null;

        // 0x3f covers every bit; with none set, no field is read and every value below stays null.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x31 is selected changed, model replaced or full refresh. Example: after
                // setViewModel the bits are 0x10, and 0x10 & 0x31 is nonzero, so selected is read
                // again.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.selected
                            ViewModelSelected = ViewModel.selected;
                        }
                        // Called even with null, so the slot drops its listener on the old field
                        // when the model is gone or replaced, and listens on the new field
                        // otherwise.
                        updateRegistration(0, ViewModelSelected);

                        if (ViewModelSelected != null) {
                            // read ViewModel.selected.get()
                            viewModelSelectedGet = ViewModelSelected.get();
                        }
                }
                if ((dirtyFlags & 0x32L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.titleText
                            ViewModelTitleText = ViewModel.titleText;
                        }
                        updateRegistration(1, ViewModelTitleText);

                        if (ViewModelTitleText != null) {
                            // read ViewModel.titleText.get()
                            viewModelTitleTextGet = ViewModelTitleText.get();
                        }
                }
                if ((dirtyFlags & 0x34L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.salePriceText
                            ViewModelSalePriceText = ViewModel.salePriceText;
                        }
                        updateRegistration(2, ViewModelSalePriceText);

                        if (ViewModelSalePriceText != null) {
                            // read ViewModel.salePriceText.get()
                            viewModelSalePriceTextGet = ViewModelSalePriceText.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.priceText
                            ViewModelPriceText = ViewModel.priceText;
                        }
                        updateRegistration(3, ViewModelPriceText);

                        if (ViewModelPriceText != null) {
                            // read ViewModel.priceText.get()
                            viewModelPriceTextGet = ViewModelPriceText.get();
                        }
                }
                // The click command is not observable, so it is read only when the model itself
                // changes or on a full refresh (0x30).
                if ((dirtyFlags & 0x30L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.itemClick
                            ViewModelItemClick = ViewModel.itemClick;
                        }
                }
        }
        // Setters use the same masks as the reads, so a view is written only when its value was
        // read in this pass. Example: priceText.set gives 0x8; 0x8 & 0x38 is nonzero and 0x8 &
        // 0x30 is zero, so only the original-price text is written and the click is not rebound.
        if ((dirtyFlags & 0x31L) != 0) {

            // safeUnbox turns a null Boolean, from a missing model or an unset field, into false,
            // so the row shows as unselected.
            this.mboundView0.setSelected(androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedGet));
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelSalePriceTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelPriceTextGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, ViewModelItemClick, false);
        }
        // Only 0x20 applies the paint flags, as they do not depend on the model; the constructor's
        // invalidateAll sets that bit, so they are applied on the first pass.
        if ((dirtyFlags & 0x20L) != 0) {

            // The original price is struck through.
            com.evtaro.base.binding.viewadapter.text.ViewAdapter.setPaintFlags(this.mboundView3, android.graphics.Paint.STRIKE_THRU_TEXT_FLAG | android.graphics.Paint.ANTI_ALIAS_FLAG);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selected
        flag 1 (0x2L): viewModel.titleText
        flag 2 (0x4L): viewModel.salePriceText
        flag 3 (0x8L): viewModel.priceText
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
