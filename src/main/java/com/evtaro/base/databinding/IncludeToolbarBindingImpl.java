/*
 * Keeps the toolbar's views in step with a ToolBarVM: the title text, the container background and
 * the back button's click command. setToolBarVM and invalidateAll set bits in mDirtyFlags, and so
 * do change callbacks from the model's titleText and bgImg observables. executeBindings later
 * clears the bits and updates only the views whose inputs changed. The bits are 0x1 for a
 * titleText change, 0x2 for a bgImg change, 0x4 for a new ToolBarVM and 0x8 for everything
 * invalid.
 */
package com.evtaro.base.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evtaro.base.BR;
import com.evtaro.base.ui.viewmodel.ToolBarVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class IncludeToolbarBindingImpl extends IncludeToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts and no views found by id alone: all three views are
        // reached through binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;

    public IncludeToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IncludeToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root RelativeLayout, 1 is the back ImageView and 2 is the title TextView.
        // The two observed local fields are titleText as 0 and bgImg as 1.
        super(bindingComponent, root, 2
                , (ImageView) bindings[1]
                , (RelativeLayout) bindings[0]
                , (TextView) bindings[2]
        );
        // Clears the tags that mapBindings used to find the views.
        this.btnBack.setTag(null);
        this.layoutToolbar.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.toolBarVM == variableId) {
            setToolBarVM((ToolBarVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setToolBarVM(@Nullable ToolBarVM ToolBarVM) {
        this.mToolBarVM = ToolBarVM;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.toolBarVM);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolBarVMTitleText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeToolBarVMBgImg((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolBarVMTitleText(ObservableField<String> ToolBarVMTitleText, int fieldId) {
        // ObservableField.set notifies with BR._all, so every set of the title marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeToolBarVMBgImg(ObservableField<Drawable> ToolBarVMBgImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String toolBarVMTitleTextGet = null;
        Drawable toolBarVMBgImgGet = null;
        ToolBarVM toolBarVM = mToolBarVM;
        BindingCommand toolBarVMBackOnClick = null;
        ObservableField<String> toolBarVMTitleText = null;
        ObservableField<Drawable> toolBarVMBgImg = null;

        // 0xf covers every bit, so nothing is read when the flags are empty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means a title change, a new model or a full invalidate. titleText.set("A")
            // leaves the flags at 0x1, and 0x1 & 0xd is nonzero, so the title is reread. 0x1 & 0xe
            // and 0x1 & 0xc are both zero, so the background and click binding stay as they are.
            if ((dirtyFlags & 0xdL) != 0) {

                if (toolBarVM != null) {
                    // read toolBarVM.titleText
                    toolBarVMTitleText = toolBarVM.titleText;
                }
                // Moves the change listener for local field 0 to the current titleText, or drops
                // it when there is none. A replaced ToolBarVM's old observable then no longer
                // triggers rebinds.
                updateRegistration(0, toolBarVMTitleText);

                if (toolBarVMTitleText != null) {
                    // read toolBarVM.titleText.get()
                    toolBarVMTitleTextGet = toolBarVMTitleText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (toolBarVM != null) {
                    // read toolBarVM.bgImg
                    toolBarVMBgImg = toolBarVM.bgImg;
                }
                // Does the same for bgImg on local field 1.
                updateRegistration(1, toolBarVMBgImg);

                if (toolBarVMBgImg != null) {
                    // read toolBarVM.bgImg.get()
                    toolBarVMBgImgGet = toolBarVMBgImg.get();
                }
            }
            // backOnClick is a plain field that is not observed, so it is reread only for a new
            // ToolBarVM or a full invalidate.
            if ((dirtyFlags & 0xcL) != 0) {

                if (toolBarVM != null) {
                    // read toolBarVM.backOnClick
                    toolBarVMBackOnClick = toolBarVM.backOnClick;
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model, the command passed here is null.
            ViewAdapter.onClickCommand(this.btnBack, toolBarVMBackOnClick, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or a null bgImg value passes a null drawable to setBackground.
            ViewBindingAdapter.setBackground(this.layoutToolbar, toolBarVMBgImgGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.tvTitle, toolBarVMTitleTextGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): toolBarVM.titleText
        flag 1 (0x2L): toolBarVM.bgImg
        flag 2 (0x4L): toolBarVM
        flag 3 (0x8L): null
        flag mapping end*/
}
