/*
 * Drives one row of the work_liner_image layout from a CodeImagesItemVM. setViewModel and two
 * ObservableField listeners (check and roundingRadius) set bits in mDirtyFlags. executeBindings
 * reads and clears those bits, then updates only the affected views. Check swaps which marker is
 * visible, and both markers are bound to itemOnClickCheck. The root is bound to
 * itemOnClickCommand. The icon receives path and roundingRadius through the project's image
 * ViewAdapter.
 */
package com.evtaro.work.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.CodeImagesItemVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WorkLinerImageBindingImpl extends WorkLinerImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Bit map: 0x1 check, 0x2 roundingRadius, 0x4 model replaced, 0x8 full invalidation. The start
     * value -1 keeps everything dirty until the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public WorkLinerImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are tagged in this layout: slot 0 root, 1 icon, 2 plain marker, 3 checked
        // marker.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WorkLinerImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves listener slots for check and roundingRadius. The array is read out of
        // order to match the base constructor's parameters.
        super(bindingComponent, root, 2, (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1]);
        this.ivChoic.setTag(null);
        this.ivChoicCheck.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so a later bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in every mask below, so the pass refreshes all views.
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
        // Any id other than BR.viewModel is refused with false. A value of the wrong type fails on
        // the cast.
        if (BR.viewModel == variableId) {
            setViewModel((CodeImagesItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CodeImagesItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 lies in the 0xc, 0xd and 0xe masks, so a new model rebinds the clicks, the
            // markers and the icon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots here are 0 check and 1 roundingRadius, matching the updateRegistration calls in
        // executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCheck((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelRoundingRadius((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCheck(ObservableField<Boolean> ViewModelCheck, int fieldId) {
        // Only BR._all notifications count. True asks the base class for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelRoundingRadius(ObservableField<Integer> ViewModelRoundingRadius, int fieldId) {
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
        // Copies and zeroes the flags under the lock, so changes during this pass trigger a new
        // one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CodeImagesItemVM viewModel = mViewModel;
        int viewModelCheckIvChoicVisibility = 0;
        BindingCommand viewModelItemOnClickCommand = null;
        int viewModelCheckIvChoicCheckVisibility = 0;
        BindingCommand viewModelItemOnClickCheck = null;
        ObservableField<Boolean> viewModelCheck = null;
        int viewModelRoundingRadiusSafeUnbox = 0;
        Integer viewModelRoundingRadiusGet = null;
        ObservableField<Integer> viewModelRoundingRadius = null;
        Uri viewModelPath = null;
        Boolean viewModelCheckGet = null;
        boolean viewModelCheckSafeUnbox = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // Both click commands are plain fields, read only on a model swap or a full
            // invalidation.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemOnClickCommand
                    viewModelItemOnClickCommand = viewModel.itemOnClickCommand;
                    // read viewModel.itemOnClickCheck
                    viewModelItemOnClickCheck = viewModel.itemOnClickCheck;
                }
            }
            // path is not observed. It is re-read whenever roundingRadius notifies, on a model
            // swap or on invalidation, so the icon always gets the current path together with the
            // current radius.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.path
                    viewModelPath = viewModel.path;
                    // read viewModel.roundingRadius
                    viewModelRoundingRadius = viewModel.roundingRadius;
                }
                // A null model, field or value ends up as radius 0 after safeUnbox.
                updateRegistration(1, viewModelRoundingRadius);

                if (viewModelRoundingRadius != null) {
                    // read viewModel.roundingRadius.get()
                    viewModelRoundingRadiusGet = viewModelRoundingRadius.get();
                }

                // read ViewDataBinding.safeUnbox(viewModel.roundingRadius.get())
                viewModelRoundingRadiusSafeUnbox = ViewDataBinding.safeUnbox(viewModelRoundingRadiusGet);
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.check
                    viewModelCheck = viewModel.check;
                }
                // Slot 0 follows the current check field. Passing null when the model is null
                // drops the old listener.
                updateRegistration(0, viewModelCheck);

                if (viewModelCheck != null) {
                    // read viewModel.check.get()
                    viewModelCheckGet = viewModelCheck.get();
                }

                // read ViewDataBinding.safeUnbox(viewModel.check.get())
                viewModelCheckSafeUnbox = ViewDataBinding.safeUnbox(viewModelCheckGet);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelCheckSafeUnbox) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                    }
                }

                // a checked item hides the plain marker and shows the checked one
                viewModelCheckIvChoicCheckVisibility = ((viewModelCheckSafeUnbox) ? (View.VISIBLE) : (View.INVISIBLE));
                viewModelCheckIvChoicVisibility = ((viewModelCheckSafeUnbox) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.ivChoic.setVisibility(viewModelCheckIvChoicVisibility);
            this.ivChoicCheck.setVisibility(viewModelCheckIvChoicCheckVisibility);
        }
        // Both markers share itemOnClickCheck, so tapping either runs the same command. The root
        // carries the separate itemOnClickCommand.
        if ((dirtyFlags & 0xcL) != 0) {
            ViewAdapter.onClickCommand(this.ivChoic, viewModelItemOnClickCheck, false);
            ViewAdapter.onClickCommand(this.ivChoicCheck, viewModelItemOnClickCheck, false);
            ViewAdapter.onClickCommand(this.mboundView0, viewModelItemOnClickCommand, false);
        }
        // Worked case: roundingRadius.set(16) sets only 0x2. Only the 0xe mask matches, so the
        // icon is reapplied with the model's path and radius 16, while the markers and clicks are
        // left as they are.
        if ((dirtyFlags & 0xeL) != 0) {
            com.evtaro.base.binding.viewadapter.image.ViewAdapter.setRadiuImageUri(this.ivIcon, viewModelPath, viewModelRoundingRadiusSafeUnbox);
        }
    }
}
