/*
 * Binds the scan screen's back button and a text view to click commands from ScanCodeVM. No
 * observable field is watched, so only setViewModel and invalidateAll trigger a rebind. Both set a
 * bit in mDirtyFlags and request a rebind. executeBindings then reads the two commands and passes
 * them to ViewAdapter.onClickCommand.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.ui.viewmodel.ScanCodeVM;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WorkActScanCodeBindingImpl extends WorkActScanCodeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These views carry an id but no binding tag, so mapBindings places them in slots 3, 4 and 5
    // by looking up the id.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.surfaceView, 3);
    sViewsWithIds.put(R.id.viewfinderView, 4);
    sViewsWithIds.put(R.id.ivTorch, 5);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;

  public WorkActScanCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 slots are 0 for the root FrameLayout, 1 for the back button, 2 for the text view and 3
    // to 5 for the id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private WorkActScanCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local observable slots, so onFieldChange never has a case to handle.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.view.SurfaceView) bindings[3]
        , (com.king.zxing.ViewfinderView) bindings[4]
        );
    this.btnBack.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the invalidate-all bit. The 0x3 masks in executeBindings catch it as well as the
        // view-model bit 0x1.
        mDirtyFlags = 0x2L;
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
      setViewModel((ScanCodeVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ScanCodeVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Flag 0x1 alone is enough to pass the 0x3 masks, so a new view model rebinds both click
        // commands.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a setViewModel call during this pass sets a
      // fresh bit and causes another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelGotoPhotoClick = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackClick = null;
    com.evtaro.work.ui.viewmodel.ScanCodeVM viewModel = mViewModel;

    if ((dirtyFlags & 0x3L) != 0) {



            // With a null view model both commands stay null and are still passed to the views
            // below.
            if (viewModel != null) {
              // read viewModel.gotoPhotoClick
              viewModelGotoPhotoClick = viewModel.gotoPhotoClick;
              // read viewModel.backClick
              viewModelBackClick = viewModel.backClick;
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      ViewAdapter.onClickCommand(this.btnBack, viewModelBackClick, false);
      // The text view in slot 2 receives gotoPhotoClick, while btnBack above receives backClick.
      ViewAdapter.onClickCommand(this.mboundView2, viewModelGotoPhotoClick, false);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
    flag mapping end*/
}
