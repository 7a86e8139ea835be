/*
 * Backs one tile of the make grid. The string resource id given at construction both labels the
 * tile and decides what a tap does. The four free types open their screens directly; every other
 * id needs valid VIP, and without it the id is posted to MakeVM.becomeVipDlgEvent. gotoEvent holds
 * the paid destinations, is static and needs only a MakeVM and the id. Each branch also logs an
 * analytics event through MobclickAgent.
 */
package com.evtaro.work.ui.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.evtaro.base.data.Injection;
import com.evtaro.work.R;
import com.evtaro.work.ui.activity.CodeArticleAct;
import com.evtaro.work.ui.activity.CodeEmailAct;
import com.evtaro.work.ui.activity.CodeFileAct;
import com.evtaro.work.ui.activity.CodeTextAct;
import com.evtaro.work.ui.activity.CodeUrlAct;
import com.evtaro.work.ui.activity.CodeVCardAct;
import com.evtaro.work.ui.activity.CodeVoicesAct;
import com.evtaro.work.ui.activity.CodeWifiAct;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MakeItemVM extends ItemViewModel<MakeVM> {
    public ObservableField<String> text = new ObservableField<>();
    public Drawable img;
    public ObservableField<Boolean> vipVisible = new ObservableField<>();

    private int mTextResId;

    public MakeItemVM(@NonNull MakeVM viewModel, int imgResId, int textResId, boolean vipVisible) {
        super(viewModel);
        // The drawable and label are resolved once here; vipVisible is the only tile state that
        // changes later.
        img = ContextCompat.getDrawable(viewModel.getApplication(), imgResId);
        mTextResId = textResId;
        text.set(viewModel.getApplication().getString(mTextResId));
        this.vipVisible.set(vipVisible);
    }
    /**
     * Declared after the constructor but initialized before its body runs; mTextResId is read only
     * when a tap happens, by which time it is set.
     */
    public BindingCommand itemOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            //点击文字
            if (mTextResId == R.string.work_text) {
                viewModel.startActivity(CodeTextAct.class);
                MobclickAgent.onEvent(viewModel.getApplication(), "app_03");
            } else if (mTextResId == R.string.work_url) {
                viewModel.startActivity(CodeUrlAct.class);
                MobclickAgent.onEvent(viewModel.getApplication(), "app_05");
            } else if (mTextResId == R.string.work_vcard) {
                viewModel.startActivity(CodeVCardAct.class);
                MobclickAgent.onEvent(viewModel.getApplication(), "app_07");
            } else if (mTextResId == R.string.work_email) {
                viewModel.startActivity(CodeEmailAct.class);
                MobclickAgent.onEvent(viewModel.getApplication(), "app_09");
            } else {
                // Wi-Fi is created with no badge flag in MakeVM but still reaches this check,
                // because only text, url, vcard and email skip it.
                if (Injection.getUserRepository().isVipValid()) {
                    gotoEvent(viewModel, mTextResId);

                } else {
                    //提示开通会员
                    viewModel.becomeVipDlgEvent.setValue(mTextResId);
                }
            }
        }
    });

    /**
     * Photo and video fire MakeVM events for the observing view instead of starting an activity;
     * the other ids start their activity directly. An id that matches no branch does nothing.
     */
    public static void gotoEvent(MakeVM viewModel, int textResId){
        if (textResId == R.string.work_photo) {
            viewModel.gotoPhotoEvent.call();
            MobclickAgent.onEvent(viewModel.getApplication(), "app_18");
        } else if (textResId == R.string.work_voice) {
            viewModel.startActivity(CodeVoicesAct.class);
            MobclickAgent.onEvent(viewModel.getApplication(), "app_19");
        } else if (textResId == R.string.work_video) {
            viewModel.gotoVideoEvent.call();
            MobclickAgent.onEvent(viewModel.getApplication(), "app_20");
        } else if (textResId == R.string.work_file) {
            viewModel.startActivity(CodeFileAct.class);
            MobclickAgent.onEvent(viewModel.getApplication(), "app_21");
        } else if (textResId == R.string.work_wenzhang) {
            viewModel.startActivity(CodeArticleAct.class);
            MobclickAgent.onEvent(viewModel.getApplication(), "app_22");
        } else if (textResId == R.string.work_wifi) {
            viewModel.startActivity(CodeWifiAct.class);
            MobclickAgent.onEvent(viewModel.getApplication(), "app_17");
        }
    }
}
