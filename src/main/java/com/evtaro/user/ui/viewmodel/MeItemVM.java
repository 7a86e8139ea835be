/*
 * One row of the profile menu. It holds the row's icon, its label and whether it is the last row.
 * A click is routed by comparing the label's string resource ID: each branch opens a screen
 * through the parent MeVM or opens the app market. Most branches also log an analytics event
 * through MobclickAgent.
 */
package com.evtaro.user.ui.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.evtaro.base.ui.web.WebAct;
import com.evtaro.user.R;
import com.evtaro.user.ui.activity.AboutAct;
import com.evtaro.user.ui.activity.VersionInfoAct;
import com.evtaro.user.utils.AppMarketUtils;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MeItemVM extends ItemViewModel<MeVM> {
    public Drawable img;
    public ObservableField<String> text = new ObservableField<>();
    public boolean isLastItem;
    public BindingCommand itemOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {

            // The label's resource ID serves as the row's identity. An ID matching none of the
            // four branches makes the click do nothing.
            if (mTextResId == R.string.user_praise) {
                AppMarketUtils.gotoMarket(viewModel.getApplication());
            } else if (mTextResId == R.string.user_feedback) {
                WebAct.goThisAct(viewModel, viewModel.getApplication().getResources()
                        .getString(R.string.user_feedback), "http://h5.example/h5app/suggest/11/4281FE");
                MobclickAgent.onEvent(viewModel.getApplication(), "app_33");
            } else if (mTextResId == R.string.user_about_me) {
                viewModel.startActivity(AboutAct.class);
                MobclickAgent.onEvent(viewModel.getApplication(), "app_34");
            } else if (mTextResId == R.string.user_version_info) {
                viewModel.startActivity(VersionInfoAct.class);
                MobclickAgent.onEvent(viewModel.getApplication(), "app_35");
            }
        }
    });
    /**
     * Declared after the command, but it is only read inside call(). By the time a click runs, the
     * constructor has already set it.
     */
    private int mTextResId;

    public MeItemVM(@NonNull MeVM viewModel, int imgResId, int textResId, boolean isLast) {
        super(viewModel);

        img = ContextCompat.getDrawable(viewModel.getApplication(), imgResId);
        mTextResId = textResId;
        text.set(viewModel.getApplication().getString(mTextResId));
        isLastItem = isLast;
    }
}
