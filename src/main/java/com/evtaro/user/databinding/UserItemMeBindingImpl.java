/*
 * Binds one Me-menu row: a container that takes the click command, an image, a text and a divider
 * view. Setting the view model, a change of its observable text, or invalidateAll each set a bit
 * in mDirtyFlags and request a rebind. executeBindings then reads and clears the bits under the
 * lock and pushes to the views only the values those bits cover. Only the text is observed, so the
 * image, click command and last-item flag are reapplied only when the model is set again or
 * everything is invalidated.
 */
package com.evtaro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evtaro.user.BR;
import com.evtaro.user.ui.viewmodel.MeItemVM;

/**
 * Dirty flag bits: 0x1 viewModel.text, 0x2 the view model was set, 0x4 invalidate all.
 */
public class UserItemMeBindingImpl extends UserItemMeBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public UserItemMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and collects the four bound views into an array indexed by
        // their slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserItemMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used below for the model's text field.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so bind can return it later.
        setRootTag(root);
        // Forces a first full pass so every view gets a value even if setViewModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the viewModel variable is accepted; any other id returns false, and an object of
        // another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((MeItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MeItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread every field of the new model, not just the text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the text field registered in executeBindings; returning true lets the
                // base class schedule a rebind.
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // Only a whole-field notification marks the text dirty; any other id is ignored and
        // returns false.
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
            // Reading and clearing together under the lock means a bit set by a change in between
            // is kept for the next pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MeItemVM ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelText = null;
        java.lang.String viewModelTextGet = null;
        android.graphics.drawable.Drawable ViewModelImg = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelItemOnClickCommand = null;
        int viewModelIsLastItemViewGONEViewVISIBLE = 0;

        // For example dirtyFlags 0x1 (text only) passes this test but fails the 0x6 test below, so
        // only the text is reread and the image, command and divider stay as they are.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                        if (ViewModel != null) {
                            // read ViewModel.img
                            ViewModelImg = ViewModel.img;
                            // read ViewModel.itemOnClickCommand
                            ViewModelItemOnClickCommand = ViewModel.itemOnClickCommand;
                            // read (ViewModel.isLastItem) ? (View.GONE) : (View.VISIBLE): the last row has no divider
                            viewModelIsLastItemViewGONEViewVISIBLE = ViewModel.isLastItem ? android.view.View.GONE : android.view.View.VISIBLE;
                        }
                }

                if (ViewModel != null) {
                    // read ViewModel.text
                    ViewModelText = ViewModel.text;
                }
                // Moves the listener to the current text field, or drops it when the model or its
                // text is null, so changes to an old model's text no longer reach this row.
                updateRegistration(0, ViewModelText);

                if (ViewModelText != null) {
                    // read ViewModel.text.get()
                    viewModelTextGet = ViewModelText.get();
                }
        }
        // With a null model these apply a null command, a null drawable and visibility 0, which is
        // View.VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, ViewModelItemOnClickCommand, false);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, ViewModelImg);
            this.mboundView3.setVisibility(viewModelIsLastItemViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any dirty bit because the text is reread on every pass; a null field or
            // model sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
