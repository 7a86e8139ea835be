/*
 * Shows the about screen: the base activity inflates user_act_about and binds AboutVM to the
 * layout's viewModel variable.
 */
package com.evtaro.user.ui.activity;

import android.os.Bundle;

import com.evtaro.base.BaseActivity;
import com.evtaro.user.BR;
import com.evtaro.user.R;
import com.evtaro.user.databinding.UserActAboutBinding;
import com.evtaro.user.ui.viewmodel.AboutVM;

public class AboutAct extends BaseActivity<UserActAboutBinding, AboutVM> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.user_act_about;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }
}
