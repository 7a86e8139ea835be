/*
 * Drives one row of the work_liner_file layout from a CodeFilesItemVM. setViewModel and three
 * ObservableField listeners (text, check, bg) each set a bit in mDirtyFlags. executeBindings later
 * reads and clears those bits and updates only the views whose inputs changed. The title follows
 * text, the root background follows bg, and the two markers swap visibility on check. The root
 * click command and the icon drawable are plain model fields, read only when the model is replaced
 * or everything is invalidated. Every read and write of mDirtyFlags happens under the instance
 * lock, so a change that lands during a binding pass is not lost.
 */
package com.evtaro.work.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.evtaro.work.BR;
import com.evtaro.work.ui.viewmodel.CodeFilesItemVM;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WorkLinerFileBindingImpl extends WorkLinerFileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Bit map: 0x1 text, 0x2 check, 0x4 bg, 0x8 view model replaced, 0x10 full invalidation. The
     * start value -1 (all bits set) keeps everything dirty until the constructor's invalidateAll
     * sets the exact value.
     */
    private long mDirtyFlags = -1L;

    public WorkLinerFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five tagged views of the layout into an array in the order the
        // private constructor expects. This layout declares no includes and no id-only views,
        // hence the two null tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WorkLinerFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are 0 root, 1 icon, 2 plain marker, 3 checked marker, 4 title. Note that
        // slot order differs from the parameter order. The 3 reserves one listener slot per
        // observed field.
        super(bindingComponent, root, 3, (ConstraintLayout) bindings[0], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[1], (TextView) bindings[4]);
        // Clears the lookup tags that mapBindings relied on to find each view.
        this.clRoot.setTag(null);
        this.ivChoic.setTag(null);
        this.ivChoicCheck.setTag(null);
        this.ivIcon.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view, so a later bind call on the same view can find
        // it.
        setRootTag(root);
        // Forces the first binding pass to set every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 falls inside every mask in executeBindings, so the next pass re-reads and
            // re-applies all inputs.
            mDirtyFlags = 0x10L;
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
        // Only BR.viewModel is accepted. Any other id returns false, so the caller knows the
        // variable was not taken. A value of the wrong type fails on the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((CodeFilesItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CodeFilesItemVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Every mask in executeBindings includes 0x8, so swapping models refreshes each view.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's viewModel property react before the rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration: 0 text, 1 check, 2 bg.
        // Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelCheck((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelBg((ObservableField<Drawable>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
        // Only whole-value notifications (BR._all) mark the title dirty. Returning true tells the
        // base class to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCheck(ObservableField<Boolean> ViewModelCheck, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelBg(ObservableField<Drawable> ViewModelBg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them under the lock. A change arriving while the views
        // update then sets fresh bits and triggers another pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> viewModelText = null;
        CodeFilesItemVM viewModel = mViewModel;
        int viewModelCheckIvChoicVisibility = 0;
        ObservableField<Drawable> viewModelBg = null;
        BindingCommand viewModelItemOnClickCommand = null;
        int viewModelCheckIvChoicCheckVisibility = 0;
        ObservableField<Boolean> viewModelCheck = null;
        Drawable viewModelBgGet = null;
        Drawable viewModelImg = null;
        String viewModelTextGet = null;
        Boolean viewModelCheckGet = null;
        boolean viewModelCheckSafeUnbox = false;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x18 means model replaced or full invalidation. itemOnClickCommand and img are not
            // observed, so a later change to either shows only after one of those two events.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemOnClickCommand
                    viewModelItemOnClickCommand = viewModel.itemOnClickCommand;
                    // read viewModel.img
                    viewModelImg = viewModel.img;
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.text;
                }
                // Moves listener slot 0 to the current text field. With a null model this passes
                // null, which drops the listener on the old field.
                updateRegistration(0, viewModelText);

                if (viewModelText != null) {
                    // read viewModel.text.get()
                    viewModelTextGet = viewModelText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.check
                    viewModelCheck = viewModel.check;
                }
                // safeUnbox turns a null model, null field or null value into false. An unset
                // check therefore shows the plain marker and hides the checked one.
                updateRegistration(1, viewModelCheck);

                if (viewModelCheck != null) {
                    // read viewModel.check.get()
                    viewModelCheckGet = viewModelCheck.get();
                }

                // read ViewDataBinding.safeUnbox(viewModel.check.get())
                viewModelCheckSafeUnbox = ViewDataBinding.safeUnbox(viewModelCheckGet);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModelCheckSafeUnbox) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                    }
                }

                // a checked item hides the plain marker and shows the checked one
                viewModelCheckIvChoicVisibility = ((viewModelCheckSafeUnbox) ? (View.INVISIBLE) : (View.VISIBLE));
                viewModelCheckIvChoicCheckVisibility = ((viewModelCheckSafeUnbox) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.bg
                    viewModelBg = viewModel.bg;
                }
                updateRegistration(2, viewModelBg);

                if (viewModelBg != null) {
                    // read viewModel.bg.get()
                    viewModelBgGet = viewModelBg.get();
                }
            }
        }
        // With a null model the background, click command, icon and title are all set to null.
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdapter.setBackground(this.clRoot, viewModelBgGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.clRoot, viewModelItemOnClickCommand, false);
            ImageViewBindingAdapter.setImageDrawable(this.ivIcon, viewModelImg);
        }
        // Worked case: check.set(true) sets only 0x2. That misses the 0x1c, 0x18 and 0x19 masks,
        // so only this block runs, making ivChoic INVISIBLE and ivChoicCheck VISIBLE.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.ivChoic.setVisibility(viewModelCheckIvChoicVisibility);
            this.ivChoicCheck.setVisibility(viewModelCheckIvChoicCheckVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelTextGet);
        }
    }
}
