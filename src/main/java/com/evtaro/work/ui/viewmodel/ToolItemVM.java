/*
 * One icon-and-label entry in a tool list. A click is passed to the owning view model only if it
 * implements ToolItemIt. Owners pick the action by comparing text with their own localized
 * strings, so text acts as the item's key.
 */
package com.evtaro.work.ui.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ConvertUtils;

public class ToolItemVM extends ItemViewModel<BaseViewModel> {
    public ObservableField<String> text = new ObservableField<>();
    /**
     * This 90dp default is replaced by the five-argument constructor or by owners, as ToolColorVM
     * does with 180dp.
     */
    public int itemWidth = ConvertUtils.dp2px(90);
    public ObservableField<Boolean> showVip = new ObservableField<>();

    public BindingCommand onItemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if(viewModel instanceof ToolItemIt){
                ((ToolItemIt)viewModel).selectToolItem(ToolItemVM.this);
            }
        }
    });

    public Drawable img;

    public ToolItemVM(@NonNull BaseViewModel viewModel, int imgResId,int textId) {
        super(viewModel);

        // Unlike the five-argument constructor, this one leaves showVip unset, so it holds null.
        this.img = ContextCompat.getDrawable(viewModel.getApplication(), imgResId);
        this.text.set(viewModel.getApplication().getString(textId));
    }
    public ToolItemVM(@NonNull BaseViewModel viewModel, int imgResId,int textId,int itemWidth,boolean showVip) {
        super(viewModel);

        this.img = ContextCompat.getDrawable(viewModel.getApplication(), imgResId);
        this.text.set(viewModel.getApplication().getString(textId));
        this.itemWidth = itemWidth;
        this.showVip.set(showVip);
    }

    interface ToolItemIt{
        void selectToolItem(ToolItemVM item);
    }
}
