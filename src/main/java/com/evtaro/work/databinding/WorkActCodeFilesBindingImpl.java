/*
 * Binds a CodeFilesVM and a FilesAdapter to a layout that has an add button, an icon, a
 * RecyclerView and an included toolbar binding. The setters and the observable callbacks only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock, then refreshes only the views whose bit groups are set. The view model's
 * icAddFileVisiable drives the icon's visibility, its observableList and itemBinding feed the
 * RecyclerView together with the adapter variable, and its btnAddFile command is attached to both
 * the button and the icon. The toolbar binding receives filesToolBarVM and is invalidated, checked
 * and executed together with this one.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeFilesItemVM;
import com.evtaro.work.ui.viewmodel.CodeFilesVM;
import com.evtaro.work.ui.viewmodel.FilesAdapter;

public class WorkActCodeFilesBindingImpl extends WorkActCodeFilesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots in all; root slot 0 carries one include, the work_include_tool_files
        // layout, whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"work_include_tool_files"},
            new int[] {4},
            new int[] {R.layout.work_include_tool_files});
        // tv_tip has an id but no expressions, so it is mapped by id into slot 5 and handed to the
        // superclass as a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView2;

    public WorkActCodeFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a six-element array: 0 root layout, 1
        // RecyclerView, 2 icon, 3 button, 4 included toolbar binding, 5 tv_tip.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WorkActCodeFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, matching ids 0 to 2 dispatched in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (com.evtaro.work.databinding.WorkIncludeToolFilesBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The tags were only needed to find these views during mapping, so they are cleared once
        // the views are held in fields.
        this.btnAddFile.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces a full first pass so every view is populated before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with 0x20, which lies inside every
                // mask executeBindings tests (0x3d, 0x31, 0x3c, 0x30). Every block therefore runs,
                // including the layout-manager setup that checks 0x20 alone.
                mDirtyFlags = 0x20L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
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
        // Work is pending if either this binding or the included toolbar still has bits set.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids return false so the caller can tell that nothing was assigned.
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((FilesAdapter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CodeFilesVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable FilesAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x8 falls only inside the 0x3c and 0x3d masks, so a new adapter re-runs just the
            // RecyclerView adapter block.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CodeFilesVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 falls inside every group mask, so a new view model re-reads all its fields and
            // re-registers both observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar uses the same lifecycle as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for icAddFileVisiable and 2 for
        // observableList, while slot 1 routes to the toolbar handler.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcAddFileVisiable((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludeToolbar((WorkIncludeToolFilesBinding) object, fieldId);
            case 2 :
                return onChangeViewModelObservableList((ObservableList<CodeFilesItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIcAddFileVisiable(ObservableField<Boolean> ViewModelIcAddFileVisiable, int fieldId) {
        // Only a BR._all notification marks the field dirty; any other field id returns false and
        // leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 sits only in the 0x31 and 0x3d masks, so a change recomputes the icon
                    // visibility and nothing else.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(WorkIncludeToolFilesBinding IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Records the toolbar change as bit 0x2 and reports it as handled.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<CodeFilesItemVM> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 sits in the 0x3c mask, so a list replacement re-runs the adapter setup.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock, so a change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIcAddFileVisiableGet = false;
        int viewModelIcAddFileVisiableViewVISIBLEViewGONE = 0;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBtnAddFile = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds adapterItemIds = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIcAddFileVisiable = null;
        com.evtaro.work.ui.viewmodel.FilesToolBarVM viewModelFilesToolBarVM = null;
        androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.CodeFilesItemVM> viewModelObservableList = null;
        com.evtaro.work.ui.viewmodel.FilesAdapter adapter1 = mAdapter;
        java.lang.Boolean viewModelIcAddFileVisiableGetValue = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory adapterViewHolderFactory = null;
        com.evtaro.work.ui.viewmodel.CodeFilesVM viewModel = mViewModel;

        // 0x3d is the union of the three inner masks. For example, if only 0x2 is set, every block
        // is skipped and only executeBindingsOn runs.
        if ((dirtyFlags & 0x3dL) != 0) {



                if ((dirtyFlags & 0x31L) != 0) {

                        // Reset before reading so that a null view model also registers null,
                        // dropping the listener on the previous field.
                        viewModelIcAddFileVisiable = null;
                        if (viewModel != null) {
                            // read ViewModel.icAddFileVisiable
                            viewModelIcAddFileVisiable = viewModel.icAddFileVisiable;
                        }
                        // Swaps the slot-0 listener to the current field, so later set calls on it
                        // arrive at onFieldChange.
                        updateRegistration(0, viewModelIcAddFileVisiable);


                        // With no view model or no field the value stays null; safeUnbox turns
                        // null into false, so the icon ends up GONE. For example, a field holding
                        // true yields VISIBLE.
                        if (viewModelIcAddFileVisiable != null) {
                            // read ViewModel.icAddFileVisiable.get()
                            viewModelIcAddFileVisiableGetValue = viewModelIcAddFileVisiable.get();
                        }
                    // read safeUnbox(ViewModel.icAddFileVisiable.get())
                    viewModelIcAddFileVisiableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIcAddFileVisiableGetValue);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(viewModelIcAddFileVisiableGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read safeUnbox(ViewModel.icAddFileVisiable.get()) ? View.VISIBLE : View.GONE
                        viewModelIcAddFileVisiableViewVISIBLEViewGONE = ((viewModelIcAddFileVisiableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // 0x3c covers observableList (0x4), adapter (0x8), viewModel (0x10) and full
                // invalidation (0x20).
                if ((dirtyFlags & 0x3cL) != 0) {


                        if (viewModel != null) {
                            // read ViewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                            // read ViewModel.itemBinding
                            itemBinding = viewModel.itemBinding;
                        }
                        // Slot 2 tracks the current list, so replacing or changing it reaches
                        // onChangeViewModelObservableList.
                        updateRegistration(2, viewModelObservableList);
                }

                // The toolbar view model and the click command are re-read only when the view
                // model changes or on full invalidation.
                if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.filesToolBarVM
                        viewModelFilesToolBarVM = viewModel.filesToolBarVM;
                        // read ViewModel.btnAddFile
                        viewModelBtnAddFile = viewModel.btnAddFile;
                    }
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The same btnAddFile command is attached to the button here and to the icon below, so
            // both trigger one action.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnAddFile, viewModelBtnAddFile, false);

            // The value is handed to the included binding; its views update when executeBindingsOn
            // runs at the end of this pass.
            this.includeToolbar.setToolBarVM(viewModelFilesToolBarVM);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelBtnAddFile, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView2.setVisibility(viewModelIcAddFileVisiableViewVISIBLEViewGONE);
        }
        // Only invalidateAll leaves 0x20 set, so a new LinearLayoutManager is created on a full
        // rebind and never on a plain variable change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.recyclerView.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.recyclerView.getContext()));
        }
        if ((dirtyFlags & 0x3cL) != 0) {

            // adapterItemIds and adapterViewHolderFactory are always null here. itemBinding and
            // the list stay null when there is no view model, while adapter1 is whatever
            // setAdapter last stored.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, itemBinding, viewModelObservableList, adapter1, adapterItemIds, adapterViewHolderFactory, null);
        }
        // Flushes the toolbar's pending bindings within the same pass so both layouts show
        // consistent state.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.icAddFileVisiable
        flag 1 (0x2L): includeToolbar
        flag 2 (0x4L): viewModel.observableList
        flag 3 (0x8L): adapter
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(viewModel.icAddFileVisiable.get()) ? View.VISIBLE : View.GONE
        flag 7 (0x80L): safeUnbox(viewModel.icAddFileVisiable.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
