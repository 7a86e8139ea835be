/*
 * Keeps a layout's views in step with a VipPayVM. The constructor maps the inflated view tree into
 * fields. setViewModel and the observable callbacks only set bits in mDirtyFlags and ask for a
 * rebind; executeBindings later reads those bits to decide which view properties to refresh. Six
 * model observables and the included toolbar binding use listener slots 0 to 6, matching bits 0x1
 * to 0x40 in the flag mapping at the end of the class. The toolbar binding is kept in step too:
 * invalidation, pending checks, lifecycle owner and execution are all forwarded to it.
 */
package com.evtaro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtaro.user.BR;
import com.evtaro.user.R;

public class UserActVipPayBindingImpl extends UserActVipPayBinding {

    /**
     * Describes the one included layout: inside the root view (index 0) sits include_toolbar,
     * whose binding object is stored at index 13 of the bindings array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Views located by resource id rather than by tag: iv_litter_bg, choice_wx and choice_zfb are
     * placed at indices 14, 15 and 16.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 must equal the array size passed to mapBindings in the public constructor, because
        // the private constructor reads indices up to 16.
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(0
            , new String[] {"include_toolbar"}
            , new int[] {13}
            , new int[] {com.evtaro.base.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_litter_bg, 14);
        sViewsWithIds.put(R.id.choice_wx, 15);
        sViewsWithIds.put(R.id.choice_zfb, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView7;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Walks root with the two static tables to fill a 17-slot array, then hands that array to the
     * private constructor, which casts each slot to its view or binding type.
     */
    public UserActVipPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private UserActVipPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of listener slots, matching cases 0 to 6 in onFieldChange; bindings[13]
        // is the toolbar's binding object, not a view.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (com.evtaro.base.databinding.IncludeToolbarBinding) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Each view found by tag has its tag cleared once it is held in a field; the id-mapped
        // views at 14 to 16 and the include at 13 are not touched here.
        this.btnPay.setTag(null);
        this.ivVipTabLeft.setTag(null);
        this.ivVipTabRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (androidx.recyclerview.widget.RecyclerView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.recyclerview.widget.RecyclerView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.tvHivip.setTag(null);
        this.tvHivipLitter.setTag(null);
        this.tvNormal.setTag(null);
        this.tvNormalLitter.setTag(null);
        // setRootTag links the root view to this binding. invalidateAll then replaces the all-ones
        // initial flag value with 0x100, so the first executeBindings runs every block, including
        // the one-time RecyclerView setup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only bit 0x100 is set, not every bit. Every mask in executeBindings contains 0x100, so
        // this still forces a full refresh, and it is the only bit that reaches the layout-manager
        // block.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The toolbar keeps its own flags, so it is invalidated separately; executeBindingsOn at
        // the end of executeBindings applies its refresh.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is still set or if the included toolbar reports
            // pending work of its own; either alone returns true.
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
        // Only the viewModel variable is recognised; any other id returns false. A value that is
        // not a VipPayVM fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.user.ui.viewmodel.VipPayVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.user.ui.viewmodel.VipPayVM ViewModel) {
        // The field is replaced before the bit is set, so a rebind that follows reads the new
        // model. Bit 0x80 is in every mask except the layout-manager one, so all model-derived
        // text, visibility, commands and list adapters are redone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // notifyPropertyChanged tells observers of this binding's own viewModel property;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The include is given the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, so the
        // order of these cases must stay in step with those calls and with the flag mapping. An
        // unknown slot returns false and records nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPayBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPriceItemList((androidx.databinding.ObservableList<com.evtaro.user.ui.viewmodel.VipPriceItemVM>) object, fieldId);
            case 2 :
                return onChangeIncludeToolbar((com.evtaro.base.databinding.IncludeToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIvVipTabLeftVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.evtaro.user.ui.viewmodel.VipPayItemVM>) object, fieldId);
            case 5 :
                return onChangeViewModelPayBtnVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIvVipTabRightVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Handlers follow one pattern: a BR._all notification sets the slot's bit and returns true;
     * any other fieldId returns false and leaves the flags unchanged.
     */
    private boolean onChangeViewModelPayBtnText(androidx.databinding.ObservableField<java.lang.String> ViewModelPayBtnText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPriceItemList(androidx.databinding.ObservableList<com.evtaro.user.ui.viewmodel.VipPriceItemVM> ViewModelPriceItemList, int fieldId) {
        // Bit 0x2 later re-binds mboundView8's adapter to the current priceItemList.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.evtaro.base.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        // Bit 0x4 is recorded, but no mask in executeBindings includes it; the toolbar's content
        // is refreshed through executeBindingsOn instead.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIvVipTabLeftVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIvVipTabLeftVisible, int fieldId) {
        // Bit 0x8 drives the left-tab block: the visibility of ivVipTabLeft and tvNormal, and the
        // inverse visibility of tvNormalLitter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 re-binds mboundView7's adapter to the current observableList.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.evtaro.user.ui.viewmodel.VipPayItemVM> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayBtnVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPayBtnVisible, int fieldId) {
        // Bit 0x20 recomputes btnPay's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIvVipTabRightVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIvVipTabRightVisible, int fieldId) {
        // Bit 0x40 drives the right-tab block: ivVipTabRight, tvHivip and, inverted,
        // tvHivipLitter.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives while views
        // are being written sets a fresh bit and leads to another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value below starts as null, 0 or false. With a null view model each block still
        // runs and passes nulls and false-based visibilities to the views.
        java.lang.String androidxDatabindingObservableFieldPayBtnTextGet = null;
        androidx.databinding.ObservableList<com.evtaro.user.ui.viewmodel.VipPriceItemVM> ViewModelPriceItemList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.evtaro.user.ui.viewmodel.VipPriceItemVM> ViewModelItemPriceBinding = null;
        java.lang.Boolean androidxDatabindingObservableFieldIvVipTabLeftVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPayBtnText = null;
        java.lang.Boolean androidxDatabindingObservableFieldPayBtnVisibleGet = null;
        androidx.databinding.ObservableList<com.evtaro.user.ui.viewmodel.VipPayItemVM> ViewModelObservableList = null;
        int viewModelIvVipTabLeftVisibleBooleanViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIvVipTabLeftVisible = null;
        int viewModelIvVipTabLeftVisibleBooleanViewINVISIBLEViewVISIBLE = 0;
        int viewModelPayBtnVisibleBooleanViewVISIBLEViewGONE = 0;
        int viewModelIvVipTabRightVisibleBooleanViewVISIBLEViewINVISIBLE = 0;
        // The model is read once into a local, so every block in this pass uses the same instance
        // even if setViewModel runs meanwhile.
        com.evtaro.user.ui.viewmodel.VipPayVM ViewModel = mViewModel;
        int viewModelIvVipTabRightVisibleBooleanViewINVISIBLEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIvVipTabRightVisible = null;
        java.lang.Boolean androidxDatabindingObservableFieldIvVipTabRightVisibleGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIvVipTabLeftVisibleGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelPayClick = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIvVipTabRightVisibleGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelZfbPayClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelPayBtnVisible = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPayBtnVisibleGet = false;
        com.evtaro.base.ui.viewmodel.ToolBarVM ViewModelToolBarVM = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelServiceCommand = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelTabRightClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelTabLeftClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelWxPayClick = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.evtaro.user.ui.viewmodel.VipPayItemVM> ViewModelItemBinding = null;

        // 0x1fb covers every bit except 0x4. A pass caused only by the toolbar reads nothing from
        // the model and skips every view block below.
        if ((dirtyFlags & 0x1fbL) != 0) {


                // Each sub-mask is 0x180 (model replaced or full invalidate) plus one observable's
                // bit. Example: payBtnText.set(...) leaves flags at 0x1. 0x1 & 0x181 is non-zero,
                // so the text is read. 0x1 & 0x182, 0x188, 0x190, 0x1a0, 0x1c0 and 0x180 are all
                // zero, so only btnPay's text is rewritten.
                if ((dirtyFlags & 0x181L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.payBtnText
                            ViewModelPayBtnText = ViewModel.payBtnText;
                        }
                        // Registration runs even when the field is null. This moves slot 0 off any
                        // earlier field, so a replaced model's field no longer triggers rebinds
                        // here.
                        updateRegistration(0, ViewModelPayBtnText);


                        if (ViewModelPayBtnText != null) {
                            // read ViewModel.payBtnText.get()
                            androidxDatabindingObservableFieldPayBtnTextGet = ViewModelPayBtnText.get();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.priceItemList
                            ViewModelPriceItemList = ViewModel.priceItemList;
                            // read ViewModel.itemPriceBinding
                            ViewModelItemPriceBinding = ViewModel.itemPriceBinding;
                        }
                        // Only the list is observed. itemPriceBinding is a plain field, so a new
                        // value takes effect only on a pass with bit 0x2, 0x80 or 0x100.
                        updateRegistration(1, ViewModelPriceItemList);
                }
                if ((dirtyFlags & 0x188L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.ivVipTabLeftVisible
                            ViewModelIvVipTabLeftVisible = ViewModel.ivVipTabLeftVisible;
                        }
                        updateRegistration(3, ViewModelIvVipTabLeftVisible);


                        // A missing field leaves the Boolean null and safeUnbox turns it into
                        // false. The default is then ivVipTabLeft and tvNormal INVISIBLE and
                        // tvNormalLitter VISIBLE.
                        if (ViewModelIvVipTabLeftVisible != null) {
                            // read ViewModel.ivVipTabLeftVisible.get()
                            androidxDatabindingObservableFieldIvVipTabLeftVisibleGet = ViewModelIvVipTabLeftVisible.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.ivVipTabLeftVisible.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIvVipTabLeftVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingObservableFieldIvVipTabLeftVisibleGet);
                        if ((dirtyFlags & 0x188L) != 0) {
                            if (androidxDatabindingViewDataBindingSafeUnboxViewModelIvVipTabLeftVisibleGet) {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x800L;
                            }
                        }


                        // read (ViewModel.ivVipTabLeftVisible.get()) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)
                        viewModelIvVipTabLeftVisibleBooleanViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIvVipTabLeftVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // read (ViewModel.ivVipTabLeftVisible.get()) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE)
                        viewModelIvVipTabLeftVisibleBooleanViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIvVipTabLeftVisibleGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
                // observableList and itemBinding are read together because setAdapter needs both,
                // but only the list is observed in slot 4.
                if ((dirtyFlags & 0x190L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.observableList
                            ViewModelObservableList = ViewModel.observableList;
                            // read ViewModel.itemBinding
                            ViewModelItemBinding = ViewModel.itemBinding;
                        }
                        updateRegistration(4, ViewModelObservableList);
                }
                // False maps to GONE rather than INVISIBLE, so a hidden btnPay also gives up its
                // space in the layout.
                if ((dirtyFlags & 0x1a0L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.payBtnVisible
                            ViewModelPayBtnVisible = ViewModel.payBtnVisible;
                        }
                        updateRegistration(5, ViewModelPayBtnVisible);


                        if (ViewModelPayBtnVisible != null) {
                            // read ViewModel.payBtnVisible.get()
                            androidxDatabindingObservableFieldPayBtnVisibleGet = ViewModelPayBtnVisible.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.payBtnVisible.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPayBtnVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingObservableFieldPayBtnVisibleGet);
                        if ((dirtyFlags & 0x1a0L) != 0) {
                            if (androidxDatabindingViewDataBindingSafeUnboxViewModelPayBtnVisibleGet) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }


                        // read (ViewModel.payBtnVisible.get()) ? (android.view.View.VISIBLE) : (android.view.View.GONE)
                        viewModelPayBtnVisibleBooleanViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelPayBtnVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Mirrors the left tab: true shows ivVipTabRight and tvHivip and makes
                // tvHivipLitter INVISIBLE, and false does the reverse. INVISIBLE keeps each view's
                // space in both states.
                if ((dirtyFlags & 0x1c0L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.ivVipTabRightVisible
                            ViewModelIvVipTabRightVisible = ViewModel.ivVipTabRightVisible;
                        }
                        updateRegistration(6, ViewModelIvVipTabRightVisible);


                        if (ViewModelIvVipTabRightVisible != null) {
                            // read ViewModel.ivVipTabRightVisible.get()
                            androidxDatabindingObservableFieldIvVipTabRightVisibleGet = ViewModelIvVipTabRightVisible.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.ivVipTabRightVisible.get())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIvVipTabRightVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingObservableFieldIvVipTabRightVisibleGet);
                        if ((dirtyFlags & 0x1c0L) != 0) {
                            if (androidxDatabindingViewDataBindingSafeUnboxViewModelIvVipTabRightVisibleGet) {
                                    dirtyFlags |= 0x10000L;
                                    dirtyFlags |= 0x40000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                                    dirtyFlags |= 0x20000L;
                            }
                        }


                        // read (ViewModel.ivVipTabRightVisible.get()) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)
                        viewModelIvVipTabRightVisibleBooleanViewVISIBLEViewINVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIvVipTabRightVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                        // read (ViewModel.ivVipTabRightVisible.get()) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE)
                        viewModelIvVipTabRightVisibleBooleanViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIvVipTabRightVisibleGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }

                // The commands and toolBarVM are plain fields read only under 0x80 or 0x100.
                // Assigning a new command on the model after binding has no effect until
                // setViewModel or invalidateAll runs again.
                if ((dirtyFlags & 0x180L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.payClick
                            ViewModelPayClick = ViewModel.payClick;
                        }

                        if (ViewModel != null) {
                            // read ViewModel.zfbPayClick
                            ViewModelZfbPayClick = ViewModel.zfbPayClick;
                        }

                        if (ViewModel != null) {
                            // read ViewModel.toolBarVM
                            ViewModelToolBarVM = ViewModel.toolBarVM;
                        }

                        if (ViewModel != null) {
                            // read ViewModel.serviceCommand
                            ViewModelServiceCommand = ViewModel.serviceCommand;
                            // read ViewModel.tabRightClick
                            ViewModelTabRightClick = ViewModel.tabRightClick;
                            // read ViewModel.tabLeftClick
                            ViewModelTabLeftClick = ViewModel.tabLeftClick;
                            // read ViewModel.wxPayClick
                            ViewModelWxPayClick = ViewModel.wxPayClick;
                        }
                }
        }
        // View writes come after all reads, and each uses the same mask as its read, so a view is
        // touched only when its source was re-read in this pass.
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.btnPay.setVisibility(viewModelPayBtnVisibleBooleanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Six views get six model commands, each with the same false third argument: btnPay,
            // mboundView10, mboundView12, mboundView9, tvHivipLitter and tvNormalLitter. With no
            // model, null commands are passed.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnPay, ViewModelPayClick, false);
            // The toolbar binding receives its own view model here; its views change when
            // executeBindingsOn runs at the end.
            this.includeToolbar.setToolBarVM(ViewModelToolBarVM);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, ViewModelZfbPayClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, ViewModelServiceCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, ViewModelWxPayClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvHivipLitter, ViewModelTabRightClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvNormalLitter, ViewModelTabLeftClick, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // No custom adapter, item ids or view-holder factory are supplied; only the item
            // binding and the list change from pass to pass.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView7, ViewModelItemBinding, ViewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, null);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only at construction and on invalidateAll, never on a model change. mboundView7
            // gets a one-column grid with a vertical line divider, and mboundView8 gets a
            // three-column grid.
            this.mboundView7.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(this.mboundView7.getContext(), 1));
            me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter.setLineManager(this.mboundView7, me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LineManagers.vertical());
            this.mboundView8.setLayoutManager(new androidx.recyclerview.widget.GridLayoutManager(this.mboundView8.getContext(), 3));
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // Re-bound when priceItemList signals a change or the model is replaced;
            // itemPriceBinding is re-read at the same time.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView8, ViewModelItemPriceBinding, ViewModelPriceItemList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, null);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // tvHivip shares ivVipTabRight's value, while tvHivipLitter takes the inverted one.
            this.ivVipTabRight.setVisibility(viewModelIvVipTabRightVisibleBooleanViewVISIBLEViewINVISIBLE);
            this.tvHivip.setVisibility(viewModelIvVipTabRightVisibleBooleanViewVISIBLEViewINVISIBLE);
            this.tvHivipLitter.setVisibility(viewModelIvVipTabRightVisibleBooleanViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // payBtnText's current value, possibly null, goes to btnPay through the data-binding
            // text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnPay, androidxDatabindingObservableFieldPayBtnTextGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.ivVipTabLeft.setVisibility(viewModelIvVipTabLeftVisibleBooleanViewVISIBLEViewINVISIBLE);
            this.tvNormal.setVisibility(viewModelIvVipTabLeftVisibleBooleanViewVISIBLEViewINVISIBLE);
            this.tvNormalLitter.setVisibility(viewModelIvVipTabLeftVisibleBooleanViewINVISIBLEViewVISIBLE);
        }
        // Runs last, so the toolbar's binding, which already holds toolBarVM from above, applies
        // its own pending changes in the same pass.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payBtnText
        flag 1 (0x2L): viewModel.priceItemList
        flag 2 (0x4L): includeToolbar
        flag 3 (0x8L): viewModel.ivVipTabLeftVisible
        flag 4 (0x10L): viewModel.observableList
        flag 5 (0x20L): viewModel.payBtnVisible
        flag 6 (0x40L): viewModel.ivVipTabRightVisible
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
