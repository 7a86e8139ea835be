/*
 * Binds one VIP benefit row: a container whose background, two texts and an image follow four
 * observable fields of VipPayItemVM. Each field has its own listener slot and dirty bit, set by
 * its change callback; setting the model or invalidateAll sets a bit that covers all four.
 * executeBindings reads and clears the bits under the lock, rereads and re-registers only the
 * fields whose mask matches, then updates only the matching views. Every change requests a rebind,
 * so the views lag the model until the next binding pass.
 */
package com.evtaro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evtaro.user.BR;
import com.evtaro.user.ui.viewmodel.VipPayItemVM;

/**
 * Dirty flag bits: 0x1 viewModel.bgImg, 0x2 viewModel.titleText, 0x4 viewModel.descText, 0x8 viewModel.descImg, 0x10 the view model was set, 0x20 invalidate all.
 */
public class UserItemVipPayBindingImpl extends UserItemVipPayBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    public UserItemVipPayBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four bound views into an array indexed by slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserItemVipPayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 bgImg, 1 titleText, 2 descText, 3 descImg, matching the
        // onFieldChange cases and the updateRegistration calls.
        super(bindingComponent, root, 4);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so bind can return it later.
        setRootTag(root);
        // Forces a first full pass so every view gets a value even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the viewModel variable is accepted; other ids return false, and an object of
        // another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((VipPayItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable VipPayItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every field mask below, so a new model rereads and re-registers all
            // four fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number says which field changed; returning true lets the base class schedule a
        // rebind, false leaves it alone.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBgImg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelDescText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDescImg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBgImg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBgImg, int fieldId) {
        // Each handler marks its bit only on a whole-field notification and ignores any other id.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitleText(androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescText(androidx.databinding.ObservableField<java.lang.String> ViewModelDescText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescImg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDescImg, int fieldId) {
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
            // Reading and clearing under one lock keeps a bit set by a change in between for the
            // next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VipPayItemVM ViewModel = mViewModel;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelBgImg = null;
        android.graphics.drawable.Drawable viewModelBgImgGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitleText = null;
        java.lang.String viewModelTitleTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDescText = null;
        java.lang.String viewModelDescTextGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDescImg = null;
        android.graphics.drawable.Drawable viewModelDescImgGet = null;

        // 0x3f covers all six bits, so this block runs on any change; each inner mask is one field
        // bit plus 0x30, the model and invalidate-all bits.
        if ((dirtyFlags & 0x3fL) != 0) {

                // For example dirtyFlags 0x4 (descText only): 0x4 & 0x31 is 0, 0x4 & 0x32 is 0,
                // 0x4 & 0x34 is 0x4, 0x4 & 0x38 is 0, so only the description text is reread and
                // set.
                if ((dirtyFlags & 0x31L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.bgImg
                            ViewModelBgImg = ViewModel.bgImg;
                        }
                        // Moves the slot 0 listener to the current field, or drops it when the
                        // model or field is null, so an old model's changes stop reaching this
                        // row.
                        updateRegistration(0, ViewModelBgImg);

                        if (ViewModelBgImg != null) {
                            // read ViewModel.bgImg.get()
                            viewModelBgImgGet = ViewModelBgImg.get();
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
                            // read ViewModel.descText
                            ViewModelDescText = ViewModel.descText;
                        }
                        updateRegistration(2, ViewModelDescText);

                        if (ViewModelDescText != null) {
                            // read ViewModel.descText.get()
                            viewModelDescTextGet = ViewModelDescText.get();
                        }
                }
                if ((dirtyFlags & 0x38L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.descImg
                            ViewModelDescImg = ViewModel.descImg;
                        }
                        updateRegistration(3, ViewModelDescImg);

                        if (ViewModelDescImg != null) {
                            // read ViewModel.descImg.get()
                            viewModelDescImgGet = ViewModelDescImg.get();
                        }
                }
        }
        // Each view update repeats its field's mask, so a view whose field was not reread keeps
        // its old value; a null model or field leaves a null background, text or drawable.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelBgImgGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDescTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null drawable from a missing model or field clears the image.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelDescImgGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bgImg
        flag 1 (0x2L): viewModel.titleText
        flag 2 (0x4L): viewModel.descText
        flag 3 (0x8L): viewModel.descImg
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
