/*
 * Row model for one audio entry in the list owned by CodeVoicesVM. It holds the entry's Uri and
 * length, a check flag and display values, and passes taps back to the parent. A tap on the row
 * asks the parent to open the file, while a tap on the check toggles the flag and has the parent
 * recompute its toolbar action.
 */
package com.evtaro.work.ui.viewmodel;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.evtaro.work.utils.MediaUtil;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ConvertUtils;

public class CodeVoicesItemVM extends ItemViewModel<CodeVoicesVM> {

    //是否勾选
    public ObservableField<Boolean> check = new ObservableField<>(false);
    //时长文本
    public ObservableField<String> lengthText = new ObservableField<>();
    //圆角值
    public ObservableField<Integer> roundingRadius = new ObservableField<>();

    /**
     * Public and mutable because the parent replaces a local Uri with the returned remote URL
     * after uploading it.
     */
    public Uri path;
    public int length;
    public BindingCommand itemOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.itemOnClickCommand(path);
        }
    });

    public BindingCommand itemOnClickCheck = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            check.set(!check.get());
            viewModel.switchDeleOrSave();
        }
    });

    public CodeVoicesItemVM(@NonNull CodeVoicesVM viewModel, Uri path,int length) {
        super(viewModel);
        this.path = path;
        this.length = length;
        lengthText.set(MediaUtil.getMediaString(length));
        // Corner radius is stored in pixels, converted from 4 dp.
        roundingRadius.set(ConvertUtils.dp2px(4));
    }
}
