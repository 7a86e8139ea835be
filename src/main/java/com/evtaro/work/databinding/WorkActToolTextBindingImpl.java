/*
 * Keeps the text tool's views in step with a ToolTextVM. setViewModel, invalidateAll and
 * onFieldChange only record what changed in mDirtyFlags, which is guarded by synchronized(this),
 * and then request a rebind. executeBindings takes and clears those bits, reads only the
 * view-model members they cover, and writes them into the views. Typing in the EditText runs the
 * inverse listener, which sets contentText. That change fires slot 1 and causes a later pass that
 * writes the same text back.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;

/**
 * Binds the text tool screen to a ToolTextVM; the text field is two-way and the swatch shows
 * textColor. Dirty bits: 0x1 textColor, 0x2 contentText, 0x4 view model replaced, 0x8 full
 * refresh.
 */
public class WorkActToolTextBindingImpl extends WorkActToolTextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // With no included layouts and no id-only views, mapBindings fills the six slots from the
        // binding-tagged views alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Slots as used below: 0 is the root, 1 takes backOnClick, 2 takes confirmClick, 3 is the text
     * field, 4 takes selectColorClick, and 5 is the colour swatch.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final EditText mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final View mboundView5;

    public WorkActToolTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of six views indexed by
        // binding slot, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WorkActToolTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches viewModel.textColor, slot 1 viewModel.contentText.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Each binding tag is cleared once its view has been captured in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (View) bindings[5];
        this.mboundView5.setTag(null);
        // Links the root view to this binding object.
        setRootTag(root);
        // The first executeBindings then runs with bit 0x8 set, so every view is populated once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment rather than an OR, so any pending bits are replaced. Since 0x8
            // is in every mask of executeBindings, the next pass still refreshes everything.
            mDirtyFlags = 0x8L;
        }
        // Schedules executeBindings rather than running it here, so several changes made in a row
        // share one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, and false only after executeBindings has cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id leaves the binding unchanged and
        // returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.ToolTextVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.ToolTextVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding object itself, separately from the rebind requested
        // next.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings. Any
        // other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTextColor, int fieldId) {
        // ObservableField reports a new value with BR._all. Returning true makes the base class
        // request a rebind, while other ids return false and are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentText(androidx.databinding.ObservableField<java.lang.String> ViewModelContentText, int fieldId) {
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
            // Reading and clearing under one lock means a bit set during this pass is not lost; it
            // stays for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTextColor = null;
        java.lang.Integer viewModelTextColorGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentText = null;
        java.lang.String viewModelContentTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSelectColorClick = null;
        // The local copy keeps this pass on one view model even if setViewModel runs meanwhile.
        com.evtaro.work.ui.viewmodel.ToolTextVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so textColor is re-read on a colour change, a view-model swap or
            // a full refresh, but not when only contentText changed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.textColor
                        viewModelTextColor = viewModel.textColor;
                    }
                    // Re-points slot 0 at the current field, or clears it when null, so a replaced
                    // view model's field no longer triggers rebinds.
                    updateRegistration(0, viewModelTextColor);


                    if (viewModelTextColor != null) {
                        // read viewModel.textColor.get()
                        viewModelTextColorGet = viewModelTextColor.get();
                    }
            }
            // 0xe is 0x2|0x4|0x8, so the text is reloaded only when contentText, the view model or
            // everything is dirty.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentText
                        viewModelContentText = viewModel.contentText;
                    }
                    updateRegistration(1, viewModelContentText);


                    if (viewModelContentText != null) {
                        // read viewModel.contentText.get()
                        viewModelContentTextGet = viewModelContentText.get();
                    }
            }
            // 0xc is 0x4|0x8. The commands are plain fields with no observable slot, so they are
            // re-read only on a swap or a full refresh.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnClick
                        viewModelBackOnClick = viewModel.backOnClick;
                        // read viewModel.confirmClick
                        viewModelConfirmClick = viewModel.confirmClick;
                        // read viewModel.selectColorClick
                        viewModelSelectColorClick = viewModel.selectColorClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // With no view model, a null command is passed for each of the three click targets.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelConfirmClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelSelectColorClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs under the same 0xe mask as the read, so a null view model or field writes null
            // into the EditText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelContentTextGet);
        }
        // 0x8 alone is set only by invalidateAll. The length limit and the watcher therefore do
        // not depend on the current view model and are applied once per full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.mboundView3, com.evtaro.work.ui.viewmodel.ToolTextVM.MAX_LENGTH);
            // Only the inverse listener is attached; the three callback slots are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null Integer into 0. With no view model or no colour set, the
            // swatch therefore gets colour 0, which as ARGB is fully transparent.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, androidx.databinding.adapters.Converters.convertColorToDrawable(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTextColorGet)));
        }
    }
    // writes the edited text back into viewModel.contentText
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The current contents are read as a String before the view model is checked.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            androidx.databinding.ObservableField<java.lang.String> viewModelContentText = null;
            com.evtaro.work.ui.viewmodel.ToolTextVM viewModel = mViewModel;

            // If the view model or its contentText is null, the edit is not written anywhere.
            if ((viewModel != null)) {
                viewModelContentText = viewModel.contentText;

                if ((viewModelContentText) != (null)) {

                    // set notifies slot 1, which marks 0x2 and rebinds the text field with the
                    // string it already shows.
                    viewModelContentText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textColor
        flag 1 (0x2L): viewModel.contentText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
