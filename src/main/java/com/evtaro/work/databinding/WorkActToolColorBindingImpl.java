/*
 * Keeps the colour tool screen in step with its ToolColorVM and drives the included bottom-bar
 * binding as a child. A model change or a codeIv change sets bits in mDirtyFlags and requests a
 * rebind; executeBindings then updates the code image, passes the model's toolBottomVM to the
 * include and lets the include run its own pending bindings in the same pass. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each reach into the include too, so parent and child
 * refresh, report and observe together.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evtaro.work.BR;
import com.evtaro.work.R;

/**
 * Binds the colour tool screen (also the logo and base-map tools) to a ToolColorVM. Dirty bits:
 * 0x1 codeIv, 0x2 the bottom-bar include, 0x4 view model replaced, 0x8 full refresh.
 */
public class WorkActToolColorBindingImpl extends WorkActToolColorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // 3 is the number of binding slots in the layout: the root, the code image and the
        // include.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The bottom bar has no id, so it is kept in a private field, after the root and the code
        // image.
        sIncludes.setIncludes(0,
            new String[] {"work_include_tool_bottom"},
            new int[] {2},
            new int[] {R.layout.work_include_tool_bottom});
        // No views are looked up by id alone.
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final WorkIncludeToolBottomBinding mboundView2;

    public WorkActToolColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the tagged root and image and returns the include as its own
        // binding object, all ordered by binding index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WorkActToolColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches viewModel.codeIv, slot 1 is the include.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (WorkIncludeToolBottomBinding) bindings[2];
        // setContainedBinding makes this binding the include's container, so a rebind the include
        // requests is routed through this binding's pass.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in every mask of executeBindings, so a full refresh rereads the image and the
            // bottom-bar model.
            mDirtyFlags = 0x8L;
        }
        // The include is invalidated as well, so a full refresh repaints the bottom bar and not
        // only this screen.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, so a caller checking the whole
        // screen sees it.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id returns false; a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.ToolColorVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.ToolColorVM ViewModel) {
        // Stored before bit 0x4 is set so the scheduled pass reads the new model and hands its
        // toolBottomVM to the include.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData bound inside the bottom bar observes with the same owner as this
        // screen.
        mboundView2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeIv((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeMboundView2((com.evtaro.work.databinding.WorkIncludeToolBottomBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeIv(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelCodeIv, int fieldId) {
        // Only BR._all, sent by ObservableField.set, marks the image dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMboundView2(com.evtaro.work.databinding.WorkIncludeToolBottomBinding MboundView2, int fieldId) {
        // Bit 0x2 is in none of the masks of executeBindings, so it only causes a pass in which
        // executeBindingsOn lets the include update itself.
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
            // Bits are taken and cleared together, so a change raised during the pass sets fresh
            // bits for a later one.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelCodeIv = null;
        android.graphics.Bitmap viewModelCodeIvGet = null;
        com.evtaro.work.ui.viewmodel.ToolBottomVM viewModelToolBottomVM = null;
        com.evtaro.work.ui.viewmodel.ToolColorVM viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeIv
                        viewModelCodeIv = viewModel.codeIv;
                    }
                    // Points slot 0 at the current codeIv, or drops it when there is none, so
                    // bitmap changes of a replaced model are no longer heard.
                    updateRegistration(0, viewModelCodeIv);


                    if (viewModelCodeIv != null) {
                        // read viewModel.codeIv.get()
                        viewModelCodeIvGet = viewModelCodeIv.get();
                    }
            }
            // toolBottomVM is a plain field, so it is read only on model replacement (0x4) or full
            // refresh (0x8). Example: codeIv.set gives 0x1; 0x1 & 0xd is nonzero but 0x1 & 0xc is
            // zero, so only the image is updated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolBottomVM
                        viewModelToolBottomVM = viewModel.toolBottomVM;
                    }
            }
        }
        // then batch setters
        if ((dirtyFlags & 0xdL) != 0) {

            com.evtaro.base.binding.viewadapter.image.ViewAdapter.setImageBitmap(this.mboundView1, viewModelCodeIvGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Receives null when there is no model.
            this.mboundView2.setToolBottomVM(viewModelToolBottomVM);
        }
        // Runs on every pass, after the include has got its new ToolBottomVM, so the include
        // applies its own pending bindings here.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeIv
        flag 1 (0x2L): mboundView2
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
