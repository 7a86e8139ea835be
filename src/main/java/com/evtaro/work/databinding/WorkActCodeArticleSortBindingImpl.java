/*
 * Concrete binding for the sort screen. Its only bound value is the toolbar model, read from
 * CodeArticleSortVM.filesToolBarVM and handed to the included toolbar binding. Dirty bits mark a
 * toolbar notification (0x1), a new view model (0x2) and a full refresh (0x4). invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also forward to includeToolbar,
 * so the nested binding stays in step with this one.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;
import com.evtaro.work.R;

public class WorkActCodeArticleSortBindingImpl extends WorkActCodeArticleSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 includes work_include_tool_files, whose binding lands in slot 1; the
        // id-only views take slots 2 and 3, which is why mapBindings gets 4.
        sIncludes.setIncludes(0, 
            new String[] {"work_include_tool_files"},
            new int[] {1},
            new int[] {R.layout.work_include_tool_files});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_tip, 2);
        sViewsWithIds.put(R.id.recycler_view, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WorkActCodeArticleSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkActCodeArticleSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.evtaro.work.databinding.WorkIncludeToolFilesBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full refresh also invalidates the toolbar binding, since its model comes from
                // this one.
                mDirtyFlags = 0x4L;
        }
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested toolbar counts as pending here too, so callers waiting on
        // this binding also wait for the toolbar.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.CodeArticleSortVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.CodeArticleSortVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar so that both bindings observe lifecycle-aware data
        // against one lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.evtaro.work.databinding.WorkIncludeToolFilesBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.evtaro.work.databinding.WorkIncludeToolFilesBinding IncludeToolbar, int fieldId) {
        // Only BR._all marks bit 0x1. executeBindings reads the toolbar model only under 0x6, so
        // 0x1 alone just leads to the nested toolbar bindings running.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evtaro.work.ui.viewmodel.FilesToolBarVM viewModelFilesToolBarVM = null;
        com.evtaro.work.ui.viewmodel.CodeArticleSortVM viewModel = mViewModel;

        if ((dirtyFlags & 0x6L) != 0) {

                    // With a null model, setToolBarVM receives null.
                    if (viewModel != null) {
                        // read viewModel.filesToolBarVM
                        viewModelFilesToolBarVM = viewModel.filesToolBarVM;
                    }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeToolbar.setToolBarVM(viewModelFilesToolBarVM);
        }
        // Runs on every pass, so the toolbar's own pending bindings are flushed even when no bit
        // of this binding was set.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
