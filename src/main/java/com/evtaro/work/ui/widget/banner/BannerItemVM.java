/*
 * Wraps one banner entity for a banner page, with the corner radius used for its picture. A click
 * opens the banner's link in WebAct.
 */
package com.evtaro.work.ui.widget.banner;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.evtaro.base.ui.web.WebAct;
import com.evtaro.work.entity.BannerItemEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * One banner page; a click opens the banner's link in WebAct.
 */
public class BannerItemVM extends ItemViewModel<BaseViewModel> {
    public ObservableField<BannerItemEntity> entity = new ObservableField<>();
    /**
     * Set to 8 dp in pixels by the constructor; on a screen of density 3 that is 24 px.
     */
    public ObservableField<Integer> roundingRadius = new ObservableField<>();

    public BindingCommand onItemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // a banner without a link opens nothing
            if (!TextUtils.isEmpty(entity.get().getLinkurl())) {
                // viewModel is the parent view model given to the constructor, so WebAct is
                // started from it with the banner's title and link.
                WebAct.goThisAct(viewModel, entity.get().getBtitle(), entity.get().getLinkurl());
            }
        }
    });

    public BannerItemVM(@NonNull BaseViewModel viewModel, BannerItemEntity entity) {
        super(viewModel);
        this.entity.set(entity);
        roundingRadius.set(ConvertUtils.dp2px(8));
    }
}
