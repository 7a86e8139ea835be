/*
 * Turns changes in a MakeItemVM into view updates for one Make tile by recording them as bits in
 * mDirtyFlags and applying them in executeBindings. The text and vipVisible ObservableFields are
 * watched through local slots 0 and 1, and each callback sets its own bit; img and
 * itemOnClickCommand are plain fields, read again only when the model is replaced or everything is
 * invalidated. setViewModel and the field callbacks OR bits under the object lock and ask for a
 * rebind; executeBindings takes and clears the mask under that same lock, then reads the model and
 * writes only the views whose bits are set.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;

/**
 * Binds one Make tile to a MakeItemVM: icon, name and VIP badge; a tap runs
 * itemOnClickCommand. Dirty bits: 0x1 text, 0x2 vipVisible,
 * 0x4 view model replaced, 0x8 full refresh.
 */
public class WorkGridMakeBindingImpl extends WorkGridMakeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    /**
     * mapBindings walks the inflated tree and fills a four-slot array by binding tag: 0 the
     * RelativeLayout root, 1 the icon, 2 the name text, 3 the VIP badge text.
     */
    public WorkGridMakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WorkGridMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches viewModel.text, slot 1 viewModel.vipVisible.
        super(bindingComponent, root, 2);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starting with a full refresh makes the first executeBindings fill every view and
        // register both observable fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not ORed: 0x8 alone already falls inside every block mask (0xf, 0xd, 0xe,
            // 0xc), so any older bits add nothing.
            mDirtyFlags = 0x8L;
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
        // Any id other than BR.viewModel is rejected with false and nothing is stored.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.MakeItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.MakeItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 sits in masks 0xd, 0xe and 0xc, so a new model re-reads all four values and
            // moves both field registrations to the new model's fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; an unknown slot
        // returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVipVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        // ObservableField reports set() with the whole-object id BR._all; returning true makes the
        // base class schedule a rebind, while other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVipVisible, int fieldId) {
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
            // Copying and clearing under the lock means a change that arrives while views are
            // being written sets fresh bits and causes another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;
        java.lang.String viewModelTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelVipVisible = null;
        java.lang.Boolean viewModelVipVisibleGet = null;
        int viewModelVipVisibleViewVISIBLEViewGONE = 0;
        android.graphics.drawable.Drawable viewModelImg = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelItemOnClickCommand = null;
        com.evtaro.work.ui.viewmodel.MakeItemVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is text (0x1), model (0x4) and full refresh (0x8); a vipVisible-only change,
            // mask 0x2, gives 0x2 & 0xd = 0, skips this block and leaves the name untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                    }
                    // Registering before get() keeps the listener on the current field; a null
                    // field, as with a null model, drops the slot's old listener.
                    updateRegistration(0, viewModelText);


                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.vipVisible
                        viewModelVipVisible = viewModel.vipVisible;
                    }
                    updateRegistration(1, viewModelVipVisible);


                    if (viewModelVipVisible != null) {
                        // read viewModel.vipVisible.get()
                        viewModelVipVisibleGet = viewModelVipVisible.get();
                    }

                    // read safeUnbox(viewModelVipVisibleGet) ? View.VISIBLE : View.GONE
                    viewModelVipVisibleViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelVipVisibleGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    // These two fields are read without observation, so changing them on a live
                    // model shows only after the model is set again or invalidateAll runs.
                    if (viewModel != null) {
                        // read viewModel.img
                        viewModelImg = viewModel.img;
                        // read viewModel.itemOnClickCommand
                        viewModelItemOnClickCommand = viewModel.itemOnClickCommand;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelItemOnClickCommand, false);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, viewModelImg);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Null text from the null checks above is written as well, so the name view is cleared
            // rather than keeping an old value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.mboundView3.setVisibility(viewModelVipVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.text
        flag 1 (0x2L): viewModel.vipVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
