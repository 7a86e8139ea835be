/*
 * Account tab fragment, routed as /user/Me, binding MeVM to user_frag_me. It asks UserRepository
 * to sync user info on every resume and logs an analytics event each time its view is created.
 */
package com.evtaro.user.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.evtaro.base.BaseFragment;
import com.evtaro.user.BR;
import com.evtaro.user.R;
import com.evtaro.user.data.UserRepository;
import com.evtaro.user.databinding.UserFragMeBinding;
import com.evtaro.user.ui.viewmodel.MeVM;
import com.umeng.analytics.MobclickAgent;

@Route(path = "/user/Me")
public class MeFragment extends BaseFragment<UserFragMeBinding, MeVM> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.user_frag_me;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to this tab asks the repository to refresh user
        // data.
        UserRepository.getInstance().syncUInfo();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Logged before the base class creates and binds the view.
        MobclickAgent.onEvent(getActivity(), "app_32");
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
