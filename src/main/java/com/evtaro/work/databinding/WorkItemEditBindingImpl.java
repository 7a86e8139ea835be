/*
 * Binds an EditItemVM to an editable row made of a title, an EditText and a divider. Plain fields
 * (text, inputType, maxLength, itemHeight, isLastItem) are read only when the view model is
 * replaced (0x4) or everything is invalidated (0x8). The two observables, setEnable in slot 0 and
 * editText in slot 1, each set their own dirty bit. A text watcher installed on the first full
 * pass writes typed text back into editText. That completes a two-way loop with the forward write
 * in executeBindings.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.EditItemVM;

public class WorkItemEditBindingImpl extends WorkItemEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Kept privately because no field of the base class exposes it. Its visibility follows
     * isLastItem.
     */
    @NonNull
    private final android.view.View itemDivider;

    public WorkItemEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are mapped by tag, while only 2 is passed on as the local observable count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkItemEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices are 0 for the root RelativeLayout, 1 for the title, 2 for the EditText and 3 for
        // the divider.
        super(bindingComponent, root, 2
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.edtContent.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemDivider = (android.view.View) bindings[3];
        this.itemDivider.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside 0xf, 0xd, 0xe and 0xc, and it is the only bit matching the last
                // section. Only this call therefore installs the text watcher.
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
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EditItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable EditItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in 0xc, 0xd and 0xe but not 0x8. A new view model refreshes every value
            // without reinstalling the watcher, which reads mViewModel at the moment of each edit
            // anyway.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The casts assume slot 0 and slot 1 match the updateRegistration calls for
                // setEnable and editText.
                return onChangeViewModelSetEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSetEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSetEnable, int fieldId) {
        // Only BR._all, the id ObservableField.set uses, marks the field dirty and asks for a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditText(androidx.databinding.ObservableField<java.lang.String> ViewModelEditText, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a change made during this pass set a new bit for
            // another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelText = null;
        int viewModelInputType = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSetEnable = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditText = null;
        int viewModelMaxLength = 0;
        java.lang.Boolean viewModelSetEnableGet = null;
        com.evtaro.work.ui.viewmodel.EditItemVM viewModel = mViewModel;
        int viewModelItemHeight = 0;
        int viewModelVisibility = 0;
        boolean viewModelIsLastItem = false;
        java.lang.String viewModelEditTextGet = null;
        boolean javaLangBooleanViewModelSetEnableGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xc means the view model or invalidateAll. With a null view model the plain
                // values stay at their defaults: null text, 0 for inputType, maxLength and
                // itemHeight, and false for isLastItem.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.text;
                        // read viewModel.inputType
                        viewModelInputType = viewModel.inputType;
                        // read viewModel.maxLength
                        viewModelMaxLength = viewModel.maxLength;
                        // read viewModel.itemHeight
                        viewModelItemHeight = viewModel.itemHeight;
                        // read viewModel.isLastItem
                        viewModelIsLastItem = viewModel.isLastItem;
                    }
                    if(viewModelIsLastItem) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                    // read (viewModel.isLastItem) ? (View.GONE) : (View.VISIBLE)
                    viewModelVisibility = ((viewModelIsLastItem) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.setEnable
                        viewModelSetEnable = viewModel.setEnable;
                    }
                    updateRegistration(0, viewModelSetEnable);

                    if (viewModelSetEnable != null) {
                        // read viewModel.setEnable.get()
                        viewModelSetEnableGet = viewModelSetEnable.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.setEnable.get())
                    javaLangBooleanViewModelSetEnableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSetEnableGet);
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.editText
                        viewModelEditText = viewModel.editText;
                    }
                    updateRegistration(1, viewModelEditText);

                    // read viewModel.editText.get()
                    if (viewModelEditText != null) {
                        viewModelEditTextGet = viewModelEditText.get();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.edtContent.setFocusableInTouchMode(javaLangBooleanViewModelSetEnableGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // setInputType is applied only when the build SDK level is at least 3.
            if (getBuildSdkInt() >= 3) {
                this.edtContent.setInputType(viewModelInputType);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setMaxLength(this.edtContent, viewModelMaxLength);
            com.evtaro.base.binding.viewadapter.view.ViewAdapter.setViewWH(this.edtContent, 0, viewModelItemHeight);
            this.itemDivider.setVisibility(viewModelVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // Echoing the watcher's own write back here therefore does not reset the cursor or
            // loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtContent, viewModelEditTextGet);
        }
        // Reached only when invalidateAll ran, so the watcher is attached once per full
        // invalidation rather than on every field change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtContentTextChangedListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.setEnable
        flag 1 (0x2L): viewModel.editText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewModel.isLastItem false -> View.VISIBLE
        flag 5 (0x20L): viewModel.isLastItem true -> View.GONE
    flag mapping end*/

    @NonNull
    private androidx.databinding.InverseBindingListener edtContentTextChangedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the typed text back into viewModel.editText
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtContent);
            // viewModel
            com.evtaro.work.ui.viewmodel.EditItemVM viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.editText
            androidx.databinding.ObservableField<java.lang.String> viewModelEditText = null;
            // viewModel.editText != null
            boolean viewModelEditTextJavaLangObjectNull = false;



            // If the view model or its editText is null, the typed text is dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEditText = viewModel.editText;

                viewModelEditTextJavaLangObjectNull = (viewModelEditText) != (null);
                if (viewModelEditTextJavaLangObjectNull) {




                    // This set notifies BR._all, which marks 0x2 dirty and schedules a pass that
                    // writes the same text back; the adapter skips that identical text.
                    viewModelEditText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
}
