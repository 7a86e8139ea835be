/*
 * Drives the banner views from a BannerVM and a BannerAdapter through a bit mask of pending
 * changes. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the mask under the object lock and reads the view model's
 * fields. It then updates each view only when one of that view's input bits is set. The view
 * model's setCurrentItem and bannerItems observables are registered, so their changes come back
 * through onFieldChange.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;

@SuppressWarnings("unchecked")
public class WorkBannerBindingImpl extends WorkBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = null;

  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  /**
   * mapBindings locates 3 views: the root at index 0, the pager at 1 and the indicator at 2, which
   * the private constructor casts in that order.
   */
  public WorkBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WorkBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 reserves the observable slots used by updateRegistration: 0 for setCurrentItem, 1 for
    // bannerItems.
    super(bindingComponent, root, 2
        , (com.evtaro.work.ui.widget.banner.IndicatorView) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
    this.indicator.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.pager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is the all-inputs bit; every mask checked in executeBindings includes it, so one
        // pass rewrites every view.
        mDirtyFlags = 0x10L;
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
    if (BR.bannerVM == variableId) {
      setBannerVM((com.evtaro.work.ui.widget.banner.BannerVM) variable);
    }
    else if (BR.adapter == variableId) {
      setAdapter((com.evtaro.work.ui.widget.banner.BannerAdapter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBannerVM(@Nullable com.evtaro.work.ui.widget.banner.BannerVM BannerVM) {
    this.mBannerVM = BannerVM;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.bannerVM);
    super.requestRebind();
  }
  @Override
  public void setAdapter(@Nullable com.evtaro.work.ui.widget.banner.BannerAdapter Adapter) {
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.adapter);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBannerVMSetCurrentItem((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 1 :
        return onChangeBannerVMBannerItems((androidx.databinding.ObservableList<com.evtaro.work.ui.widget.banner.BannerItemVM>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBannerVMSetCurrentItem(androidx.databinding.ObservableField<java.lang.Integer> BannerVMSetCurrentItem, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeBannerVMBannerItems(androidx.databinding.ObservableList<com.evtaro.work.ui.widget.banner.BannerItemVM> BannerVMBannerItems, int fieldId) {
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
      // Copying and zeroing the mask under the lock means a setter running during this pass sets
      // bits for the next pass instead of losing them.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.evtaro.work.ui.widget.banner.BannerVM bannerVM = mBannerVM;
    com.evtaro.work.ui.widget.banner.BannerAdapter adapter = mAdapter;
    androidx.databinding.ObservableField<java.lang.Integer> bannerVMSetCurrentItem = null;
    java.lang.Integer bannerVMSetCurrentItemGet = null;
    int bannerVMSetCurrentItemUnboxed = 0;
    int viewModelIndicatorLastPosition = 0;
    androidx.databinding.ObservableList<com.evtaro.work.ui.widget.banner.BannerItemVM> bannerVMBannerItems = null;
    int viewModelBannerItemsSize = 0;
    me.tatarka.bindingcollectionadapter2.ItemBinding<com.evtaro.work.ui.widget.banner.BannerItemVM> bannerVMBannerItemBinding = null;
    me.goldze.mvvmhabit.binding.command.BindingCommand bannerVMOnPageSelectedCommand = null;

    if ((dirtyFlags & 0x1fL) != 0) {



        if ((dirtyFlags & 0x17L) != 0) {

                if (bannerVM != null) {
                    // read bannerVM.setCurrentItem
                    bannerVMSetCurrentItem = bannerVM.setCurrentItem;
                }
                // Registers slot 0 against the field the current view model holds, or null when
                // there is none.
                updateRegistration(0, bannerVMSetCurrentItem);


                if (bannerVMSetCurrentItem != null) {
                    // read bannerVM.setCurrentItem.get()
                    bannerVMSetCurrentItemGet = bannerVMSetCurrentItem.get();
                }
        }
        if (bannerVM != null) {
            // read bannerVM.bannerItems
            bannerVMBannerItems = bannerVM.bannerItems;
        }
        // bannerItems is read and registered on every pass, since the indicator count and the
        // pager adapter both depend on it.
        updateRegistration(1, bannerVMBannerItems);


        // Mask 0x17 covers setCurrentItem, bannerItems, bannerVM and the all bit, the inputs of
        // the indicator position and count; a null current item unboxes to 0.
        if ((dirtyFlags & 0x17L) != 0) {

                // read safeUnbox(bannerVM.setCurrentItem.get())
                bannerVMSetCurrentItemUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(bannerVMSetCurrentItemGet);


                if (bannerVMBannerItems != null) {
                    // read bannerVM.bannerItems.size()
                    viewModelBannerItemsSize = bannerVMBannerItems.size();
                }

            // read safeUnbox(safeUnbox(bannerVM.setCurrentItem.get()) % bannerVM.bannerItems.size())
            if (viewModelBannerItemsSize != 0) {
                // Wraps the current item into the item count: item 7 with 3 items gives 7 % 3 = 1.
                // With an empty or missing list the size is 0, the modulo is skipped and the
                // position stays 0.
                viewModelIndicatorLastPosition = androidx.databinding.ViewDataBinding.safeUnbox(bannerVMSetCurrentItemUnboxed % viewModelBannerItemsSize);
            }
        }
        // 0x1e adds the adapter bit and drops setCurrentItem, because the item binding is needed
        // only when the pager's adapter is set again.
        if ((dirtyFlags & 0x1eL) != 0) {


                if (bannerVM != null) {
                    // read bannerVM.bannerItemBinding
                    bannerVMBannerItemBinding = bannerVM.bannerItemBinding;
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {


                if (bannerVM != null) {
                    // read bannerVM.onPageSelectedCommand
                    bannerVMOnPageSelectedCommand = bannerVM.onPageSelectedCommand;
                }
        }
    }
    if ((dirtyFlags & 0x17L) != 0) {

        this.indicator.onScreenChange(viewModelIndicatorLastPosition);
    }
    if ((dirtyFlags & 0x16L) != 0) {

        this.indicator.setScreenCount(viewModelBannerItemsSize);
    }
    if ((dirtyFlags & 0x15L) != 0) {

        // The pager gets the raw current item, not the wrapped one; 0x15 lies within 0x17, so the
        // unboxed value was computed above.
        this.pager.setCurrentItem(bannerVMSetCurrentItemUnboxed);
    }
    if ((dirtyFlags & 0x1eL) != 0) {

        // Gives the pager the item binding, the observable list and the supplied adapter, with no
        // page titles.
        me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.pager, bannerVMBannerItemBinding, bannerVMBannerItems, adapter, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles) null);
    }
    if ((dirtyFlags & 0x14L) != 0) {

        // Only the page-selected command is passed; the other two command arguments are null.
        me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.pager, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, bannerVMOnPageSelectedCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand)null);
    }
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x10 before
   * the first pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): bannerVM.setCurrentItem
      flag 1 (0x2L): bannerVM.bannerItems
      flag 2 (0x4L): bannerVM
      flag 3 (0x8L): adapter
      flag 4 (0x10L): null
    flag mapping end*/
}
