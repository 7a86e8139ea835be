/*
 * Wraps one PayPrice as a selectable row in VipPayVM's price list, turning its fields into display
 * strings. Tapping a row calls the parent's selectPriceItem, which clears the other displayed rows
 * so that only one stays selected.
 */
package com.evtaro.user.ui.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.evtaro.user.entity.PayPrice;

import java.text.DecimalFormat;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class VipPriceItemVM extends ItemViewModel<VipPayVM> {

    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> salePriceText = new ObservableField<>();
    public ObservableField<String> priceText = new ObservableField<>();

    public ObservableField<Boolean> selected = new ObservableField<>(false);

    /**
     * Read by VipPayVM.getProid and sent with the selection analytics event.
     */
    public int proid;

    public BindingCommand itemClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            viewModel.selectPriceItem(VipPriceItemVM.this);
        }
    });

    public VipPriceItemVM(@NonNull VipPayVM viewModel, PayPrice payPrice) {
        super(viewModel);
        titleText.set(payPrice.getPtitle());
        // Prices come in hundredths and are divided by 100 before formatting with two fixed
        // decimals after a currency prefix, so 1990 becomes 19.9 and shows as "19.90", and 5 shows
        // as "0.05".
        salePriceText.set(new DecimalFormat("\uffe50.00").format(payPrice.getSaleprice() / 100.0));
        priceText.set(new DecimalFormat("\uffe50.00").format(payPrice.getPrice() / 100.0));
        proid = payPrice.getProid();
        // Any row marked as default starts selected, so getProid has a value before the user taps
        // anything.
        if (payPrice.getIsdefault() == 1) {
            selected.set(true);
        }
    }

}
