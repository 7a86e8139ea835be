/*
 * Binds a CodeCreateVM to a layout with an included toolbar, two horizontal RecyclerViews, click
 * targets, a text view, a bitmap image and several views whose visibility depends on the view
 * model. Each observable the view model exposes gets one bit in mDirtyFlags. The onChange handlers
 * and setViewModel set these bits under the object's lock and ask for a rebind. executeBindings
 * then takes and clears the bits, rereads only the view model members behind them, and pushes the
 * values to the views. Last, it runs the included toolbar binding, which shares this binding's
 * lifecycle owner and invalidation.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import androidx.recyclerview.widget.LinearLayoutManager;

public class WorkActCodeCreateBindingImpl extends WorkActCodeCreateBinding {

    /**
     * Tells mapBindings that slot 0, the root, includes the toolbar layout, whose binding lands in
     * bindings[12].
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no expression, mapped to their slots 13 and 14 of the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 15 slots that mapBindings fills, indexes 0 to 14.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {12},
            new int[] {com.evtaro.base.R.layout.include_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.evtaro.work.R.id.tv_lasttime, 13);
        sViewsWithIds.put(com.evtaro.work.R.id.layout_ad, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The mboundView fields hold views that carry expressions but no id, so they are reached only
     * by slot index: 0, 1, 3, 4, 5 and 7.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;

    public WorkActCodeCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views and the included binding,
        // indexed by the slot numbers the other constructor casts from.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WorkActCodeCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the count of observable slots, matching cases 0 to 6 in onFieldChange and the
        // ids passed to updateRegistration.
        super(bindingComponent, root, 7
            , (com.evtaro.base.databinding.IncludeToolbarBinding) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing the tags removes the markers mapBindings used to locate each bound view, so the
        // views no longer carry them.
        this.ivSetSessionDate.setTag(null);
        this.layoutInfo.setTag(null);
        this.layoutStyle.setTag(null);
        this.layoutTool.setTag(null);
        this.llSession.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvSetSessionDate.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every view gets its initial value and the layout managers
        // are installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask that executeBindings tests, so this one bit makes
                // the next pass reread and reapply everything. It also guards the one-time
                // setLayoutManager calls. Any earlier bits are overwritten, not merged.
                mDirtyFlags = 0x100L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding's own bits are set or the toolbar still has
            // work, so both are checked.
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
        // Only BR.viewModel is accepted, and any other id returns false. An object of the wrong
        // type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.CodeCreateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.CodeCreateVM ViewModel) {
        // The field is stored before 0x80 is raised, so the pass that follows reads the new view
        // model. Bit 0x80 appears in every view-model mask, so all values are read again from the
        // new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that LiveData in the toolbar binding follows the same lifecycle.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index used in updateRegistration, and it maps to one dirty bit,
        // from slot 0 at 0x1 to slot 6 at 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeIv((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModelToolObservableList((androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.ToolItemVM>) object, fieldId);
            case 2 :
                return onChangeViewModelContentText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowIvSetSessionDate((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowIvSetSessionDateVip((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeIncludeToolbar((com.evtaro.base.databinding.IncludeToolbarBinding) object, fieldId);
            case 6 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.StyleItemVM>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeIv(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelCodeIv, int fieldId) {
        // Only a whole-object notification (BR._all) marks the bitmap dirty. Other field ids
        // return false, and no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelToolObservableList(androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.ToolItemVM> ViewModelToolObservableList, int fieldId) {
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
    private boolean onChangeViewModelShowIvSetSessionDateVip(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowIvSetSessionDateVip, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is not in the 0x1dfL mask, so a toolbar change alone rereads no view model values.
     * Only the executeBindingsOn call at the end acts on it.
     */
    private boolean onChangeIncludeToolbar(com.evtaro.base.databinding.IncludeToolbarBinding IncludeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.StyleItemVM> ViewModelObservableList, int fieldId) {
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
        // Taking and clearing the bits inside the lock means a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelContentText = null;
        java.lang.String viewModelContentTextGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.evtaro.work.ui.viewmodel.ToolItemVM> viewModelToolItemBinding = null;
        androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.ToolItemVM> viewModelToolObservableList = null;
        int viewModelIsRecordViewGONEViewVISIBLE = 0;
        int viewModelShowIvSetSessionDateViewVISIBLEViewGONE = 0;
        android.graphics.Bitmap viewModelCodeIvGet = null;
        com.evtaro.work.ui.viewmodel.CodeCreateVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowIvSetSessionDate = null;
        java.lang.Boolean viewModelShowIvSetSessionDateGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand saveShareClick = null;
        boolean viewModelIsRecord = false;
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelCodeIv = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.evtaro.work.ui.viewmodel.StyleItemVM> viewModelItemBinding = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand infoLayoutClick = null;
        androidx.databinding.ObservableList<com.evtaro.work.ui.viewmodel.StyleItemVM> viewModelObservableList = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelShowIvSetSessionDateVip = null;
        com.evtaro.base.ui.viewmodel.ToolBarVM viewModelToolBarVM = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand setDateOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand showMenuClick = null;
        java.lang.Boolean viewModelShowIvSetSessionDateVipGet = null;
        int viewModelShowIvSetSessionDateVipGetViewVISIBLEViewGONE = 0;


        // 0x1dfL is every view-model bit plus 0x100, leaving out only the toolbar's 0x20. For
        // example, a codeIv change alone gives flags 0x1, which passes here and then matches only
        // the 0x181 block, so just the bitmap is read again.
        if ((dirtyFlags & 0x1dfL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeIv
                        viewModelCodeIv = viewModel.codeIv;
                    }
                    // Moves the slot 0 listener onto the current codeIv. When the view model is
                    // null, viewModelCodeIv stays null and the slot is left with nothing to
                    // observe.
                    updateRegistration(0, viewModelCodeIv);


                    if (viewModelCodeIv != null) {
                        // read viewModel.codeIv.get()
                        viewModelCodeIvGet = viewModelCodeIv.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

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
            if ((dirtyFlags & 0x180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveShareClick
                        saveShareClick = viewModel.saveShareClick;
                        // read viewModel.isRecord
                        viewModelIsRecord = viewModel.isRecord;
                        // read viewModel.setDateOnClick
                        setDateOnClick = viewModel.setDateOnClick;
                        // read viewModel.showMenuClick
                        showMenuClick = viewModel.showMenuClick;
                        // read viewModel.toolBarVM
                        viewModelToolBarVM = viewModel.toolBarVM;
                        // read viewModel.infoLayoutClick
                        infoLayoutClick = viewModel.infoLayoutClick;
                    }


                    // The extra bits set in this block and the two below go only into the local
                    // copy, never into mDirtyFlags.
                    if ((dirtyFlags & 0x180L) != 0) {
                        if(viewModelIsRecord) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                        // read viewModelIsRecord ? View.GONE : View.VISIBLE
                        viewModelIsRecordViewGONEViewVISIBLE = ((viewModelIsRecord) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.toolObservableList
                        viewModelToolObservableList = viewModel.toolObservableList;
                        // read viewModel.toolItemBinding
                        viewModelToolItemBinding = viewModel.toolItemBinding;
                    }
                    updateRegistration(1, viewModelToolObservableList);
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showIvSetSessionDate
                        viewModelShowIvSetSessionDate = viewModel.showIvSetSessionDate;
                    }
                    updateRegistration(3, viewModelShowIvSetSessionDate);


                    if (viewModelShowIvSetSessionDate != null) {
                        // read viewModel.showIvSetSessionDate.get()
                        viewModelShowIvSetSessionDateGet = viewModelShowIvSetSessionDate.get();
                    }
                if((dirtyFlags & 0x188L) != 0) {
                    // safeUnbox turns a null Boolean into false. A missing field or an unset value
                    // therefore hides the session views (GONE).
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowIvSetSessionDateGet)) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowIvSetSessionDateGet) ? View.VISIBLE : View.GONE
                        viewModelShowIvSetSessionDateViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowIvSetSessionDateGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showIvSetSessionDateVip
                        viewModelShowIvSetSessionDateVip = viewModel.showIvSetSessionDateVip;
                    }
                    updateRegistration(4, viewModelShowIvSetSessionDateVip);


                    if (viewModelShowIvSetSessionDateVip != null) {
                        // read viewModel.showIvSetSessionDateVip.get()
                        viewModelShowIvSetSessionDateVipGet = viewModelShowIvSetSessionDateVip.get();
                    }
                if((dirtyFlags & 0x190L) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowIvSetSessionDateVipGet)) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowIvSetSessionDateVipGet) ? View.VISIBLE : View.GONE
                        viewModelShowIvSetSessionDateVipGetViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewModelShowIvSetSessionDateVipGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // The style list is tracked in slot 6, bit 0x40. The 0x1c0L mask below
                    // reapplies its adapter when the list, the view model or the full invalidation
                    // changes.
                    updateRegistration(6, viewModelObservableList);
            }
        }
        if ((dirtyFlags & 0x180L) != 0) {

            // Hands the toolbar its view model. Clicks are rewired here only when the view model
            // changes, since commands are not observable.
            this.includeToolbar.setToolBarVM(viewModelToolBarVM);
            ViewAdapter.onClickCommand(this.layoutInfo, infoLayoutClick, false);
            this.layoutStyle.setVisibility(viewModelIsRecordViewGONEViewVISIBLE);
            this.layoutTool.setVisibility(viewModelIsRecordViewGONEViewVISIBLE);
            ViewAdapter.onClickCommand(this.mboundView1, saveShareClick, false);
            ViewAdapter.onClickCommand(this.mboundView4, showMenuClick, false);
            ViewAdapter.onClickCommand(this.tvSetSessionDate, setDateOnClick, false);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Uses only the Vip flag. The plain showIvSetSessionDate value drives llSession and
            // mboundView7 further down.
            this.ivSetSessionDate.setVisibility(viewModelShowIvSetSessionDateVipGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // Runs only on a full invalidation. Orientation 0 is LinearLayoutManager.HORIZONTAL,
            // and the false means the order is not reversed, so both lists scroll sideways from
            // the start.
            this.layoutStyle.setLayoutManager(new LinearLayoutManager(this.layoutStyle.getContext(), 0, ViewDataBinding.safeUnbox(Boolean.FALSE)));
            this.layoutTool.setLayoutManager(new LinearLayoutManager(this.layoutTool.getContext(), 0, ViewDataBinding.safeUnbox(Boolean.FALSE)));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // The null adapter, item ids, holder factory and diff config leave the library to
            // choose its defaults.
            BindingRecyclerViewAdapters.setAdapter(this.layoutStyle, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.layoutTool, viewModelToolItemBinding, viewModelToolObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, null);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.llSession.setVisibility(viewModelShowIvSetSessionDateViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelShowIvSetSessionDateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelContentTextGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.evtaro.base.binding.viewadapter.image.ViewAdapter.setImageBitmap(this.mboundView5, viewModelCodeIvGet);
        }
        // Runs after the toolbar's view model has been set above, so the toolbar binds with the
        // current value in the same frame.
        executeBindingsOn(includeToolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
