/*
 * Binds a CodeImagesVM to the work_act_code_images layout: a RecyclerView, an add icon, an add
 * button and an included toolbar binding. Setters and observable callbacks OR bits into
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits, then updates
 * only the matching views. The view model supplies the icon's visibility, the list and item
 * binding for the RecyclerView, the click command for both the icon and the button, and the
 * toolbar's view model. There is no adapter variable, and the local slot order differs from the
 * files screen: 0 visibility, 1 list, 2 toolbar.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.CodeImagesItemVM;
import com.evtaro.work.ui.viewmodel.CodeImagesVM;

public class WorkActCodeImagesBindingImpl extends WorkActCodeImagesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Five binding slots; root slot 0 carries the work_include_tool_files include, whose binding
    // goes to slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"work_include_tool_files"},
        new int[] {4},
        new int[] {R.layout.work_include_tool_files});
    // No view here is referenced by id alone, so there is no id map.
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final RecyclerView mboundView1;
  @NonNull
  private final ImageView mboundView2;

  public WorkActCodeImagesBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Array layout: 0 root layout, 1 RecyclerView, 2 icon, 3 button, 4 included toolbar binding.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private WorkActCodeImagesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 3 local observable slots, matching ids 0 to 2 in onFieldChange.
    super(bindingComponent, root, 3
        , (Button) bindings[3]
        , (WorkIncludeToolFilesBinding) bindings[4]
        );
    this.btnAddFile.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (RecyclerView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x10 is inside every mask tested later (0x1b, 0x19, 0x1a, 0x18), so the next pass rebuilds
      // everything, including the layout manager.
      mDirtyFlags = 0x10L;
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
    if (includeToolbar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((CodeImagesVM) variable);
    }
    else {
      // Only BR.viewModel is accepted; any other id returns false.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable CodeImagesVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x8 falls inside every group mask, so a new model re-reads all its fields and re-registers
      // slots 0 and 1.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The included toolbar gets the same lifecycle owner.
    super.setLifecycleOwner(lifecycleOwner);
    includeToolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers come from updateRegistration: 0 for the visibility field, 1 for the list, 2 for
    // the toolbar.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIcAddFileVisiable((ObservableField<Boolean>) object, fieldId);
      case 1 :
        return onChangeViewModelObservableList((ObservableList<CodeImagesItemVM>) object, fieldId);
      case 2 :
        return onChangeIncludeToolbar((WorkIncludeToolFilesBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIcAddFileVisiable(
      ObservableField<Boolean> ViewModelIcAddFileVisiable, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // 0x1 is in the 0x19 and 0x1b masks only, so just the icon visibility is recomputed.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelObservableList(
      ObservableList<CodeImagesItemVM> ViewModelObservableList, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // 0x2 is in the 0x1a mask, so the RecyclerView adapter is set again with the current list.
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeIncludeToolbar(WorkIncludeToolFilesBinding IncludeToolbar, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Records the toolbar change as bit 0x4 and reports it as handled.
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copy-and-clear under the lock keeps changes made during this pass for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelIcAddFileVisiableGet = false;
    int viewModelIcAddFileVisiableViewVISIBLEViewGONE = 0;
    com.evtaro.work.ui.viewmodel.FilesToolBarVM viewModelFilesToolBarVM = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIcAddFileVisiable = null;
    java.lang.Boolean viewModelIcAddFileVisiableGetValue = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBtnAddFile = null;
    com.evtaro.work.ui.viewmodel.CodeImagesVM viewModel = mViewModel;
    androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.CodeImagesItemVM> viewModelObservableList = null;
    me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;

    // 0x1b is the union of the inner masks 0x19, 0x1a and 0x18.
    if ((dirtyFlags & 0x1bL) != 0) {



      if ((dirtyFlags & 0x19L) != 0) {

        // Cleared first so a null view model registers null and drops the old listener on slot 0.
        viewModelIcAddFileVisiable = null;
        if (viewModel != null) {
          // read ViewModel.icAddFileVisiable
          viewModelIcAddFileVisiable = viewModel.icAddFileVisiable;
        }
        updateRegistration(0, viewModelIcAddFileVisiable);


        // A missing model or field leaves the value null; safeUnbox maps null to false, so the
        // icon becomes GONE, while true gives VISIBLE.
        if (viewModelIcAddFileVisiable != null) {
          // read ViewModel.icAddFileVisiable.get()
          viewModelIcAddFileVisiableGetValue = viewModelIcAddFileVisiable.get();
        }
        // read safeUnbox(ViewModel.icAddFileVisiable.get())
        viewModelIcAddFileVisiableGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIcAddFileVisiableGetValue);
        if((dirtyFlags & 0x19L) != 0) {
          if(viewModelIcAddFileVisiableGet) {
            dirtyFlags |= 0x40L;
          }
          else {
            dirtyFlags |= 0x20L;
          }
        }


        // read safeUnbox(ViewModel.icAddFileVisiable.get()) ? View.VISIBLE : View.GONE
        viewModelIcAddFileVisiableViewVISIBLEViewGONE = ((viewModelIcAddFileVisiableGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }

      if ((dirtyFlags & 0x1aL) != 0) {


        if (viewModel != null) {
          // read ViewModel.observableList
          viewModelObservableList = viewModel.observableList;
          // read ViewModel.itemBinding
          itemBinding = viewModel.itemBinding;
        }
        // Slot 1 follows the current list so that replacing it reaches
        // onChangeViewModelObservableList.
        updateRegistration(1, viewModelObservableList);
      }

      // 0x18 means the view model changed or everything was invalidated; the toolbar model and
      // click command are read only then.
      if ((dirtyFlags & 0x18L) != 0) {

        if (viewModel != null) {
          // read ViewModel.filesToolBarVM
          viewModelFilesToolBarVM = viewModel.filesToolBarVM;
          // read ViewModel.btnAddFile
          viewModelBtnAddFile = viewModel.btnAddFile;
        }
      }
    }
    if ((dirtyFlags & 0x18L) != 0) {

      // One command serves both the button and the icon (mboundView2).
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnAddFile, viewModelBtnAddFile, false);

      this.includeToolbar.setToolBarVM(viewModelFilesToolBarVM);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelBtnAddFile, false);
    }
    if ((dirtyFlags & 0x10L) != 0) {

      // Only a full invalidation sets 0x10, so the LinearLayoutManager is created once per
      // invalidateAll, not on each variable change.
      this.mboundView1.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(this.mboundView1.getContext()));
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      // Adapter, item ids and view-holder factory are all passed as null, since this layout
      // declares no adapter variable.
      me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, itemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, null);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      this.mboundView2.setVisibility(viewModelIcAddFileVisiableViewVISIBLEViewGONE);
    }
    // Runs the included toolbar's pending bindings in the same pass.
    executeBindingsOn(includeToolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.icAddFileVisiable
      flag 1 (0x2L): viewModel.observableList
      flag 2 (0x4L): includeToolbar
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): safeUnbox(viewModel.icAddFileVisiable.get()) ? View.VISIBLE : View.GONE
      flag 6 (0x40L): safeUnbox(viewModel.icAddFileVisiable.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
