/*
 * Shared bottom bar for tool screens. It holds the owner's item list and an ItemBinding for a
 * RecyclerView, a title, and back and confirm commands that act on the owning view model. Confirm
 * reaches the owner only through the ToolBottomIt interface.
 */
package com.evtaro.work.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.evtaro.work.BR;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ToolBottomVM<T> extends ItemViewModel<BaseViewModel> {
    public ObservableList observableList; //连接到RecyclerView的items
    public ItemBinding itemBinding; //连接到RecyclerView中的Item的ViewModel
    public ObservableField<String> titleText = new ObservableField<>(); //标题

    //返回的监听
    public BindingCommand backOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.finish();
        }
    });

    //完成的监听
    public BindingCommand confirmClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            // If the owner does not implement ToolBottomIt, confirm does nothing.
            if(viewModel instanceof ToolBottomIt){
                ((ToolBottomIt)viewModel).onConfirm();
            }
        }
    });

    /**
     * observableList 和 ItemViewModel有绑定关系
     */
    public ToolBottomVM(@NonNull BaseViewModel viewModel, ObservableList observableList, int layoutId) {
        super(viewModel);

        this.observableList = observableList;
        // Each list item is bound to the viewModel variable of the given layout, so every item
        // layout must declare that variable.
        itemBinding = ItemBinding.of(BR.viewModel, layoutId);
    }

    public void setTitleText(int stringId) {
        String title = viewModel.getApplication().getString(stringId);
        this.titleText.set(title);
    }

    interface ToolBottomIt {
        void onConfirm();
    }
}
