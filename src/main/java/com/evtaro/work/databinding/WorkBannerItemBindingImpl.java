/*
 * Binds one banner page from a BannerItemVM, whose observable entity, observable corner radius and
 * click command feed a root layout, an image view and a text view. Setting the view model, or a
 * whole-field change in either observable, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings takes the mask under the lock and reads the values with null checks. It then
 * updates each view only when a bit it depends on is set.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;

@SuppressWarnings("unchecked")
public class WorkBannerItemBindingImpl extends WorkBannerItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  public WorkBannerItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: the root RelativeLayout at index 0, the ImageView at 1 and the
    // TextView at 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WorkBannerItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots: 0 for entity, 1 for roundingRadius.
    super(bindingComponent, root, 2
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the all-inputs bit; every mask in executeBindings (0xf, 0xd, 0xc) includes it, so
        // one pass rewrites all three views.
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
      setViewModel((com.evtaro.work.ui.widget.banner.BannerItemVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.evtaro.work.ui.widget.banner.BannerItemVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelEntity((androidx.databinding.ObservableField<com.evtaro.work.entity.BannerItemEntity>) object, fieldId);
      case 1 :
        return onChangeViewModelRoundingRadius((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.evtaro.work.entity.BannerItemEntity> ViewModelEntity, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRoundingRadius(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRoundingRadius, int fieldId) {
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
      // Taking and clearing the mask together under the lock keeps bits set during this pass for
      // the next one.
      mDirtyFlags = 0;
    }
    com.evtaro.work.ui.widget.banner.BannerItemVM viewModel = mViewModel;
    androidx.databinding.ObservableField<com.evtaro.work.entity.BannerItemEntity> viewModelEntity = null;
    int viewModelRoundingRadius = 0;
    java.lang.Integer ViewModelRoundingRadiusGet = null;
    java.lang.String viewModelEntityPicurl = null;
    java.lang.String viewModelEntityBtitle = null;
    com.evtaro.work.entity.BannerItemEntity viewModelEntityGet = null;
    androidx.databinding.ObservableField<java.lang.Integer> viewModelRoundingRadius1 = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnItemClick = null;

    if ((dirtyFlags & 0xfL) != 0) {


            if (viewModel != null) {
                // read viewModel.entity
                viewModelEntity = viewModel.entity;
                // read viewModel.roundingRadius
                viewModelRoundingRadius1 = viewModel.roundingRadius;
            }
            // Registers the current view model's two fields, both null when there is no view
            // model.
            updateRegistration(0, viewModelEntity);
            updateRegistration(1, viewModelRoundingRadius1);


            if (viewModelEntity != null) {
                // read viewModel.entity.get()
                viewModelEntityGet = viewModelEntity.get();
            }
            if (viewModelRoundingRadius1 != null) {
                // read viewModel.roundingRadius.get()
                ViewModelRoundingRadiusGet = viewModelRoundingRadius1.get();
            }


            // A null entity leaves the picture URL null; the image adapter is still called with
            // it.
            if (viewModelEntityGet != null) {
                // read viewModel.entity.get().getPicurl()
                viewModelEntityPicurl = viewModelEntityGet.getPicurl();
            }
            // read safeUnbox(viewModel.roundingRadius.get())
            viewModelRoundingRadius = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelRoundingRadiusGet);


        // 0xd is entity, viewModel and the all bit, so the title ignores radius changes, while the
        // image, under 0xf, is redrawn for any of them. A null radius unboxes to 0.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModelEntityGet != null) {
                    // read viewModel.entity.get().getBtitle()
                    viewModelEntityBtitle = viewModelEntityGet.getBtitle();
                }
        }
        // The click command depends only on which view model is set (0xc).
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.onItemClick
                    viewModelOnItemClick = viewModel.onItemClick;
                }
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // The click is attached to the root layout, so the whole page responds to it.
        me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnItemClick, false);
    }
    if ((dirtyFlags & 0xfL) != 0) {

        // Passes the URL, a color resource from the base module and the radius together, so a
        // radius change alone also reloads the image.
        com.evtaro.base.binding.viewadapter.image.ViewAdapter.setRadiuImageUri(this.mboundView1, viewModelEntityPicurl, com.evtaro.base.R.color.bgColor4, viewModelRoundingRadius);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // Sets the title text, which is null when there is no entity.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEntityBtitle);
    }
  }
  /**
   * Starts with all bits set; invalidateAll in the constructor replaces it with 0x8.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.entity
      flag 1 (0x2L): viewModel.roundingRadius
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
