/*
 * Backs the profile tab. It builds the fixed menu rows from itemResIds and fills the header and
 * VIP fields from the user held by UserRepository. The header is recomputed whenever a
 * user_info_refresh message arrives; LoginVM sends one after login and VersionInfoVM after logout.
 * onDestroy removes that registration. Row clicks are handled in MeItemVM, which calls back into
 * this view model.
 */
package com.evtaro.user.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.base.contract.User;
import com.evtaro.user.BR;
import com.evtaro.user.R;
import com.evtaro.user.data.UserRepository;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MeVM extends BaseViewModel {

    /**
     * Each entry is {drawable, string}. Entry order becomes list order, and the string ID also
     * picks the row's click action in MeItemVM.
     */
    private static final int[][] itemResIds = new int[][]{
            {R.drawable.ic_feedback, R.string.user_feedback},
            {R.drawable.ic_about_me, R.string.user_about_me},
            {R.drawable.ic_version_info, R.string.user_version_info}
    };

    public ObservableField<String> iconIv = new ObservableField<>();
    public ObservableField<String> nameTv = new ObservableField<>();
    public ObservableField<String> idTv = new ObservableField<>();
    public ObservableField<String> vipDateTv = new ObservableField<>();
    public ObservableField<String> vipLevelTv = new ObservableField<>("");
    public ObservableField<Boolean> vipLayoutVisible = new ObservableField<>();
    public ObservableField<Boolean> goVipVisibility = new ObservableField<>();
    public ObservableList<MeItemVM> observableList = new ObservableArrayList<>();
    /**
     * Binds each MeItemVM to the user_item_me layout under its viewModel variable.
     */
    public ItemBinding<MeItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.user_item_me);
    public ObservableField<String> btnVipExtend = new ObservableField<>("");
    public BindingCommand loginClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Navigates only when logged out, so tapping the header while logged in does nothing.
            if (!UserRepository.getInstance().isLogin()) {
                ARouter.getInstance().build("/user/LOGIN").navigation();
            }
        }
    });
    public BindingCommand vipPayClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/user/VipPay").navigation();
        }
    });
    public BindingCommand vipExtendClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/user/VipPay").navigation();
        }
    });

    public MeVM(@NonNull Application application) {
        super(application);
        for (int i = 0; i < itemResIds.length; i++) {
            boolean isLast = false;
            // Only the final index gets isLast set to true; with the three entries here, that is i
            // == 2.
            if (i == itemResIds.length - 1) {
                isLast = true;
            }
            observableList.add(new MeItemVM(this, itemResIds[i][0], itemResIds[i][1], isLast));
        }
        updateUserView(application);
        registerUpdateUserView();
    }


    private void updateUserView(Application application) {
        UserRepository rep = UserRepository.getInstance();
        // userInfo is read before the login check and is used by the VIP branches below in both
        // the logged-in and logged-out cases.
        User userInfo = rep.getLoginUser().getUinfo();

        if (rep.isLogin()) {
            iconIv.set(userInfo.getFaceurl());
            nameTv.set(userInfo.getNickname());
            // user_my_id is a format string, and the numeric ID is turned into text to fill its
            // placeholder.
            idTv.set(String.format(application.getString(R.string.user_my_id), String.valueOf(userInfo.getUserid())));
        } else {
            iconIv.set(null);
            nameTv.set(application.getString(R.string.user_no_login));
            idTv.set(null);
        }
        // Four isvip values each pick a branch. Any other value only hides the VIP layout and
        // leaves the other VIP fields holding whatever they last had. Branch 4 hides goVip and
        // leaves btnVipExtend untouched, unlike branches 1 to 3.
        int isvip = userInfo.getIsvip();
        if (isvip == 4) {
            vipDateTv.set(application.getString(R.string.user_vip_forever));
            vipLayoutVisible.set(true);
            vipLevelTv.set(application.getString(R.string.user_hivip));
            goVipVisibility.set(false);
        } else if (isvip == 3) {
            vipLayoutVisible.set(true);
            // getViptime is in seconds and is scaled to milliseconds. The 1000L literal makes the
            // product a long, e.g. 1,700,000,000 becomes 1,700,000,000,000, which is beyond the
            // int range.
            vipDateTv.set(new SimpleDateFormat(application.getString(R.string.user_vip_date), Locale.getDefault())
                    .format(new Date(userInfo.getViptime() * 1000L))
            );
            vipLevelTv.set(application.getString(R.string.user_hivip));
            btnVipExtend.set(getApplication().getString(R.string.user_vip_extend));
            goVipVisibility.set(true);
        } else if (isvip == 2) {
            vipDateTv.set(application.getString(R.string.user_vip_forever));
            vipLayoutVisible.set(true);
            vipLevelTv.set(application.getString(R.string.user_vip));
            btnVipExtend.set(getApplication().getString(R.string.user_vip_extend3));
            goVipVisibility.set(true);
        } else if (isvip == 1) {
            vipDateTv.set(new SimpleDateFormat(application.getString(R.string.user_vip_date), Locale.getDefault())
                    .format(new Date(userInfo.getViptime() * 1000L))
            );
            vipLevelTv.set(application.getString(R.string.user_vip));
            vipLayoutVisible.set(true);
            btnVipExtend.set(getApplication().getString(R.string.user_vip_extend));
            goVipVisibility.set(true);
        } else {
            vipLayoutVisible.set(false);
        }


    }

    private void registerUpdateUserView() {
        // Keyed by this, so the unregister call in onDestroy removes exactly this subscription.
        Messenger.getDefault().register(this, "user_info_refresh", new BindingAction() {
            @Override
            public void call() {
                updateUserView(getApplication());
            }
        });
    }

    @Override
    public void onDestroy() {
        Messenger.getDefault().unregister(this, "user_info_refresh");

    }
}
