/*
 * Binds a code-videos screen's views to a CodeVideosVM. The views are an add-file button, an image
 * view, a RecyclerView list and an included file toolbar. Setters and observable callbacks only
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits,
 * rereads the view model, moves listeners onto its observables and updates only the views whose
 * bits are set. The included toolbar binding is invalidated, checked for pending work, given the
 * lifecycle owner and re-bound together with this one.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;

public class WorkActCodeVideosBindingImpl extends WorkActCodeVideosBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots. Slot 0, the root layout, contains the included file toolbar, whose
        // binding lands at index 4 of the mapped bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"work_include_tool_files"},
            new int[] {4},
            new int[] {com.evtaro.work.R.layout.work_include_tool_files});
        // No view is looked up by id alone; every slot is filled from layout tags or from the
        // include above.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * List filled from viewModel.observableList; it gets a LinearLayoutManager only on a full
     * invalidation.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    /**
     * Image view whose visibility follows icAddFileVisiable and whose click runs the same command
     * as btnAddFile.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Maps the root's tagged views and the include into a five-element array and hands it to the
     * private constructor.
     */
    public WorkActCodeVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private WorkActCodeVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the number of observable slots, matching registration ids 0 to 2 in
        // onFieldChange. bindings[3] is the add-file button and bindings[4] is the included
        // toolbar binding.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[3]
            , (com.evtaro.work.databinding.WorkIncludeToolFilesBinding) bindings[4]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.btnAddFile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-invalidate bit and schedules the
        // first pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0x10, which every update mask in executeBindings includes, so the next pass
     * rereads every value and also installs the layout manager. Assigning instead of OR-ing drops
     * any narrower bits, which 0x10 covers anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included toolbar is invalidated too, so its own next pass rebinds all of its views.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work when this binding has any dirty bit or the included toolbar still has
     * unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only the viewModel id and returns false for any other id without setting anything; a
     * value of the wrong type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.evtaro.work.BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.CodeVideosVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x8, which is part of the list, visibility and command masks, so a new or null
     * view model rebinds all of them on the next pass. It also notifies observers of this binding
     * that viewModel changed.
     */
    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.CodeVideosVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.evtaro.work.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included toolbar binding so both observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change by the slot the observable was registered under: 0 is the add-file
     * visibility field, 1 the item list and 2 the included toolbar. An unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIcAddFileVisiable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.CodeVideosItemVM>) object, fieldId);
            case 2 :
                return onChangeIncludeToolbar((com.evtaro.work.databinding.WorkIncludeToolFilesBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for a whole-object change (BR._all) and returns true so a rebind follows;
     * any other field id is ignored.
     */
    private boolean onChangeViewModelIcAddFileVisiable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIcAddFileVisiable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, marking bit 0x2 so that only the adapter block reruns.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.CodeVideosItemVM> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4. No update mask in executeBindings includes this bit, so the toolbar's own
     * state is applied through executeBindingsOn at the end of the pass.
     */
    private boolean onChangeIncludeToolbar(com.evtaro.work.databinding.WorkIncludeToolFilesBinding includeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Tests the flag snapshot against a mask per view group: 0x19 for visibility (field bit 0x1),
     * 0x1a for the list (0x2), 0x18 for the click command and toolbar model, and 0x10 alone for
     * the layout manager. Example: a change to icAddFileVisiable alone gives 0x1, which matches
     * only 0x19, so only the image view's visibility is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during the pass sets new
        // bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean icAddFileVisiableGet = false;
        androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.CodeVideosItemVM> viewModelObservableList = null;
        com.evtaro.work.ui.viewmodel.FilesToolBarVM viewModelFilesToolBarVM = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIcAddFileVisiable = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelObservableListItemBinding = null;
        int viewModelIcAddFileVisiableViewVISIBLEViewGONE = 0;
        com.evtaro.work.ui.viewmodel.CodeVideosVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBtnAddFileOnClick = null;

        // Skips every view model read when only bits outside 0x1b are set, such as the toolbar bit
        // 0x4.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.icAddFileVisiable
                        viewModelIcAddFileVisiable = viewModel.icAddFileVisiable;
                    }
                    // Moves slot 0's listener onto the current field; when the view model or the
                    // field is null the slot is cleared.
                    updateRegistration(0, viewModelIcAddFileVisiable);


                    // safeUnbox turns a null Boolean into false, so a missing value hides the
                    // image view with GONE, freeing its space.
                    if (viewModelIcAddFileVisiable != null) {
                        // read viewModel.icAddFileVisiable.get()
                        icAddFileVisiableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIcAddFileVisiable.get());
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(icAddFileVisiableGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read icAddFileVisiable.get() ? View.VISIBLE : View.GONE
                    viewModelIcAddFileVisiableViewVISIBLEViewGONE = ((icAddFileVisiableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Reads the list and its item binding together and registers slot 1 on the list; with
            // a null view model both stay null when passed to the adapter.
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelObservableListItemBinding = viewModel.itemBinding;
                    }
                    updateRegistration(1, viewModelObservableList);
            }
            // The toolbar model and click command are plain fields with no listener, so they are
            // reread only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.filesToolBarVM
                        viewModelFilesToolBarVM = viewModel.filesToolBarVM;
                        // read viewModel.btnAddFile
                        viewModelBtnAddFileOnClick = viewModel.btnAddFile;
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setVisibility(viewModelIcAddFileVisiableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Passes null for the adapter, item-id and view-holder-factory arguments.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelObservableListItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The same command runs from the add-file button here and from the image view two
            // lines below.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnAddFile, viewModelBtnAddFileOnClick, false);
            this.includeToolbar.setToolBarVM(viewModelFilesToolBarVM);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelBtnAddFileOnClick, false);
        }
        // Runs only on a full invalidation (the constructor or invalidateAll), so setting a new
        // view model keeps the existing layout manager.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.mboundView1.getContext()));
        }
        // Runs the included toolbar's own pending bindings after its model has been handed over
        // above.
        executeBindingsOn(includeToolbar);
    }
}
