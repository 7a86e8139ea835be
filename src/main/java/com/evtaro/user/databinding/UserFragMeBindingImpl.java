/*
 * Binds a MeVM to the Me tab: avatar, name and id texts, VIP level and date, and a text with its
 * own content, visibility and click. One Boolean shows a VIP layout and a free layout in opposite
 * states; there are also three click commands and a RecyclerView of MeItemVM rows. Eight
 * ObservableFields and one ObservableList are registered as local fields 0 to 8, and a change
 * marks that field's bit. setViewModel and invalidateAll mark bits 9 and 10, which every mask
 * includes. executeBindings re-reads and re-registers only the dirty sources, then writes the
 * matching views.
 */
package com.evtaro.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evtaro.user.BR;
import com.evtaro.user.R;
import com.evtaro.user.ui.viewmodel.MeVM;

/**
 * Binds the Me tab layout to a MeVM; each observable the view model exposes has one dirty bit
 * (flag mapping at the end), and executeBindings rewrites only the views whose bits are set.
 */
public class UserFragMeBindingImpl extends UserFragMeBinding {

    /**
     * No included layouts, so there is no child binding to invalidate or execute.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * No views are found by id alone; every view comes from a tagged slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Click target for loginClick.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Shows idTv.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shows vipDateTv.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Shows btnVipExtend, is shown or hidden by goVipVisibility and is clicked through
     * vipExtendClick.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Filled from observableList through itemBinding.
     */
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView10;

    public UserFragMeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots, indices 0 to 10, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserFragMeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 observed local fields, one per observable in bits 0 to 8; slots 2, 9, 5, 3 and 6 go to
        // the base class's view fields.
        super(bindingComponent, root, 9
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags the layout used to mark bound views.
        this.ivIcon.setTag(null);
        this.layoutFree.setTag(null);
        this.layoutVip.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.recyclerview.widget.RecyclerView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvName.setTag(null);
        this.tvUserVip.setTag(null);
        setRootTag(root);
        // Queues the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x400 lies in every mask below, so the next pass
                // re-reads, re-registers and rewrites everything.
                mDirtyFlags = 0x400L;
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
        // viewModel is the only variable; other ids return false, meaning not applied.
        if (BR.viewModel == variableId) {
            setViewModel((MeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MeVM ViewModel) {
        // Only stored here; the old model's observables stay registered until the next pass
        // re-registers slots 0 to 8 from this one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 lies in every mask, so the next pass reads all nine observables and the
            // commands from the new model.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, so each case
        // casts to the type registered under that index.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIconIv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNameTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIdTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVipLayoutVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelVipLevelTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelVipDateTv((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelBtnVipExtend((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelGoVipVisibility((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.evtaro.user.ui.viewmodel.MeItemVM>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange method marks only its own bit and only for BR._all, the id ObservableField.set
     * notifies with. Other ids return false and request no rebind.
     */
    private boolean onChangeViewModelIconIv(androidx.databinding.ObservableField<java.lang.String> ViewModelIconIv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameTv(androidx.databinding.ObservableField<java.lang.String> ViewModelNameTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIdTv(androidx.databinding.ObservableField<java.lang.String> ViewModelIdTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, the one bit that drives both layoutVip and layoutFree.
     */
    private boolean onChangeViewModelVipLayoutVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVipLayoutVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipLevelTv(androidx.databinding.ObservableField<java.lang.String> ViewModelVipLevelTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVipDateTv(androidx.databinding.ObservableField<java.lang.String> ViewModelVipDateTv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x40 covers only the text of mboundView8; its visibility has the separate bit 0x80.
     */
    private boolean onChangeViewModelBtnVipExtend(androidx.databinding.ObservableField<java.lang.String> ViewModelBtnVipExtend, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoVipVisibility(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGoVipVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * ObservableList changes reach here as BR._all, so any insert, removal or replacement marks
     * 0x100, and the next pass calls setAdapter again with the same list.
     */
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.evtaro.user.ui.viewmodel.MeItemVM> ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every read in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        MeVM ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelIconIv = null;
        java.lang.String viewModelIconIvGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelNameTv = null;
        java.lang.String viewModelNameTvGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelIdTv = null;
        java.lang.String viewModelIdTvGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelVipLayoutVisible = null;
        java.lang.Boolean viewModelVipLayoutVisibleGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelVipLevelTv = null;
        java.lang.String viewModelVipLevelTvGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelVipDateTv = null;
        java.lang.String viewModelVipDateTvGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelBtnVipExtend = null;
        java.lang.String viewModelBtnVipExtendGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelGoVipVisibility = null;
        java.lang.Boolean viewModelGoVipVisibilityGet = null;
        androidx.databinding.ObservableList<com.evtaro.user.ui.viewmodel.MeItemVM> ViewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.evtaro.user.ui.viewmodel.MeItemVM> ViewModelItemBinding = null;
        int viewModelVipLayoutVisibleViewVISIBLEViewGONE = 0;
        int viewModelVipLayoutVisibleViewGONEViewVISIBLE = 0;
        int viewModelGoVipVisibilityViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelLoginClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelVipExtendClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelVipPayClick = null;

        // 0x7ff covers all eleven bits, so only an empty snapshot skips every read.
        if ((dirtyFlags & 0x7ffL) != 0) {

                // Mask 0x601 is iconIv changed, view model set or invalidate all. Example:
                // iconIv.set(url) leaves 0x1 in the snapshot. 0x1 ANDed with 0x602 through 0x680,
                // 0x700 and 0x600 is zero each time, so only this read and the avatar write below
                // run.
                if ((dirtyFlags & 0x601L) != 0) {

                        // With a null view model the field stays null, so the registration is
                        // dropped and the value read stays null.
                        if (ViewModel != null) {
                            // read ViewModel.iconIv
                            ViewModelIconIv = ViewModel.iconIv;
                        }
                        // Registers the field as local field 0, replacing any field held before;
                        // null removes it.
                        updateRegistration(0, ViewModelIconIv);

                        if (ViewModelIconIv != null) {
                            // read ViewModel.iconIv.get()
                            viewModelIconIvGet = ViewModelIconIv.get();
                        }
                }
                // Mask 0x602 is nameTv changed, view model set or invalidate all. The same read,
                // register and get steps repeat for each field up to mask 0x680.
                if ((dirtyFlags & 0x602L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.nameTv
                            ViewModelNameTv = ViewModel.nameTv;
                        }
                        updateRegistration(1, ViewModelNameTv);

                        if (ViewModelNameTv != null) {
                            // read ViewModel.nameTv.get()
                            viewModelNameTvGet = ViewModelNameTv.get();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.idTv
                            ViewModelIdTv = ViewModel.idTv;
                        }
                        updateRegistration(2, ViewModelIdTv);

                        if (ViewModelIdTv != null) {
                            // read ViewModel.idTv.get()
                            viewModelIdTvGet = ViewModelIdTv.get();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.vipLayoutVisible
                            ViewModelVipLayoutVisible = ViewModel.vipLayoutVisible;
                        }
                        updateRegistration(3, ViewModelVipLayoutVisible);

                        if (ViewModelVipLayoutVisible != null) {
                            // read ViewModel.vipLayoutVisible.get()
                            viewModelVipLayoutVisibleGet = ViewModelVipLayoutVisible.get();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.vipLevelTv
                            ViewModelVipLevelTv = ViewModel.vipLevelTv;
                        }
                        updateRegistration(4, ViewModelVipLevelTv);

                        if (ViewModelVipLevelTv != null) {
                            // read ViewModel.vipLevelTv.get()
                            viewModelVipLevelTvGet = ViewModelVipLevelTv.get();
                        }
                }
                if ((dirtyFlags & 0x620L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.vipDateTv
                            ViewModelVipDateTv = ViewModel.vipDateTv;
                        }
                        updateRegistration(5, ViewModelVipDateTv);

                        if (ViewModelVipDateTv != null) {
                            // read ViewModel.vipDateTv.get()
                            viewModelVipDateTvGet = ViewModelVipDateTv.get();
                        }
                }
                if ((dirtyFlags & 0x640L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.btnVipExtend
                            ViewModelBtnVipExtend = ViewModel.btnVipExtend;
                        }
                        updateRegistration(6, ViewModelBtnVipExtend);

                        if (ViewModelBtnVipExtend != null) {
                            // read ViewModel.btnVipExtend.get()
                            viewModelBtnVipExtendGet = ViewModelBtnVipExtend.get();
                        }
                }
                // goVipVisibility drives mboundView8 only, apart from vipLayoutVisible.
                if ((dirtyFlags & 0x680L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.goVipVisibility
                            ViewModelGoVipVisibility = ViewModel.goVipVisibility;
                        }
                        updateRegistration(7, ViewModelGoVipVisibility);

                        if (ViewModelGoVipVisibility != null) {
                            // read ViewModel.goVipVisibility.get()
                            viewModelGoVipVisibilityGet = ViewModelGoVipVisibility.get();
                        }
                }

                // read (ViewModel.vipLayoutVisible.get()) ? (View.VISIBLE) : (View.GONE), and the
                // reverse for the go-VIP entry
                viewModelVipLayoutVisibleViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVipLayoutVisibleGet) ? android.view.View.VISIBLE : android.view.View.GONE;
                // Both layout values and the goVip value are computed on every pass, even when
                // their source was not read and its value is null. safeUnbox turns null into
                // false, so an unread vipLayoutVisible gives GONE and VISIBLE here. They are
                // written only under 0x608 and 0x680 below, so on other passes they are discarded.
                viewModelVipLayoutVisibleViewGONEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVipLayoutVisibleGet) ? android.view.View.GONE : android.view.View.VISIBLE;
                // read (ViewModel.goVipVisibility.get()) ? (View.VISIBLE) : (View.GONE)
                viewModelGoVipVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGoVipVisibilityGet) ? android.view.View.VISIBLE : android.view.View.GONE;

                // Mask 0x700 is list changed, view model set or invalidate all. itemBinding is
                // read here too but is not observed, so replacing it alone does not rebind.
                if ((dirtyFlags & 0x700L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.observableList
                            ViewModelObservableList = ViewModel.observableList;
                            // read ViewModel.itemBinding
                            ViewModelItemBinding = ViewModel.itemBinding;
                        }
                        // Only the list is observed, as local field 8.
                        updateRegistration(8, ViewModelObservableList);
                }
                // Commands are plain fields and not observed, so they are read only when the view
                // model is set or all bindings are invalidated.
                if ((dirtyFlags & 0x600L) != 0) {

                        if (ViewModel != null) {
                            // read ViewModel.loginClick
                            ViewModelLoginClick = ViewModel.loginClick;
                            // read ViewModel.vipExtendClick
                            ViewModelVipExtendClick = ViewModel.vipExtendClick;
                            // read ViewModel.vipPayClick
                            ViewModelVipPayClick = ViewModel.vipPayClick;
                        }
                }
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Reached with a null string when the view model or iconIv is missing; the adapter
            // receives it as is.
            com.evtaro.base.binding.viewadapter.image.ViewAdapter.setRadiuImageUri(this.ivIcon, viewModelIconIvGet, R.drawable.user_ic_avatar, 30);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelNameTvGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelIdTvGet);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // One Boolean drives both layouts in opposite states: true shows layoutVip and hides
            // layoutFree; false or null hides layoutVip and shows layoutFree.
            this.layoutVip.setVisibility(viewModelVipLayoutVisibleViewVISIBLEViewGONE);
            this.layoutFree.setVisibility(viewModelVipLayoutVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserVip, viewModelVipLevelTvGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelVipDateTvGet);
        }
        // Text only; a goVipVisibility change alone (0x80) does not set the text again.
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelBtnVipExtendGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            // Visibility only; a btnVipExtend change alone (0x40) leaves it as it is.
            this.mboundView8.setVisibility(viewModelGoVipVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // loginClick goes to mboundView1, vipExtendClick to mboundView8 and vipPayClick to
            // layoutFree. layoutFree can be tapped only while vipLayoutVisible is false or null,
            // since it is GONE otherwise.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, ViewModelLoginClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, ViewModelVipExtendClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutFree, ViewModelVipPayClick, false);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Runs when the list or the view model changed; the null adapter, item-id and
            // view-holder-factory arguments leave those choices to the library defaults.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView10, ViewModelItemBinding, ViewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.iconIv
        flag 1 (0x2L): viewModel.nameTv
        flag 2 (0x4L): viewModel.idTv
        flag 3 (0x8L): viewModel.vipLayoutVisible
        flag 4 (0x10L): viewModel.vipLevelTv
        flag 5 (0x20L): viewModel.vipDateTv
        flag 6 (0x40L): viewModel.btnVipExtend
        flag 7 (0x80L): viewModel.goVipVisibility
        flag 8 (0x100L): viewModel.observableList
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
