/*
 * Concrete binding for the code-article screen. It maps the layout's views into an index array,
 * then keeps them in step with a CodeArticleVM through a bit set of dirty flags. setViewModel,
 * invalidateAll and the observed titleVisible field each set a bit and request a rebind.
 * executeBindings later takes and clears those bits under the lock and redraws only what they
 * cover. Bit 0x1 means titleVisible changed, 0x2 means a new view model and 0x4 means a full
 * refresh: any of the three refreshes the clear icon, while the click commands follow only 0x2 and
 * 0x4.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;
import com.evtaro.work.R;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class WorkActCodeArticleBindingImpl extends WorkActCodeArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression take slots 9 to 13, after slot 0 for the root
        // and slots 1 to 8 for views with expressions; the 14 given to mapBindings covers slots 0
        // to 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 9);
        sViewsWithIds.put(R.id.cl_ed_title, 10);
        sViewsWithIds.put(R.id.ed_title, 11);
        sViewsWithIds.put(R.id.recyclerView, 12);
        sViewsWithIds.put(R.id.cl_add_items, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public WorkActCodeArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private WorkActCodeArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observable-slot count, used by slot 0 for viewModel.titleVisible. The casts
        // pick each view from the slots set up above, so any slot change must be mirrored here.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            );
        // Clears the tags the layout placed on the root and the expression views once they have
        // been mapped.
        this.btnBack.setTag(null);
        this.ivClear.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvRight.setTag(null);
        this.tvRight2.setTag(null);
        this.workIvAudio.setTag(null);
        this.workIvPic.setTag(null);
        this.workIvText.setTag(null);
        this.workIvVideo.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so that the first executeBindings reads every value from the
        // model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: earlier bits are dropped in favour of 0x4, which
                // executeBindings treats as covering every view.
                mDirtyFlags = 0x4L;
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
        // Returns true only for BR.viewModel; a value of the wrong type under that id fails the
        // cast with ClassCastException, and other ids leave the binding untouched.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.CodeArticleVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.CodeArticleVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks a new model so that the next pass re-reads both the click commands and
            // titleVisible from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleVisible((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitleVisible(ObservableField<Boolean> ViewModelTitleVisible, int fieldId) {
        // Only whole-object notifications (BR._all) set bit 0x1 and return true; any other
        // property id leaves the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags inside the lock means a change made during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evtaro.work.ui.viewmodel.CodeArticleVM viewModel = mViewModel;
        int viewModelTitleVisibleViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelTitleVisibleGet = false;
        ObservableField<Boolean> viewModelTitleVisible = null;
        BindingCommand viewModelBackOnClick = null;
        BindingCommand viewModelGenOnClickCommand = null;
        BindingCommand viewModelSortOnClickCommand = null;
        BindingCommand viewModelAddAudio = null;
        BindingCommand viewModelAddPic = null;
        BindingCommand viewModelAddText = null;
        BindingCommand viewModelAddVideo = null;

        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleVisible
                        viewModelTitleVisible = viewModel.titleVisible;
                    }

            // Re-points slot 0 at the current titleVisible field, so a replaced model's field no
            // longer drives this binding. A null model or null value unboxes to false, which
            // leaves ivClear INVISIBLE.
            updateRegistration(0, viewModelTitleVisible);

                    // read viewModel.titleVisible.get()
                    viewModelTitleVisibleGet = ViewDataBinding.safeUnbox(viewModelTitleVisible != null ? viewModelTitleVisible.get() : null);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelTitleVisibleGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                    // read viewModel.titleVisible.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelTitleVisibleViewVISIBLEViewINVISIBLE = (viewModelTitleVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            // Commands are re-read only for a new model or a full refresh. For example,
            // titleVisible set to false gives flags 0x1: 0x1 & 0x7 is nonzero, so ivClear is
            // hidden, while 0x1 & 0x6 is zero, so the click handlers stay as they were.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelGenOnClickCommand = viewModel.genOnClickCommand;
                viewModelAddText = viewModel.addText;
                viewModelAddAudio = viewModel.addAudio;
                viewModelSortOnClickCommand = viewModel.sortOnClickCommand;
                viewModelAddVideo = viewModel.addVideo;
                viewModelBackOnClick = viewModel.backOnClick;
                viewModelAddPic = viewModel.addPic;
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model every command here is null, and ViewAdapter.onClickCommand
            // receives null for each view.
            ViewAdapter.onClickCommand(this.btnBack, viewModelBackOnClick, false);
            ViewAdapter.onClickCommand(this.tvRight, viewModelGenOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvRight2, viewModelSortOnClickCommand, false);
            ViewAdapter.onClickCommand(this.workIvAudio, viewModelAddAudio, false);
            ViewAdapter.onClickCommand(this.workIvPic, viewModelAddPic, false);
            ViewAdapter.onClickCommand(this.workIvText, viewModelAddText, false);
            ViewAdapter.onClickCommand(this.workIvVideo, viewModelAddVideo, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // INVISIBLE rather than GONE keeps the icon's space in the title row when it is
            // hidden.
            this.ivClear.setVisibility(viewModelTitleVisibleViewVISIBLEViewINVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
