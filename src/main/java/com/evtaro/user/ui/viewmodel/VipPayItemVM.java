/*
 * One VIP plan row: a title, either a description or a check icon, and a background drawable, all
 * fixed at construction.
 */
package com.evtaro.user.ui.viewmodel;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.evtaro.user.R;

import me.goldze.mvvmhabit.base.ItemViewModel;

public class VipPayItemVM extends ItemViewModel<VipPayVM> {
    public ObservableField<String> titleText = new ObservableField<>();
    public ObservableField<String> descText = new ObservableField<>();
    public ObservableField<Drawable> descImg = new ObservableField<>();
    public ObservableField<Drawable> bgImg = new ObservableField<>();
    public VipPayItemVM(@NonNull VipPayVM viewModel, int titleResId, int descResId, Drawable bg) {
        super(viewModel);
        Context ctx = viewModel.getApplication();
        titleText.set(ctx.getString(titleResId));
        // A descResId of 0 means no description, so the row shows the ic_ok icon instead. Text and
        // icon are never both set.
        if (descResId == 0) {
            descText.set(null);
            descImg.set(ContextCompat.getDrawable(ctx,R.drawable.ic_ok));
        } else {
            descText.set(ctx.getString(descResId));
            descImg.set(null);
        }
        bgImg.set(bg);
    }
}
