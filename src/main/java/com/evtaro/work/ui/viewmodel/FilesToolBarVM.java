/*
 * Extends the shared toolbar model with right-side text whose value and visibility are observable,
 * and with a command that passes taps to an optional callback.
 */
package com.evtaro.work.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.evtaro.base.ui.viewmodel.ToolBarVM;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class FilesToolBarVM extends ToolBarVM {
    interface RightOnClick{
        void onRightClick();
    }
    private BaseViewModel viewModel;
    private RightOnClick rightOnClick;

    /**
     * Both start null until the owner sets them.
     */
    public ObservableField<String> rightText = new ObservableField<>();
    public ObservableField<Boolean> rightTextVisible = new ObservableField<>();

    public BindingCommand rightOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // With the one-argument constructor the callback stays null, so a tap does nothing.
            if (rightOnClick != null) {
                rightOnClick.onRightClick();
            }
        }
    });

    public FilesToolBarVM(@NonNull BaseViewModel viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    public FilesToolBarVM(@NonNull BaseViewModel viewModel, RightOnClick rightOnClick) {
        super(viewModel);
        this.viewModel = viewModel;
        this.rightOnClick = rightOnClick;
    }
}
