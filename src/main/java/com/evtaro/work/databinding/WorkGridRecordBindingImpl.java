/*
 * Keeps the grid record views in step with a RecordItemVM by using bits in mDirtyFlags.
 * setViewModel, and any replacement of the model's observable entity value, set bits and ask for a
 * rebind. executeBindings then takes and clears those bits under the object lock and pushes only
 * what the bits call for. The entity's content, type and time text are re-read when any bit is
 * set. The click and long-click handlers are refreshed only when the model is replaced or the
 * whole binding is invalidated. The entity field is registered as local field 0, so replacing its
 * value rebinds the text without touching the model.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.work.BR;

public class WorkGridRecordBindingImpl extends WorkGridRecordBinding {

    /**
     * There are no included layouts and no id-only views, so mapBindings finds every view through
     * its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView3;

    public WorkGridRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indexed by the layout's tags: root RelativeLayout (0), type image (1), title
        // (2), time text (3) and look button (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WorkGridRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the viewModel.entity observable that executeBindings registers.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // The binding tags were only needed by mapBindings, so they are cleared once the views are
        // resolved.
        this.btnLook.setTag(null);
        this.ivType.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTitle.setTag(null);
        // Tagging the root lets later binding lookups on this view return this same instance.
        setRootTag(root);
        // Marking everything dirty here makes the first pass fill every view even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is included in both the 0x7 and the 0x6 checks, so it alone forces every
            // view to refresh; a plain assignment is enough.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero bit means executeBindings still has work to do; the read takes the same lock
        // as the writers.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. A value that is not a
        // RecordItemVM throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.RecordItemVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.RecordItemVM ViewModel) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches both the 0x7 and the 0x6 masks, so a new model refreshes the entity
            // text and the listeners.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the entity field) is registered; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEntity((androidx.databinding.ObservableField<com.evtaro.base.data.entity.CreateRecord>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEntity(androidx.databinding.ObservableField<com.evtaro.base.data.entity.CreateRecord> ViewModelEntity, int fieldId) {
        // Only a whole-value change counts. Returning true makes the base class request a rebind,
        // and bit 0x1 limits that pass to the entity-derived views.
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
        synchronized(this) {
            // Flags are copied and cleared in one locked step, so a change that arrives during
            // this pass sets new bits and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEntityContent = null;
        android.view.View.OnLongClickListener viewModelOnLongClick = null;
        ObservableField<CreateRecord> viewModelEntityField = null;
        com.evtaro.base.data.entity.CreateRecord viewModelEntity = null;
        com.evtaro.work.ui.viewmodel.RecordItemVM viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelLookOnClick = null;
        java.lang.String viewModelEntityTimeFormat = null;
        int viewModelEntityType = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.entity
                    viewModelEntityField = viewModel.entity;
                }
                // Moves the change listener from the previously registered entity field to the
                // current one, or drops it when the field is null. Only the current model's field
                // can wake this binding.
                updateRegistration(0, viewModelEntityField);

                if (viewModelEntityField != null) {
                    // read viewModel.entity.get()
                    viewModelEntity = viewModelEntityField.get();
                }

                // When the model, the field or the entity is null, the locals keep null and 0. The
                // time and title views are then set to null text and the image setter gets type 0.
                if (viewModelEntity != null) {
                    // read viewModel.entity.content
                    viewModelEntityContent = viewModelEntity.getContent();
                    // read viewModel.entity.type
                    viewModelEntityType = viewModelEntity.getType();
                    // read viewModel.entity.timeFormat
                    viewModelEntityTimeFormat = viewModelEntity.getTimeFormat();
                }
        }
        // The 0x6 mask means the model was replaced or everything was invalidated; an entity
        // change alone (0x1) leaves the handlers as they were.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onLongClick
                    viewModelOnLongClick = viewModel.onLongClick;
                    // read viewModel.lookOnClick
                    viewModelLookOnClick = viewModel.lookOnClick;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnLook, viewModelLookOnClick, false);
            // The long-click handler goes on the root layout, so a long press anywhere on the row
            // reaches it.
            com.evtaro.base.binding.viewadapter.view.ViewAdapter.setOnLongClickListener(this.mboundView0, viewModelOnLongClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Type, time text and title are pushed together, because the 0x7 branch above always
            // reads all three.
            com.evtaro.work.ui.viewmodel.RecordItemVM.setCodeTypeImage(this.ivType, viewModelEntityType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEntityTimeFormat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelEntityContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.entity
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
