/*
 * Screen for a text code, with three modes chosen by the intent extras. With "content" it shows
 * existing text read-only and hides the create button, the ivHuma toggle row and the character
 * count. With "iteminfo" it loads an existing item for editing and relabels the button as an
 * update. With neither key it starts as a blank new entry. The activity is its own TextWatcher and
 * keeps the character count in the view model up to date.
 */
package com.evtaro.work.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.evtaro.work.databinding.WorkActCodeTextBinding;
import com.evtaro.work.ui.viewmodel.CodeTextVM;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Des: 文本内容
 */
public class CodeTextAct extends BaseActivity<WorkActCodeTextBinding, CodeTextVM> implements TextWatcher {


    /**
     * Opens the screen in read-only mode with the given text under "content".
     */
    public static void goThisAct(BaseViewModel baseViewModel, String content) {
        CodeCreateAct.goSpecialAct(baseViewModel, content, CodeTextAct.class);
    }

    /**
     * Opens the screen to edit an existing item carried by createInfo.
     */
    public static void goThisAct(BaseViewModel baseViewModel, ItemInfoResult createInfo) {
        CodeCreateAct.goSpecialAct(baseViewModel, createInfo, CodeTextAct.class);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_text;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.toolBarVM.titleText.set(getString(R.string.work_text));
        // Keeps ivHuma's selected state in step with the view model's flag.
        viewModel.chekHuoMaEvent.observe(this, isCheck -> {
            binding.ivHuma.setSelected(isCheck);
        });
        binding.edtContent.addTextChangedListener(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // "content" is checked first, so if both keys are present the read-only mode wins.
            if (bundle.containsKey("content")) {
                //展示已有内容
                viewModel.contentText.set(bundle.getString("content"));
                //设置输入框不可点击不可输入
                binding.edtContent.setFocusableInTouchMode(false);
                //去除底部按钮
                binding.includeCodeBase.btnCreate.setVisibility(View.INVISIBLE);
                //去掉字数
                binding.llHuoma.setVisibility(View.INVISIBLE);
                binding.tvNumber.setVisibility(View.INVISIBLE);
            } else if (bundle.containsKey("iteminfo")) {
                // 编辑，加载编辑数据
                viewModel.editEnable = true;
                viewModel.loadEditItem((ItemInfoResult) bundle.getSerializable("iteminfo"));
                binding.includeCodeBase.btnCreate.setText(R.string.work_code_update_content);
            }
        }
        viewModel.loadAd(this, binding.includeCodeBase.layoutAd);


    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Reads the length from the field itself. An empty field clears the counter rather than
        // showing "0", so "hello" shows "5".
        int size = binding.edtContent.getText().toString().length();
        if (size == 0) {
            viewModel.contentTextSize.set("");
        } else
            viewModel.contentTextSize.set("" + size);
    }
}
