/*
 * Hosts the password screen. ToolEncrypVM is seeded from the launching intent. When the view model
 * posts setPwdResult, the password returns to the caller under the "data" extra with RESULT_OK,
 * and the screen closes.
 */
package com.evtaro.work.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActToolEncrypBinding;
import com.evtaro.work.ui.viewmodel.ToolEncrypVM;

public class ToolEncrypAct extends BaseActivity<WorkActToolEncrypBinding, ToolEncrypVM> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_tool_encryp;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.setPwdResult.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String pwd) {
                Intent intent = new Intent();
                intent.putExtra("data", pwd);
                setResult(RESULT_OK, intent);
                ToolEncrypAct.this.finish();
            }
        });
    }

    @Override
    public void initData() {
        // The view model reads the launch intent before the base initData runs.
        viewModel.initData(getIntent());
        super.initData();
    }
}
