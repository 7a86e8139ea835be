/*
 * Binds the Make tab to a MakeVM and drives the included banner binding as a child. Dirty bits in
 * mDirtyFlags record what changed. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * also forward to layoutBanner, and executeBindings always finishes by running the banner's
 * bindings. Two RecyclerViews are filled from the view model's ObservableList and ItemBinding
 * pairs: the free list in slot 3 and the VIP list in slot 5. Click commands and the banner's
 * BannerVM are copied over only when the view model is replaced or on a full refresh.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evtaro.work.BR;
import com.evtaro.work.R;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binds the Make tab to a MakeVM: the free and VIP tile grids, the scan and VIP buttons, and the
 * banner include. Dirty bits: 0x1 observableList, 0x2 observableListVip, 0x4 the banner include,
 * 0x8 view model replaced, 0x10 full refresh.
 */
public class WorkFragMakeBindingImpl extends WorkFragMakeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine is the slot count, the same as the one passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The banner sits directly in the scrolled column (slot 2), not in the root.
        sIncludes.setIncludes(2,
            new String[] {"work_banner"},
            new int[] {6},
            new int[] {R.layout.work_banner});
        // iv_vip and tv_vip carry ids but no binding expressions, so mapBindings places them by id
        // in slots 7 and 8, and the constructor hands them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_vip, 7);
        sViewsWithIds.put(R.id.tv_vip, 8);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final RecyclerView mboundView3;
    @NonNull
    private final RecyclerView mboundView5;

    public WorkFragMakeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots: 0 is the root, 2 is the scrolled column holding the banner, 3 and 5 are the two
        // grids, 6 is the banner binding, and 1, 4, 7 and 8 go to the superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private WorkFragMakeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 observableList, 1 observableListVip, 2 the banner include.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (com.evtaro.work.databinding.WorkBannerBinding) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvScanCode.setTag(null);
        this.tvVipGo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is part of every mask in executeBindings, so this value alone forces a complete
            // pass.
            mDirtyFlags = 0x10L;
        }
        // The banner is also invalidated, so its own views refresh together with this binding's
        // views.
        layoutBanner.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the banner counts as pending here too, so a check on this binding covers
        // both.
        if (layoutBanner.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.MakeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.MakeVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 makes the next pass re-read the lists, item bindings, commands and BannerVM
            // from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included banner binding on the same lifecycle owner as this one.
        layoutBanner.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.MakeItemVM>) object, fieldId);
            case 1 :
                return onChangeViewModelObservableListVip((androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.MakeItemVM>) object, fieldId);
            case 2 :
                // Slot 2 watches the banner binding object itself rather than a view-model field.
                return onChangeLayoutBanner((com.evtaro.work.databinding.WorkBannerBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.MakeItemVM> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableListVip(androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.MakeItemVM> ViewModelObservableListVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBanner(com.evtaro.work.databinding.WorkBannerBinding LayoutBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // No mask in executeBindings tests 0x4. Setting it only causes a pass, and
                    // that pass still ends by executing the banner's bindings.
                    mDirtyFlags |= 0x4L;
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
        androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.MakeItemVM> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.evtaro.work.ui.viewmodel.MakeItemVM> viewModelItemBinding = null;
        androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.MakeItemVM> viewModelObservableListVip = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.evtaro.work.ui.viewmodel.MakeItemVM> viewModelItemBindingVip = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelScanCodeOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVipPayClick = null;
        com.evtaro.work.ui.widget.banner.BannerVM viewModelBannerVM = null;
        com.evtaro.work.ui.viewmodel.MakeVM viewModel = mViewModel;

        // 0x1b is every bit except 0x4, so a banner-only change skips all reads from the view
        // model.
        if ((dirtyFlags & 0x1bL) != 0) {


            // 0x19 is 0x1|0x8|0x10. itemBinding is a plain field read together with the list, so
            // replacing it alone has no effect until the view model is swapped or everything is
            // invalidated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Slot 0 follows the current free list. When the view model is null it is
                    // cleared, and the adapter then receives a null list.
                    updateRegistration(0, viewModelObservableList);
            }
            // 0x1a is 0x2|0x8|0x10, which plays the same role for the VIP list and its item
            // binding.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableListVip
                        viewModelObservableListVip = viewModel.observableListVip;
                        // read viewModel.itemBindingVip
                        viewModelItemBindingVip = viewModel.itemBindingVip;
                    }
                    updateRegistration(1, viewModelObservableListVip);
            }
            // 0x18 is 0x8|0x10. The commands and bannerVM are plain fields, so they are taken only
            // on a swap or a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.scanCodeOnClick
                        viewModelScanCodeOnClick = viewModel.scanCodeOnClick;
                        // read viewModel.vipPayClick
                        viewModelVipPayClick = viewModel.vipPayClick;
                        // read viewModel.bannerVM
                        viewModelBannerVM = viewModel.bannerVM;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {

            // With no view model, the banner receives a null BannerVM and both clickable views get
            // null commands.
            this.layoutBanner.setBannerVM(viewModelBannerVM);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvScanCode, viewModelScanCodeOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvVipGo, viewModelVipPayClick, false);
        }
        // The grid layout managers are built only on a full refresh, so swapping the view model
        // keeps the existing ones.
        if ((dirtyFlags & 0x10L) != 0) {

            // Four free tiles in one row, the VIP tiles three to a row.
            this.mboundView3.setLayoutManager(new GridLayoutManager(this.mboundView3.getContext(), 4));
            this.mboundView5.setLayoutManager(new GridLayoutManager(this.mboundView5.getContext(), 3));
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The null adapter, item-id and view-holder arguments leave those choices to
            // BindingRecyclerViewAdapters.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView5, viewModelItemBindingVip, viewModelObservableListVip, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, null);
        }
        // This runs on every pass, even one that touched none of this binding's views, so pending
        // banner changes are applied here as well.
        executeBindingsOn(layoutBanner);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.observableListVip
        flag 2 (0x4L): layoutBanner
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
