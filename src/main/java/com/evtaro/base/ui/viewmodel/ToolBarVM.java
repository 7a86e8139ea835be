package com.evtaro.base.ui.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

/**
 * Shared toolbar state. The title stays null until it is set, and WebAct lets the page title fill
 * it while it is empty.
 */
public class ToolBarVM extends ItemViewModel {
    /** ToolBar Title */
    public ObservableField<String> titleText = new ObservableField<>();
    /** 背景图片设置 */
    public ObservableField<Drawable> bgImg = new ObservableField<>();

    /** 返回上一页 */
    public BindingCommand backOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The back action finishes the page that owns the given view model.
            viewModel.finish();
        }
    });


    public ToolBarVM(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }
}
