/*
 * Login screen, routed as /user/LOGIN, with LoginVM bound to user_act_login. A login request from
 * the view model goes ahead only if the privacy agreement flag is true, and the agreement icon's
 * selected state follows that flag. An analytics event is logged when the observers are set up.
 */
package com.evtaro.user.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaro.base.BaseActivity;
import com.evtaro.umeng.login.LoginManager;
import com.evtaro.user.BR;
import com.evtaro.user.R;
import com.evtaro.user.databinding.UserActLoginBinding;
import com.evtaro.user.ui.viewmodel.LoginVM;
import com.umeng.analytics.MobclickAgent;

import me.goldze.mvvmhabit.utils.ToastUtils;

@Route(path = "/user/LOGIN")
public class LoginAct extends BaseActivity<UserActLoginBinding, LoginVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.user_act_login;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.loginEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Agreement is read when the login event fires, so the user can toggle it at any
                // time before tapping. A new LoginManager is built for this activity on each
                // attempt.
                if (viewModel.agreedEvent.getValue()) {
                    viewModel.login(new LoginManager(LoginAct.this));
                } else {
                    ToastUtils.showShort(R.string.user_login_privacy_agress);
                }
            }
        });
        viewModel.agreedEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean agreed) {
                binding.ivArgree.setSelected(agreed);
            }
        });

        // Logged once each time the observers are registered.
        MobclickAgent.onEvent(getApplicationContext(), "app_36");
    }
}
