/*
 * Holds one labelled input row. The label, input type, height and last-row flag are fixed at
 * construction, while editText and setEnable are observable, so the layout and the owning view
 * model share the current text and whether it can be edited.
 */
package com.evtaro.work.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.utils.ConvertUtils;

public class EditItemVM extends ItemViewModel {
    /**
     * 48dp is converted to pixels once, when the class loads; the four-argument constructor uses
     * it.
     */
    public static final int ITEM_HEIGHT = ConvertUtils.dp2px(48);
    public String text;
    public int inputType;
    public int maxLength = Integer.MAX_VALUE;
    public int itemHeight;
    public ObservableField<String> editText = new ObservableField<>("");
    public boolean isLastItem;
    /**
     * Starts true; CodeWifiVM reads text only from enabled rows and writes false when it loads
     * existing content.
     */
    public ObservableField<Boolean> setEnable = new ObservableField<>(true);

    public EditItemVM(@NonNull BaseViewModel viewModel, String text, int inputType, boolean isLastItem, int itemHeight) {
        super(viewModel);
        this.text = text;
        this.inputType = inputType;
        this.isLastItem = isLastItem;
        this.itemHeight = itemHeight;
    }

    public EditItemVM(@NonNull BaseViewModel viewModel, String text, int inputType, boolean isLastItem) {
        this(viewModel, text, inputType, isLastItem, ITEM_HEIGHT);
    }
}
