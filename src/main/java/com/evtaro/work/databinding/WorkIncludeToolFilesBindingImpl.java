/*
 * Pushes FilesToolBarVM state into the toolbar views. Each of the four observable fields is
 * registered in its own local slot (0 to 3), and a change to one sets its dirty bit. Replacing the
 * view model sets bit 0x10 and invalidateAll sets bit 0x20, and both bits fall inside every
 * section mask. requestRebind leads to executeBindings, which snapshots and clears the mask under
 * the lock. It then re-reads only the properties whose bits are set and re-registers their
 * observables. Finally it writes only the views those properties feed.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.FilesToolBarVM;

public class WorkIncludeToolFilesBindingImpl extends WorkIncludeToolFilesBinding  {

    /**
     * Both tables are null because the layout has no included layouts and no views found only by
     * id, so mapBindings collects tagged views alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public WorkIncludeToolFilesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a four-element array indexed by each view's
        // binding tag. The same 4 is the local field count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WorkIncludeToolFilesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices are 0 for the container, 1 for the back image, 2 for the title and 3 for
        // the right text. tvRight and tvTitle are both TextViews, so swapping indices 2 and 3
        // would still cast without error but would bind the wrong views.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags only served to locate views during mapBindings, so they are cleared. setRootTag
        // then ties the root back to this binding so that bind() can find it later.
        this.btnBack.setTag(null);
        this.layoutToolbar.setTag(null);
        this.tvRight.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass writes all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR. Bit 0x20 is contained in 0x3f, 0x31, 0x32, 0x34, 0x30
                // and 0x38, so the next pass refreshes every view.
                mDirtyFlags = 0x20L;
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
        // Returns false for any other id, so a caller setting variables generically can tell that
        // this layout ignores the variable.
        if (BR.toolBarVM == variableId) {
            setToolBarVM((FilesToolBarVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolBarVM(@Nullable FilesToolBarVM ToolBarVM) {
        this.mToolBarVM = ToolBarVM;
        synchronized(this) {
            // Bit 0x10 is also in every section mask. A new view model therefore causes all fields
            // to be re-read and each observable slot to be re-registered against the new object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.toolBarVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked casts rely on these slot numbers matching the first argument of
                // each updateRegistration call in executeBindings.
                return onChangeToolBarVMRightTextVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeToolBarVMTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeToolBarVMBgImg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeToolBarVMRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolBarVMRightTextVisible(androidx.databinding.ObservableField<java.lang.Boolean> ToolBarVMRightTextVisible, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the field dirty.
        // Returning true tells the base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBarVMTitleText(androidx.databinding.ObservableField<java.lang.String> ToolBarVMTitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBarVMBgImg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ToolBarVMBgImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolBarVMRightText(androidx.databinding.ObservableField<java.lang.String> ToolBarVMRightText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evtaro.work.ui.viewmodel.FilesToolBarVM toolBarVM = mToolBarVM;
        java.lang.String toolBarVMTitleTextGet = null;
        int toolBarVMRightTextVisibility = 0;
        android.graphics.drawable.Drawable toolBarVMBgImgGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> toolBarVMBgImg = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolBarVMBackOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> toolBarVMRightText = null;
        java.lang.String toolBarVMRightTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> toolBarVMRightTextVisible = null;
        java.lang.Boolean toolBarVMRightTextVisibleGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand toolBarVMRightOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> toolBarVMTitleText = null;

        // 0x3f covers input bits 0 to 5. Bits 0x40 and 0x80 only record which visibility branch
        // was taken.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x31 is rightTextVisible (0x1), the view model (0x10) and invalidateAll (0x20).
                // If only the title changed, dirtyFlags is 0x2, so 0x2 & 0x31 = 0 and this section
                // is skipped.
                if ((dirtyFlags & 0x31L) != 0) {
                    if (toolBarVM != null) {
                        // read toolBarVM.rightTextVisible
                        toolBarVMRightTextVisible = toolBarVM.rightTextVisible;
                    }
                    // Called even when the field is null. Registering null drops the listener on
                    // the previously watched observable, so an old view model's field no longer
                    // triggers rebinds.
                    updateRegistration(0, toolBarVMRightTextVisible);

                    // read ToolBarVM.rightTextVisible.get()
                    if (toolBarVMRightTextVisible != null) {
                        toolBarVMRightTextVisibleGet = toolBarVMRightTextVisible.get();
                    }

                    // safeUnbox maps a null Boolean to false, so a missing view model or an unset
                    // field leaves tvRight GONE. The 0x40/0x80 bits go only into the local copy
                    // and are not read again here.
                    if(androidx.databinding.ViewDataBinding.safeUnbox(toolBarVMRightTextVisibleGet)) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                    if (androidx.databinding.ViewDataBinding.safeUnbox(toolBarVMRightTextVisibleGet)) {
                        toolBarVMRightTextVisibility = android.view.View.VISIBLE;
                    } else {
                        toolBarVMRightTextVisibility = android.view.View.GONE;
                    }
                }

                // 0x32 is titleText (0x2) plus the view-model and invalidate bits; the same
                // pattern uses 0x34 for bgImg and 0x38 for rightText.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (toolBarVM != null) {
                        // read toolBarVM.titleText
                        toolBarVMTitleText = toolBarVM.titleText;
                    }
                    updateRegistration(1, toolBarVMTitleText);

                    // read ToolBarVM.titleText.get()
                    if (toolBarVMTitleText != null) {
                        toolBarVMTitleTextGet = toolBarVMTitleText.get();
                    }
                }

                if ((dirtyFlags & 0x34L) != 0) {
                    if (toolBarVM != null) {
                        // read toolBarVM.bgImg
                        toolBarVMBgImg = toolBarVM.bgImg;
                    }
                    updateRegistration(2, toolBarVMBgImg);

                    // read ToolBarVM.bgImg.get()
                    if (toolBarVMBgImg != null) {
                        toolBarVMBgImgGet = toolBarVMBgImg.get();
                    }
                }

                // The two commands are plain fields, not observables. They are read only when the
                // view model is replaced or everything is invalidated, so reassigning them on the
                // same view model does not reach the views.
                if ((dirtyFlags & 0x30L) != 0) {
                    if (toolBarVM != null) {
                        // read toolBarVM.backOnClick
                        toolBarVMBackOnClick = toolBarVM.backOnClick;
                        // read toolBarVM.rightOnClickCommand
                        toolBarVMRightOnClickCommand = toolBarVM.rightOnClickCommand;
                    }
                }

                if ((dirtyFlags & 0x38L) != 0) {
                    if (toolBarVM != null) {
                        // read toolBarVM.rightText
                        toolBarVMRightText = toolBarVM.rightText;
                    }
                    updateRegistration(3, toolBarVMRightText);

                    // read ToolBarVM.rightText.get()
                    if (toolBarVMRightText != null) {
                        toolBarVMRightTextGet = toolBarVMRightText.get();
                    }
                }
        }
        // When the view model is null, both views receive null commands.
        if ((dirtyFlags & 0x30L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnBack, toolBarVMBackOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvRight, toolBarVMRightOnClickCommand, false);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // A null bgImg or view model passes a null drawable as the container background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutToolbar, toolBarVMBgImgGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Applied only under 0x31, so the visibility value computed above is used only when it
            // was recomputed in this pass.
            this.tvRight.setVisibility(toolBarVMRightTextVisibility);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRight, toolBarVMRightTextGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null view model or titleText writes null to the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, toolBarVMTitleTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolBarVM.rightTextVisible
        flag 1 (0x2L): toolBarVM.titleText
        flag 2 (0x4L): toolBarVM.bgImg
        flag 3 (0x8L): toolBarVM.rightText
        flag 4 (0x10L): toolBarVM
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): rightTextVisible false -> View.GONE
        flag 7 (0x80L): rightTextVisible true -> View.VISIBLE
    flag mapping end*/
}
