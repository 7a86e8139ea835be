/*
 * Backs the version screen: it shows the current version text, lets the user start a Bugly upgrade
 * check, and handles logout. Logout clears the stored user, hides its own button and broadcasts
 * user_info_refresh, so MeVM redraws its header as logged out.
 */
package com.evtaro.user.ui.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.evtaro.base.ui.viewmodel.ToolBarVM;
import com.evtaro.base.utils.AppUtils;
import com.evtaro.user.R;
import com.evtaro.user.data.UserRepository;
import com.tencent.bugly.beta.Beta;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class VersionInfoVM extends BaseViewModel {
    /**
     * A plain String filled once in the constructor from user_cur_version and the app version
     * name. It does not change while this view model lives.
     */
    public String versionText;

    public ObservableField<Boolean> logoutVisible = new ObservableField<>();
    public BindingCommand checkUpdateCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Beta.checkUpgrade();
        }
    });
    public BindingCommand logoutCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            UserRepository.getInstance().updateLoginUser(null);
            logoutVisible.set(false);
            Messenger.getDefault().sendNoMsg("user_info_refresh");
            ToastUtils.showShort(R.string.user_logout_ok);
        }
    });
    public ToolBarVM toolBarVM = new ToolBarVM(this);

    public VersionInfoVM(@NonNull Application application) {
        super(application);
        toolBarVM.titleText.set(application.getString(R.string.user_version_info));
        versionText = String.format(application.getString(R.string.user_cur_version),
                AppUtils.getAppVersionName());
        // The logout button shows only while a user is logged in, and logoutCommand hides it again
        // after clearing the user.
        logoutVisible.set(UserRepository.getInstance().isLogin());
    }
}
