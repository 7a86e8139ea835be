/*
 * Keeps the code-voice screen's views in step with a CodeVoiceVM. The views are timer and
 * description texts, a WaveView image, delete and save image views with visibility flags and click
 * commands, and an included toolbar. Each of the view model's five observable fields is registered
 * in its own slot and sets one bit of mDirtyFlags when it changes. Replacing the view model sets
 * 0x40 and a full invalidation sets 0x80. executeBindings takes the bits, rereads only the fields
 * whose masks match, re-registers their listeners, writes the matching views and finishes with the
 * included toolbar's own pass.
 */
package com.evtaro.work.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;

public class WorkActCodeVoiceBindingImpl extends WorkActCodeVoiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root layout, 1 the description text, 2 the timer text, 3 the
        // WaveView, 4 and 5 the delete and save image views, and 6 the included toolbar binding
        // found inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {6},
            new int[] {com.evtaro.base.R.layout.include_toolbar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Delete image view: its visibility comes from deleteVisible and its click runs deleteOnClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * Save image view: its visibility comes from saveVisible and its click runs saveOnClick.
     */
    @NonNull
    private final android.widget.ImageView mboundView5;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public WorkActCodeVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WorkActCodeVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots. Slot 0 is the included toolbar; slots 1 to 5 are the timer, image,
        // delete-visible, save-visible and description fields, matching onFieldChange.
        super(bindingComponent, root, 6
            , (com.evtaro.base.databinding.IncludeToolbarBinding) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.evtaro.work.ui.widget.WaveView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        // Clears the layout tags used to locate these views during mapping.
        this.tvDesc.setTag(null);
        this.tvTimer.setTag(null);
        this.waveView.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // Replaces the all-ones starting flags with the full-invalidate bit and schedules the
        // first pass.
        invalidateAll();
    }

    /**
     * Bit 0x80 is in every update mask, so the next pass rereads all six view model values and
     * rewires every click command. Assignment rather than OR is enough because 0x80 covers every
     * narrower bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // The included toolbar is invalidated too, so its own next pass rebinds all of its views.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    /**
     * True when this binding has any dirty bit or the included toolbar still has pending changes.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Only the viewModel id is accepted; any other id returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.evtaro.work.BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.CodeVoiceVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x40, which every update mask in executeBindings includes, so any new view model
     * rebinds every view. A null view model leaves both texts and the drawable null, both image
     * views GONE and every command null.
     */
    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.CodeVoiceVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.evtaro.work.BR.viewModel);
        super.requestRebind();
    }

    /**
     * Forwards the owner to the included toolbar binding so both observe with the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by registration slot. These numbers must match the first argument of each
     * updateRegistration call in executeBindings; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((com.evtaro.base.databinding.IncludeToolbarBinding) object, fieldId);
            case 1 :
                return onChangeViewModelTimerText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVoiceImg((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 3 :
                return onChangeViewModelDeleteVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSaveVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelDescText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 only for a whole-object change. No update mask here includes 0x1, because 0xfe
     * leaves it out, so the toolbar's own changes are applied by executeBindingsOn.
     */
    private boolean onChangeIncludeToolbar(com.evtaro.base.databinding.IncludeToolbarBinding includeToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler and the four after it follow one rule. A BR._all change sets the field's own
     * bit and returns true so a rebind follows; any other field id returns false. The bits are 0x2
     * timer, 0x4 image, 0x8 delete visibility, 0x10 save visibility and 0x20 description.
     */
    private boolean onChangeViewModelTimerText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimerText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoiceImg(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelVoiceImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeleteVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDeleteVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSaveVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescText(androidx.databinding.ObservableField<java.lang.String> ViewModelDescText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each field's block runs when its own bit, 0x40 or 0x80 is set; for example the timer's mask
     * 0xc2 is 0x80 | 0x40 | 0x2. The four commands and the toolbar model use 0xc0, so they change
     * only with the view model or a full invalidation. Example: a description change alone gives
     * 0x20, which matches only 0xe0, so just tvDesc is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving during the pass sets new
        // bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTimerTextGet = null;
        java.lang.String viewModelDescTextGet = null;
        androidx.databinding.ObservableField<android.graphics.drawable.Drawable> viewModelVoiceImg = null;
        android.graphics.drawable.Drawable viewModelVoiceImgGet = null;
        boolean viewModelDeleteVisibleGet = false;
        boolean viewModelSaveVisibleGet = false;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelVoiceOnClick = null;
        com.evtaro.work.ui.viewmodel.CodeVoiceVM viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimerText = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelSaveOnClick = null;
        int viewModelDeleteVisibleViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDeleteVisible = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSaveVisible = null;
        com.evtaro.base.ui.viewmodel.ToolBarVM viewModelToolBarVM = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescText = null;
        int viewModelSaveVisibleViewVISIBLEViewGONE = 0;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelDeleteOnClick = null;

        // 0xfe covers every bit except the toolbar's 0x1, so a toolbar-only change skips all view
        // model reads.
        if ((dirtyFlags & 0xfeL) != 0) {


            if ((dirtyFlags & 0xc2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.timerText
                        viewModelTimerText = viewModel.timerText;
                    }
                    // Moves slot 1's listener onto the current timer field; a null field clears
                    // the slot and leaves the text null.
                    updateRegistration(1, viewModelTimerText);


                    if (viewModelTimerText != null) {
                        // read viewModel.timerText.get()
                        viewModelTimerTextGet = viewModelTimerText.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.voiceImg
                        viewModelVoiceImg = viewModel.voiceImg;
                    }
                    // Registers the drawable field in slot 2 so that setting a new image requests
                    // a rebind.
                    updateRegistration(2, viewModelVoiceImg);


                    if (viewModelVoiceImg != null) {
                        // read viewModel.voiceImg.get()
                        viewModelVoiceImgGet = viewModelVoiceImg.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.deleteVisible
                        viewModelDeleteVisible = viewModel.deleteVisible;
                    }
                    updateRegistration(3, viewModelDeleteVisible);


                    // safeUnbox turns a null Boolean into false, so an unset delete flag hides the
                    // delete view with GONE.
                    if (viewModelDeleteVisible != null) {
                        // read viewModel.deleteVisible.get()
                        viewModelDeleteVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDeleteVisible.get());
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelDeleteVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.deleteVisible.get() ? View.VISIBLE : View.GONE
                    viewModelDeleteVisibleViewVISIBLEViewGONE = ((viewModelDeleteVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.saveVisible
                        viewModelSaveVisible = viewModel.saveVisible;
                    }
                    // Same handling for the save flag in slot 4; a null value hides the save view.
                    updateRegistration(4, viewModelSaveVisible);


                    if (viewModelSaveVisible != null) {
                        // read viewModel.saveVisible.get()
                        viewModelSaveVisibleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveVisible.get());
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelSaveVisibleGet) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read viewModel.saveVisible.get() ? View.VISIBLE : View.GONE
                    viewModelSaveVisibleViewVISIBLEViewGONE = ((viewModelSaveVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The commands and toolbar model are plain fields without listeners, so they are read
            // only when the view model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.voiceOnClick
                        viewModelVoiceOnClick = viewModel.voiceOnClick;
                        // read viewModel.saveOnClick
                        viewModelSaveOnClick = viewModel.saveOnClick;
                        // read viewModel.toolBarVM
                        viewModelToolBarVM = viewModel.toolBarVM;
                        // read viewModel.deleteOnClick
                        viewModelDeleteOnClick = viewModel.deleteOnClick;
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.descText
                        viewModelDescText = viewModel.descText;
                    }
                    // Slot 5 follows the description field, so a change to its text requests a
                    // rebind.
                    updateRegistration(5, viewModelDescText);


                    if (viewModelDescText != null) {
                        // read viewModel.descText.get()
                        viewModelDescTextGet = viewModelDescText.get();
                    }
            }
        }
        // Views are written only after all reads, each under the same mask that guarded its read,
        // so no view is written from a variable whose read was skipped.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView4.setVisibility(viewModelDeleteVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView5.setVisibility(viewModelSaveVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, viewModelDescTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimer, viewModelTimerTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // This call compiles only because WaveView is an ImageView; a null drawable is passed
            // along as it is.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(waveView, viewModelVoiceImgGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Gives the included toolbar its model and wires the delete, save and wave view clicks
            // to their commands; with a null view model all of them receive null.
            this.includeToolbar.setToolBarVM(viewModelToolBarVM);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelDeleteOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelSaveOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.waveView, viewModelVoiceOnClick, false);
        }
        // Runs the included toolbar's pending bindings last, after its model has been set above.
        executeBindingsOn(includeToolbar);
    }
}
