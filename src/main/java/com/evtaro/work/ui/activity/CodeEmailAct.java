/*
 * Displays an email code in the shared vcard layout. goThisAct opens this screen only when
 * CodeEmailVM.isFormatContent accepts the content, and it returns whether it did, so a caller can
 * try another screen on false. When the intent has extras, the create button is hidden and the
 * "content" string is handed to the view model to show.
 */
package com.evtaro.work.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeVcardBinding;
import com.evtaro.work.ui.viewmodel.CodeEmailVM;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Des: 邮件码
 */
public class CodeEmailAct extends BaseActivity<WorkActCodeVcardBinding, CodeEmailVM> {

    public static boolean goThisAct(BaseViewModel viewModel, String content) {
        if (CodeEmailVM.isFormatContent(viewModel.getApplication(), content)) {
            CodeCreateAct.goSpecialAct(viewModel, content, CodeEmailAct.class);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_vcard;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.toolBarVM.titleText.set(getString(R.string.work_email));
        Bundle bundle = getIntent().getExtras();
        // Any extras bundle counts as existing content. getString returns null if the "content"
        // key is absent.
        if (bundle != null) {
            //展示已有内容
            binding.includeCodeBase.btnCreate.setVisibility(View.INVISIBLE);
            viewModel.setContent(bundle.getString("content"));
        }
        viewModel.loadAd(this, binding.includeCodeBase.layoutAd);
    }
}
