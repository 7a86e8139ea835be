/*
 * Keeps the password tool screen in step with its ToolEncrypVM in both directions. From model to
 * view, setViewModel or a change of codeIv or pwdText sets bits in mDirtyFlags and requests a
 * rebind, and executeBindings rereads only the covered parts and writes the image, the password
 * text and three click commands. From view to model, a text watcher installed on the full refresh
 * calls mboundView4androidTextAttrChanged on each edit, which copies the text into
 * viewModel.pwdText; that set then comes back as a pwdText change and another pass.
 */
package com.evtaro.work.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.evtaro.work.BR;

/**
 * Binds the password tool screen to a ToolEncrypVM; the password field is two-way. Dirty bits:
 * 0x1 codeIv, 0x2 pwdText, 0x4 view model replaced, 0x8 full refresh.
 */
public class WorkActToolEncrypBindingImpl extends WorkActToolEncrypBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No includes and no views found by id alone; mapBindings finds all six views by binding
        // tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final EditText mboundView4;
    @NonNull
    private final TextView mboundView5;

    public WorkActToolEncrypBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of tagged views: the root, three TextViews, the ImageView and the
        // EditText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WorkActToolEncrypBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches viewModel.codeIv, slot 1 viewModel.pwdText.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (EditText) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // The binding tags were only needed by mapBindings and are cleared; the root is then
        // tagged with this binding.
        setRootTag(root);
        // Starts with a full refresh, which is the pass that attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is in every mask of executeBindings, so a full refresh rereads everything and
            // also attaches the text watcher, which no other bit does.
            mDirtyFlags = 0x8L;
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
        // Any other variable id returns false; a value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.evtaro.work.ui.viewmodel.ToolEncrypVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.evtaro.work.ui.viewmodel.ToolEncrypVM ViewModel) {
        // Stored before bit 0x4 is set so the scheduled pass sees it; 0x4 rereads codeIv, pwdText
        // and the three commands but does not reattach the watcher.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCodeIv((androidx.databinding.ObservableField<android.graphics.Bitmap>) object, fieldId);
            case 1 :
                return onChangeViewModelPwdText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCodeIv(androidx.databinding.ObservableField<android.graphics.Bitmap> ViewModelCodeIv, int fieldId) {
        // Only BR._all, sent by ObservableField.set, marks codeIv dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwdText(androidx.databinding.ObservableField<java.lang.String> ViewModelPwdText, int fieldId) {
        // Also reached after each edit, since the inverse listener sets pwdText; the pass that
        // follows writes the same text back.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are taken and cleared together, so changes raised during this pass set fresh
            // bits for a later one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<android.graphics.Bitmap> viewModelCodeIv = null;
        android.graphics.Bitmap viewModelCodeIvGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPwdText = null;
        java.lang.String viewModelPwdTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelBackOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelConfirmClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPwdOnClick = null;
        com.evtaro.work.ui.viewmodel.ToolEncrypVM viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means codeIv changed, model replaced or full refresh.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeIv
                        viewModelCodeIv = viewModel.codeIv;
                    }
                    // Points slot 0 at the current codeIv field, or drops it when there is none,
                    // so only the live model's bitmap changes are heard.
                    updateRegistration(0, viewModelCodeIv);


                    if (viewModelCodeIv != null) {
                        // read viewModel.codeIv.get()
                        viewModelCodeIvGet = viewModelCodeIv.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pwdText
                        viewModelPwdText = viewModel.pwdText;
                    }
                    // Slot 1 likewise follows the current pwdText field, or none.
                    updateRegistration(1, viewModelPwdText);


                    if (viewModelPwdText != null) {
                        // read viewModel.pwdText.get()
                        viewModelPwdTextGet = viewModelPwdText.get();
                    }
            }
            // The commands are plain fields, not observables, so they change only with the model
            // (0x4) or a full refresh (0x8).
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnClick
                        viewModelBackOnClick = viewModel.backOnClick;
                        // read viewModel.confirmClick
                        viewModelConfirmClick = viewModel.confirmClick;
                        // read viewModel.pwdOnClick
                        viewModelPwdOnClick = viewModel.pwdOnClick;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // Back, confirm and password-entry clicks go to the TextViews at binding indices 1, 2
            // and 5.
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelBackOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelConfirmClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelPwdOnClick, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null bitmap, from no model or an unset codeIv, is passed to the image adapter as
            // is.
            com.evtaro.base.binding.viewadapter.image.ViewAdapter.setImageBitmap(this.mboundView3, viewModelCodeIvGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the new text matches what
            // it shows, so the echo after an edit does not reset the cursor or loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPwdTextGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Only the after-change slot gets a listener, the InverseBindingListener below; as
            // that object never changes, attaching it on the full refresh alone is enough.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
    }
    // writes the edited text back into viewModel.pwdText
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text as a String on each edit.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            androidx.databinding.ObservableField<java.lang.String> viewModelPwdText = null;
            com.evtaro.work.ui.viewmodel.ToolEncrypVM viewModel = mViewModel;

            // With no model, or no pwdText field, the edit is not stored anywhere.
            if ((viewModel != null)) {
                viewModelPwdText = viewModel.pwdText;

                if ((viewModelPwdText) != (null)) {

                    // set notifies observers, so onChangeViewModelPwdText marks 0x2 and a rebind
                    // follows.
                    viewModelPwdText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.codeIv
        flag 1 (0x2L): viewModel.pwdText
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
