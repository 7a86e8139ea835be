/*
 * Connects the code-edit screen's views to a CodeEditVM. The constructor pulls views out of a
 * 15-slot array built from the layout. invalidateAll, setViewModel and the onChange handlers only
 * set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits,
 * re-reads only the view-model fields whose bits are set, re-registers listeners on the observable
 * fields, and pushes bitmaps, text, visibility and click commands to the views. The included
 * toolbar binding is invalidated, given the lifecycle owner and executed together with this one.
 * Every read or write of mDirtyFlags happens while locked on this.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.CodeEditVM;

/**
 * Concrete binding for the code-edit layout; its superclass declares the view fields and
 * mViewModel used here.
 */
public class WorkActCodeEditBindingImpl extends WorkActCodeEditBinding {

    /**
     * Describes the one include: the root (slot 0) holds the include_toolbar layout, and its
     * binding lands in slot 12 of the 15-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, mapped to slots 13 and 14 so mapBindings
     * still finds them.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 15 is the total slot count (0 to 14) and must match the size passed to mapBindings in
        // the constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {12},
            new int[] {com.evtaro.base.R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evtaro.work.R.id.tv_lasttime, 13);
        sViewsWithIds.put(com.evtaro.work.R.id.layout_ad, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Has no id, so it is reachable only through bindings[2]; it receives the contentText string.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Has no id, so it is reachable only through bindings[8]; it receives the pwdText string.
     */
    @NonNull
    private final android.widget.TextView mboundView8;

    public WorkActCodeEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills an array of 15 slots that the private
        // constructor then indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WorkActCodeEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots (local field ids 0 to 7 dispatched in
        // onFieldChange). The casts rely on each slot holding the view type the layout puts there.
        super(bindingComponent, root, 8
            , (com.evtaro.base.databinding.IncludeToolbarBinding) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags used while mapping so the views no longer carry binding markers.
        this.ivCode.setTag(null);
        this.ivSetSessionDate.setTag(null);
        this.layoutInfo.setTag(null);
        this.llPwd.setTag(null);
        this.llSession.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.tvEdit.setTag(null);
        this.tvEditCode.setTag(null);
        this.tvSaveCode.setTag(null);
        this.tvShareCode.setTag(null);
        setRootTag(root);
        // Makes sure the first executeBindings pass reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial all-ones value with bit 9
                // alone. Every mask tested in executeBindings contains 0x200, so this forces a
                // full read and apply.
                mDirtyFlags = 0x200L;
        }
        // The toolbar is invalidated as well, so hasPendingBindings stays true until the include
        // has also rebound.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any own dirty bit is set or the included toolbar still has work.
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
        // Only BR.viewModel is recognised; any other id returns false so the caller knows the
        // variable does not belong to this layout. A value of the wrong type fails the cast with
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CodeEditVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CodeEditVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 (0x100) appears in every mask in executeBindings, so a new view model makes
            // each field be re-read and each listener be re-registered against the new instance.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included toolbar observes the same lifecycle as this binding.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration (0 to 7). Each slot is
        // routed to a handler that sets the matching dirty bit, and unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeIv((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModelShowIvHiVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowIvSetSessionDate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeIncludeToolbar((com.evtaro.base.databinding.IncludeToolbarBinding) object, fieldId);
            case 5 :
                return onChangeViewModelPwdText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelEditEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelShowPwdText((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 only when the whole field changed (BR._all, as raised by ObservableField.set).
     * Other property ids return false and leave the flags alone. The handlers below follow the
     * same pattern for bits 1 to 7.
     */
    private boolean onChangeViewModelCodeIv(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelCodeIv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowIvHiVip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowIvHiVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentText(androidx.databinding.ObservableField<java.lang.String> ViewModelContentText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowIvSetSessionDate(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowIvSetSessionDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 is the included toolbar binding rather than a view-model field. Its bit 0x10 is left
     * out of the 0x3ef mask, so on its own it causes no view-model reads.
     */
    private boolean onChangeIncludeToolbar(com.evtaro.base.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwdText(androidx.databinding.ObservableField<java.lang.String> ViewModelPwdText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditEnable(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEditEnable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPwdText(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowPwdText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives during the pass
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets applied when viewModel or a field is null: no bitmap, null
        // text, no click commands, and visibility of GONE or INVISIBLE because safeUnbox(null)
        // yields false.
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelCodeIv = null;
        android.graphics.Bitmap viewModelCodeIvGet = null;
        com.evtaro.work.ui.viewmodel.CodeEditVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelContentText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowIvHiVip = null;
        java.lang.Boolean viewModelShowIvHiVipGet = null;
        boolean viewModelShowIvHiVipGetValue = false;
        int viewModelShowIvHiVipViewVISIBLEViewGONE = 0;
        java.lang.String viewModelContentTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShowMenuClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPwdText = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEditEnable = null;
        java.lang.Boolean viewModelEditEnableGet = null;
        boolean viewModelEditEnableGetValue = false;
        int viewModelEditEnableViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSaveClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowIvSetSessionDate = null;
        java.lang.Boolean viewModelShowIvSetSessionDateGet = null;
        boolean viewModelShowIvSetSessionDateGetValue = false;
        int viewModelShowIvSetSessionDateViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowPwdText = null;
        java.lang.Boolean viewModelShowPwdTextGet = null;
        boolean viewModelShowPwdTextGetValue = false;
        int viewModelShowPwdTextViewVISIBLEViewGONE = 0;
        com.evtaro.base.ui.viewmodel.ToolBarVM viewModelToolBarVM = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShareClick = null;
        java.lang.String viewModelPwdTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEditContentClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelCopyPwdClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelEditClick = null;

        // 0x3ef covers bits 0 to 9 except bit 4. A change only to the toolbar (0x10) skips this
        // whole read block.
        if ((dirtyFlags & 0x3efL) != 0) {


            // 0x301 is codeIv, viewModel or invalidateAll. updateRegistration moves the slot-0
            // listener onto the current field instance, or drops it when the field is null.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeIv
                        viewModelCodeIv = viewModel.codeIv;
                    }
                    updateRegistration(0, viewModelCodeIv);


                    if (viewModelCodeIv != null) {
                        // read viewModel.codeIv.get()
                        viewModelCodeIvGet = viewModelCodeIv.get();
                    }
            }
                    // 0x300 means only a new view model or invalidateAll. toolBarVM and the click
                    // commands are plain fields with no listener, so they are re-read only then.
                    if ((dirtyFlags & 0x300L) != 0) {
                        // read viewModel.toolBarVM
                        if (viewModel != null) {
                            viewModelToolBarVM = viewModel.toolBarVM;
                        }

                    }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showIvHiVip
                        viewModelShowIvHiVip = viewModel.showIvHiVip;
                    }
                    updateRegistration(1, viewModelShowIvHiVip);


                    if (viewModelShowIvHiVip != null) {
                        // read viewModel.showIvHiVip.get()
                        viewModelShowIvHiVipGet = viewModelShowIvHiVip.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showIvHiVip.get())
                        viewModelShowIvHiVipGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowIvHiVipGet);
                // The repeated test is always true inside this block. It records the branch taken,
                // bit 15 for true and bit 14 for false, in the local copy only; mDirtyFlags is not
                // touched.
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelShowIvHiVipGetValue) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showIvHiVip.get()) ? View.VISIBLE : View.GONE
                        viewModelShowIvHiVipViewVISIBLEViewGONE = ((viewModelShowIvHiVipGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                if ((dirtyFlags & 0x300L) != 0) {

                        // read viewModel.shareClick
                        if (viewModel != null) {
                            viewModelShareClick = viewModel.shareClick;
                        }

                }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.contentText
                        viewModelContentText = viewModel.contentText;
                    }
                    updateRegistration(2, viewModelContentText);


                    if (viewModelContentText != null) {
                        // read viewModel.contentText.get()
                        viewModelContentTextGet = viewModelContentText.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showIvSetSessionDate
                        viewModelShowIvSetSessionDate = viewModel.showIvSetSessionDate;
                    }
                    // Slot 3, so a later set on this field reaches
                    // onChangeViewModelShowIvSetSessionDate and dirties 0x8.
                    updateRegistration(3, viewModelShowIvSetSessionDate);


                    if (viewModelShowIvSetSessionDate != null) {
                        // read viewModel.showIvSetSessionDate.get()
                        viewModelShowIvSetSessionDateGet = viewModelShowIvSetSessionDate.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showIvSetSessionDate.get())
                        viewModelShowIvSetSessionDateGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowIvSetSessionDateGet);
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelShowIvSetSessionDateGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showIvSetSessionDate.get()) ? View.VISIBLE : View.INVISIBLE
                        viewModelShowIvSetSessionDateViewVISIBLEViewINVISIBLE = ((viewModelShowIvSetSessionDateGetValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
                if ((dirtyFlags & 0x300L) != 0) {

                        // read viewModel.copyPwdClick
                        if (viewModel != null) {
                            viewModelCopyPwdClick = viewModel.copyPwdClick;
                        }

                }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwdText
                        viewModelPwdText = viewModel.pwdText;
                    }
                    // Slot 5, so a later set on pwdText dirties 0x20 and only mboundView8's text
                    // is re-applied.
                    updateRegistration(5, viewModelPwdText);


                    if (viewModelPwdText != null) {
                        // read viewModel.pwdText.get()
                        viewModelPwdTextGet = viewModelPwdText.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.editEnable
                        viewModelEditEnable = viewModel.editEnable;
                    }
                    // Slot 6, so a later set on editEnable dirties 0x40 and only tvEdit's
                    // visibility is re-applied.
                    updateRegistration(6, viewModelEditEnable);


                    if (viewModelEditEnable != null) {
                        // read viewModel.editEnable.get()
                        viewModelEditEnableGet = viewModelEditEnable.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editEnable.get())
                        viewModelEditEnableGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEditEnableGet);
                if((dirtyFlags & 0x340L) != 0) {
                    if(viewModelEditEnableGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.editEnable.get()) ? View.VISIBLE : View.GONE
                        viewModelEditEnableViewVISIBLEViewGONE = ((viewModelEditEnableGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                if ((dirtyFlags & 0x300L) != 0) {

                        // read viewModel.saveClick
                        if (viewModel != null) {
                            viewModelSaveClick = viewModel.saveClick;
                        }

                }
                if ((dirtyFlags & 0x300L) != 0) {

                        // read viewModel.showMenuClick
                        if (viewModel != null) {
                            viewModelShowMenuClick = viewModel.showMenuClick;
                        }

                }
                if ((dirtyFlags & 0x300L) != 0) {

                        // read viewModel.editContentClick
                        if (viewModel != null) {
                            viewModelEditContentClick = viewModel.editContentClick;
                        }

                }
                if ((dirtyFlags & 0x300L) != 0) {

                        // read viewModel.editClick
                        if (viewModel != null) {
                            viewModelEditClick = viewModel.editClick;
                        }

                }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPwdText
                        viewModelShowPwdText = viewModel.showPwdText;
                    }
                    // Slot 7, so a later set on showPwdText dirties 0x80 and only llPwd's
                    // visibility is re-applied.
                    updateRegistration(7, viewModelShowPwdText);


                    if (viewModelShowPwdText != null) {
                        // read viewModel.showPwdText.get()
                        viewModelShowPwdTextGet = viewModelShowPwdText.get();
                    }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPwdText.get())
                        viewModelShowPwdTextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowPwdTextGet);
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelShowPwdTextGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.showPwdText.get()) ? View.VISIBLE : View.GONE
                        viewModelShowPwdTextViewVISIBLEViewGONE = ((viewModelShowPwdTextGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The apply phase reuses the read masks, so only views whose inputs changed are touched.
        // For example, setting contentText raises 0x4 through slot 2, so 0x304 matches and only
        // mboundView2's text is rewritten.
        if ((dirtyFlags & 0x301L) != 0) {

        com.evtaro.base.binding.viewadapter.image.ViewAdapter.setImageBitmap(this.ivCode, viewModelCodeIvGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // ivSetSessionDate's visibility follows showIvHiVip (bit 1); showIvSetSessionDate
            // drives llSession instead.
            this.ivSetSessionDate.setVisibility(viewModelShowIvHiVipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.llPwd.setVisibility(viewModelShowPwdTextViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.llSession.setVisibility(viewModelShowIvSetSessionDateViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelContentTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelPwdTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            this.tvEdit.setVisibility(viewModelEditEnableViewVISIBLEViewGONE);
        }
        // Runs only for a new view model or invalidateAll. The toolbar view model and the six
        // click commands are bound together, and each receives null when viewModel is null.
        if ((dirtyFlags & 0x300L) != 0) {

            this.includeToolbar.setToolBarVM(viewModelToolBarVM);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.layoutInfo, viewModelShowMenuClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.llPwd, viewModelCopyPwdClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvEdit, viewModelEditContentClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvEditCode, viewModelEditClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSaveCode, viewModelSaveClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvShareCode, viewModelShareClick, false);
        }
        // Runs after setToolBarVM above, so the include's own pass sees the toolbar view model
        // just assigned.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeIv
        flag 1 (0x2L): viewModel.showIvHiVip
        flag 2 (0x4L): viewModel.contentText
        flag 3 (0x8L): viewModel.showIvSetSessionDate
        flag 4 (0x10L): includeToolbar
        flag 5 (0x20L): viewModel.pwdText
        flag 6 (0x40L): viewModel.editEnable
        flag 7 (0x80L): viewModel.showPwdText
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
        flag 10 (0x400L): viewModel.showPwdText.get() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.showPwdText.get() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.showIvSetSessionDate.get() ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): viewModel.showIvSetSessionDate.get() ? View.VISIBLE : View.INVISIBLE
        flag 14 (0x4000L): viewModel.showIvHiVip.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.showIvHiVip.get() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.editEnable.get() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.editEnable.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
