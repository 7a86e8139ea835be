/*
 * One selectable image row of CodeImagesVM. A tap sends the image URI to the parent for opening,
 * while the check command toggles selection and has the parent relabel its toolbar.
 */
package com.evtaro.work.ui.viewmodel;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ConvertUtils;

public class CodeImagesItemVM extends ItemViewModel<CodeImagesVM> {
    public ObservableField<Boolean> check = new ObservableField<>(false);
    public Uri path;
    /**
     * Corner radius for the bound image, 4dp converted to pixels at construction.
     */
    public ObservableField<Integer> roundingRadius = new ObservableField<>();

    public CodeImagesItemVM(@NonNull CodeImagesVM viewModel, Uri path) {
        super(viewModel);
        this.path = path;
        roundingRadius.set(ConvertUtils.dp2px(4));
    }

    //item点击时的command绑定
    public BindingCommand itemOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            viewModel.itemOnClickCommand(path);
        }
    });
    //切换item的勾选状态
    public BindingCommand itemOnClickCheck = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The check flips before switchDeleOrSave is called, since that method reads every
            // row's check to choose between the delete and generate labels.
            check.set(!check.get());
            viewModel.switchDeleOrSave();
        }
    });
}
