/*
 * Binds the text-code screen to a CodeTextVM. The view model's contentText fills the edit box and
 * is written back as the user types. contentTextSize fills the number label, huomaOnClick is
 * attached to a row, and the view model and its toolBarVM are handed to two included layouts.
 * setViewModel, invalidateAll and the field-change handlers only set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits, re-reads only the members whose
 * bits are set, updates the matching views, and then runs the included bindings.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evtaro.work.BR;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Bit meanings in mDirtyFlags: 0x1 contentTextSize, 0x2 toolbar include, 0x4 contentText, 0x8
 * code-base include, 0x10 view model replaced, 0x20 full rebind.
 */
public class WorkActCodeTextBindingImpl extends WorkActCodeTextBinding  {

    /**
     * Describes the two layouts included at the root, so mapBindings can create their bindings in
     * slots 4 and 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have only an id and no binding expression, mapped to slots 6 and 7.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 is the total number of binding slots. It must match the count passed to mapBindings
        // and the highest index read from the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar", "work_include_code_base"},
            new int[] {4, 5},
            new int[] {com.evtaro.base.R.layout.include_toolbar,
                com.evtaro.work.R.layout.work_include_code_base});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evtaro.work.R.id.iv_huma, 6);
        sViewsWithIds.put(com.evtaro.work.R.id.layout_assist, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public WorkActCodeTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-entry array: 0 is the root layout, 1 the edit box, 2 the number
        // label, 3 the clickable row, 4 and 5 the includes, and 6 and 7 the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private WorkActCodeTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, ids 0 to 3, which onFieldChange dispatches
        // on.
        super(bindingComponent, root, 4
            , (android.widget.EditText) bindings[1]
            , (com.evtaro.work.databinding.WorkIncludeCodeBaseBinding) bindings[5]
            , (com.evtaro.base.databinding.IncludeToolbarBinding) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // mapBindings located these views by their tags. Now that the references are held, the
        // tags are reset to null.
        this.edtContent.setTag(null);
        this.llHuoma.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so views show view-model values as soon as one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 rather than OR-ing it in. Every mask tested in executeBindings
                // contains 0x20, so one full pass covers all other bits.
                mDirtyFlags = 0x20L;
        }
        // The includes are invalidated too, because executeBindingsOn at the end of a pass only
        // rebinds what they mark as dirty.
        includeToolbar.invalidateAll();
        includeCodeBase.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either include still has dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        if (includeCodeBase.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false and leaves the
        // binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.CodeTextVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.CodeTextVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of masks 0x31, 0x34 and 0x30, so replacing the view model re-reads all
            // of its members on the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so lifecycle-aware values inside them follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
        includeCodeBase.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 2 come from the updateRegistration calls in executeBindings. Any id without a
        // case returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContentTextSize((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeIncludeToolbar((com.evtaro.base.databinding.IncludeToolbarBinding) object, fieldId);
            case 2 :
                return onChangeViewModelContentText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeIncludeCodeBase((com.evtaro.work.databinding.WorkIncludeCodeBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContentTextSize(ObservableField<String> ViewModelContentTextSize, int fieldId) {
        // Only a whole-value notification (BR._all) marks the field dirty. Other property ids
        // return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.evtaro.base.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings contains 0x2 or 0x8. Include changes therefore
                    // only trigger a pass that reaches executeBindingsOn for the includes.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentText(ObservableField<String> ViewModelContentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeCodeBase(com.evtaro.work.databinding.WorkIncludeCodeBaseBinding IncludeCodeBase, int fieldId) {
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
            // The flags are snapshotted and cleared under the lock. A change that arrives while
            // views are being set raises new bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContentTextSizeGet = null;
        java.lang.String viewModelContentTextGet = null;
        com.evtaro.work.ui.viewmodel.CodeTextVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentTextSize = null;
        com.evtaro.base.ui.viewmodel.ToolBarVM viewModelToolBarVM = null;
        BindingCommand viewModelHuomaOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentText = null;

        // 0x35 joins the bits for text size, content text, view model and full rebind. It is the
        // only case where view-model members need to be read.
        if ((dirtyFlags & 0x35L) != 0) {


            // Example: if only contentTextSize changed, the flags are 0x1. Then 0x1 & 0x31 is
            // non-zero and 0x1 & 0x34 is zero, so only the number label is updated.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contentTextSize
                        viewModelContentTextSize = viewModel.contentTextSize;
                    }
                    // Observes the current field under local id 0. With no view model, null is
                    // registered, which drops the listener on any earlier field.
                    updateRegistration(0, viewModelContentTextSize);


                    if (viewModelContentTextSize != null) {
                        // read viewModel.contentTextSize.get()
                        viewModelContentTextSizeGet = viewModelContentTextSize.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.contentText
                        viewModelContentText = viewModel.contentText;
                    }
                    // Same as above for contentText under local id 2, so edits made from code mark
                    // bit 0x4.
                    updateRegistration(2, viewModelContentText);


                    if (viewModelContentText != null) {
                        // read viewModel.contentText.get()
                        viewModelContentTextGet = viewModelContentText.get();
                    }
            }
            // The click command and toolbar model are plain fields, not observed. They are re-read
            // only when the view model is replaced or on a full rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.huomaOnClick
                        viewModelHuomaOnClick = viewModel.huomaOnClick;
                        // read viewModel.toolBarVM
                        viewModelToolBarVM = viewModel.toolBarVM;
                    }
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtContent, viewModelContentTextGet);
        }
        // The text watcher is attached only on a full rebind (0x20). Without it, edits in the box
        // would never reach the view model.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtContentandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The includes receive the view model and toolbar model whenever bit 0x10 or 0x20 is
            // set, including null when the view model is cleared.
            this.includeCodeBase.setViewModel(viewModel);
            this.includeToolbar.setToolBarVM(viewModelToolBarVM);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llHuoma, viewModelHuomaOnClick, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, viewModelContentTextSizeGet);
        }
        // The includes are bound after this layout's own views, using whatever their own dirty
        // bits demand.
        executeBindingsOn(includeToolbar);
        executeBindingsOn(includeCodeBase);
    }
    // writes the edited text back into viewModel.contentText
    private InverseBindingListener edtContentandroidTextAttrChanged = new InverseBindingListener(){@Override
    public void onChange() {
        // Reads the edit box's current text as a String, to copy into the view model.
        java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtContent);
        androidx.databinding.ObservableField<java.lang.String> viewModelContentText = null;
        com.evtaro.work.ui.viewmodel.CodeTextVM viewModel = mViewModel;

        // With no view model or a null contentText field, the typed text is dropped.
        if ((viewModel != null)) {
            viewModelContentText = viewModel.contentText;

            boolean viewModelContentTextJavaLangObjectNull = false;

            viewModelContentTextJavaLangObjectNull = (viewModelContentText) != (null);
            if (viewModelContentTextJavaLangObjectNull) {

                // Setting the field notifies onChangeViewModelContentText, which marks bit 0x4 and
                // requests another pass over the edit box.
                viewModelContentText.set(((java.lang.String) (callbackArg_0)));
            }        }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
