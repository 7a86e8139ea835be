/*
 * Keeps the code-voices screen in step with a CodeVoicesVM by mapping the layout's views, watching
 * the view model's visibility flag and item list, and pushing their values onto the views. Setters
 * and observable callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock and updates only the views whose inputs
 * changed. The included toolbar binding is invalidated, given the lifecycle owner, and executed
 * together with this one.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeVoicesVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import androidx.recyclerview.widget.LinearLayoutManager;

public class WorkActCodeVoicesBindingImpl extends WorkActCodeVoicesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The 11 slots cover the tagged views at indexes 0 to 9 plus the included toolbar at index 10.
    // Index 0, the root LinearLayout, hosts the include.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(0, 
        new String[] {"work_include_tool_files"},
        new int[] {10},
        new int[] {R.layout.work_include_tool_files});
    // Null because every bound view is found through its binding tag and none by id alone.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final androidx.recyclerview.widget.RecyclerView mboundView1;
  @NonNull
  private final android.widget.ImageView mboundView5;
  @NonNull
  private final android.widget.ImageView mboundView6;
  @NonNull
  private final android.widget.ImageView mboundView8;
  @NonNull
  private final android.widget.ImageView mboundView9;

  public WorkActCodeVoicesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an 11-element array, indexed as in sIncludes, which the private
    // constructor then casts into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private WorkActCodeVoicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of local observable slots: 0 for icAddFileVisiable, 1 for the toolbar and 2
    // for observableList, matching the cases in onFieldChange.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[4]
        , (android.widget.Button) bindings[3]
        , (android.widget.Button) bindings[2]
        , (com.evtaro.work.databinding.WorkIncludeToolFilesBinding) bindings[10]
        , (android.widget.TextView) bindings[7]
        );
    // Removes the binding tags that mapBindings used to locate these views.
    this.addLocalFile.setTag(null);
    this.btnAddCreate.setTag(null);
    this.btnAddFile.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView5 = (android.widget.ImageView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.ImageView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView8 = (android.widget.ImageView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (android.widget.ImageView) bindings[9];
    this.mboundView9.setTag(null);
    this.tvAddNewVoice.setTag(null);
    setRootTag(root);
    // Sets flag 0x10, so the first executeBindings pass also creates the LinearLayoutManager.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of ORing, because 0x10 is part of every section mask (0x1d, 0x19, 0x18,
        // 0x1c) and one pass with it re-reads everything.
        mDirtyFlags = 0x10L;
    }
    // The toolbar keeps its own dirty bits, so it must be invalidated separately.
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
    // Also reports pending work in the toolbar, so a caller that waits on this binding covers the
    // whole screen.
    if (includeToolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; any other id returns false and leaves the state unchanged.
    if (BR.viewModel == variableId) {
      setViewModel((CodeVoicesVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CodeVoicesVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x8 is in every section mask except the layout-manager one, so swapping the view model
        // refreshes visibility, the list and the click commands.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    // requestRebind schedules executeBindings instead of running it now, so several setter calls
    // collapse into one pass.
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passing the owner down makes both bindings observe against the same lifecycle.
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Each localFieldId equals the index given to updateRegistration; any other id is ignored and
    // returns false.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIcAddFileVisiable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeIncludeToolbar((com.evtaro.work.databinding.WorkIncludeToolFilesBinding) object, fieldId);
      case 2 :
        return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.CodeVoicesItemVM>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIcAddFileVisiable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIcAddFileVisiable, int fieldId) {
    // Only fieldId BR._all marks flag 0x1; any other id is reported as unhandled and causes no
    // rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeIncludeToolbar(com.evtaro.work.databinding.WorkIncludeToolFilesBinding includeToolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.CodeVoicesItemVM> ViewModelObservableList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes a snapshot of the flags and clears them under the lock, so a change that arrives
    // during this pass sets fresh bits and triggers another rebind.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean viewModelIcAddFileVisiableGet = null;
    int viewModelIcAddFileVisiableViewVisibleViewGONE = 0;
    int viewModelIcAddFileVisiableGet1Int = 0;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIcAddFileVisiable = null;
    com.evtaro.work.ui.viewmodel.FilesToolBarVM viewModelFilesToolBarVM = null;
    com.evtaro.work.ui.viewmodel.CodeVoicesVM viewModel = mViewModel;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.evtaro.work.ui.viewmodel.CodeVoicesItemVM> viewModelItemBinding = null;
    androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.CodeVoicesItemVM> viewModelObservableList = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBtnAddFile = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBtnAddNewFile = null;
    boolean viewModelIcAddFileVisiableGet1 = false;

    // 0x1d is 0x1|0x4|0x8|0x10, the union of the three inner masks, so the view model is read only
    // when some section needs it.
    if ((dirtyFlags & 0x1dL) != 0) {


      // 0x19 combines flag 0 (the visibility field), flag 3 (the view model) and flag 4 (a full
      // invalidate).
      if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
              // read viewModel.icAddFileVisiable
              viewModelIcAddFileVisiable = viewModel.icAddFileVisiable;
            }
        // Runs even when the field is null; passing null unregisters the old field, so later sets
        // on it stop marking flag 0x1.
        updateRegistration(0, viewModelIcAddFileVisiable);


        if (viewModelIcAddFileVisiable != null) {
          // read viewModel.icAddFileVisiable.get()
          viewModelIcAddFileVisiableGet = viewModelIcAddFileVisiable.get();
        }


        // read safeUnbox(viewModel.icAddFileVisiable.get())
        viewModelIcAddFileVisiableGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIcAddFileVisiableGet);
        if((dirtyFlags & 0x19L) != 0) {
          if(viewModelIcAddFileVisiableGet1) {
                dirtyFlags |= 0x40L;
                dirtyFlags |= 0x100L;
          }
          else {
                dirtyFlags |= 0x20L;
                dirtyFlags |= 0x80L;
          }
        }


        // read safeUnbox(viewModel.icAddFileVisiable.get()) ? View.GONE : View.VISIBLE
        viewModelIcAddFileVisiableViewVisibleViewGONE = ((viewModelIcAddFileVisiableGet1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


        // read safeUnbox(viewModel.icAddFileVisiable.get()) ? View.VISIBLE : View.GONE
        viewModelIcAddFileVisiableGet1Int = ((viewModelIcAddFileVisiableGet1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      // 0x1c combines flag 2 (the list), flag 3 and flag 4, so a change in the list's contents
      // re-runs only this read and the adapter update.
      if ((dirtyFlags & 0x1cL) != 0) {

            if (viewModel != null) {
              // read viewModel.itemBinding
              viewModelItemBinding = viewModel.itemBinding;
              // read viewModel.observableList
              viewModelObservableList = viewModel.observableList;
            }
        // Registering the list in slot 2 lets changes to its contents mark flag 0x4.
        updateRegistration(2, viewModelObservableList);
      }
      // 0x18 is flags 3 and 4 only. The toolbar view model and the commands have no observer, so
      // reassigning them on an existing view model takes effect only after setViewModel or
      // invalidateAll.
      if ((dirtyFlags & 0x18L) != 0) {

            if (viewModel != null) {
              // read viewModel.filesToolBarVM
              viewModelFilesToolBarVM = viewModel.filesToolBarVM;
              // read viewModel.btnAddFile
              viewModelBtnAddFile = viewModel.btnAddFile;
              // read viewModel.btnAddNewFile
              viewModelBtnAddNewFile = viewModel.btnAddNewFile;
            }
      }
    }
    // Example: icAddFileVisiable holding true makes addLocalFile, the four images and
    // tvAddNewVoice VISIBLE and both buttons GONE. A null view model, a null field or a null value
    // all unbox to false, which reverses each view.
    if ((dirtyFlags & 0x19L) != 0) {

      this.addLocalFile.setVisibility(viewModelIcAddFileVisiableGet1Int);
      // The two buttons take the opposite state from the other views: GONE when
      // icAddFileVisiable is true and VISIBLE when it is false.
      this.btnAddCreate.setVisibility(viewModelIcAddFileVisiableViewVisibleViewGONE);
      this.btnAddFile.setVisibility(viewModelIcAddFileVisiableViewVisibleViewGONE);
      this.mboundView5.setVisibility(viewModelIcAddFileVisiableGet1Int);
      this.mboundView6.setVisibility(viewModelIcAddFileVisiableGet1Int);
      this.mboundView8.setVisibility(viewModelIcAddFileVisiableGet1Int);
      this.mboundView9.setVisibility(viewModelIcAddFileVisiableGet1Int);
      this.tvAddNewVoice.setVisibility(viewModelIcAddFileVisiableGet1Int);
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // addLocalFile and btnAddFile share the btnAddFile command, and btnAddCreate and
      // tvAddNewVoice share btnAddNewFile. Each receives null when there is no view model.
      ViewAdapter.onClickCommand(this.addLocalFile, viewModelBtnAddFile, false);
      ViewAdapter.onClickCommand(this.btnAddCreate, viewModelBtnAddNewFile, false);
      ViewAdapter.onClickCommand(this.btnAddFile, viewModelBtnAddFile, false);
      // The toolbar gets its view model here, and executeBindingsOn at the end of this pass
      // applies it in the same pass.
      this.includeToolbar.setToolBarVM(viewModelFilesToolBarVM);
      ViewAdapter.onClickCommand(this.tvAddNewVoice, viewModelBtnAddNewFile, false);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // Runs only under flag 0x10, so the manager is created on the first pass and after
      // invalidateAll, not on every list change.
      this.mboundView1.setLayoutManager(new LinearLayoutManager(this.mboundView1.getContext()));
    }
    if ((dirtyFlags & 0x1cL) != 0) {

      // The item binding and the list both come from the view model and are null when it is null.
      // The adapter, item ids, view-holder factory and last argument are all passed as null.
      BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, null);
    }
    executeBindingsOn(includeToolbar);
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.icAddFileVisiable
      flag 1 (0x2L): includeToolbar
      flag 2 (0x4L): viewModel.observableList
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): viewModel.icAddFileVisiable.get() is false
      flag 6 (0x40L): viewModel.icAddFileVisiable.get() is true
      flag 7 (0x80L): viewModel.icAddFileVisiable.get() is false
      flag 8 (0x100L): viewModel.icAddFileVisiable.get() is true
    flag mapping end*/
}
