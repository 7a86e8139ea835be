/*
 * URL code screen that reuses the text layout and CodeTextVM with code type 12. It builds a row of
 * shortcut buttons at runtime from ASSIST_VALUES. Tapping one inserts its label at the cursor. The
 * ivHuma toggle row is removed from the layout.
 */
package com.evtaro.work.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeTextBinding;
import com.evtaro.work.ui.viewmodel.CodeTextVM;

import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * Des: URL地址码
 */
public class CodeUrlAct extends BaseActivity<WorkActCodeTextBinding, CodeTextVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_text;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Buttons are added in this order, left to right.
     */
    private static final String[] ASSIST_VALUES = new String[]{"http://", "https://", "www", ".com", ".cn"};

    @Override
    public void initData() {
        viewModel.toolBarVM.titleText.set(getString(R.string.work_url));
        viewModel.setCodeType(12);
        View.OnClickListener assistListener = v -> {
            // getSelectionStart is -1 when there is no cursor, and a cursor at the end gives the
            // length; both cases append. For example, with "abc" and the cursor at 1, ".com" gives
            // "a.combc". With the cursor at 3 the result is "abc.com".
            int index = binding.edtContent.getSelectionStart();
            Editable editable = binding.edtContent.getEditableText();
            if (index < 0 || index >= editable.length()) {
                editable.append(((TextView) v).getText());
            } else {
                editable.insert(index, ((TextView) v).getText());
            }
        };
        for (String assistValue : ASSIST_VALUES) {
            TextView textView = new TextView(this);
            // Each button is 58×26 dp with a 9 dp gap on its right.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ConvertUtils.dp2px(58), ConvertUtils.dp2px(26));
            layoutParams.rightMargin = ConvertUtils.dp2px(9);
            textView.setLayoutParams(layoutParams);
            textView.setGravity(Gravity.CENTER);
            textView.setBackgroundResource(R.drawable.btn_white);
            textView.setTextColor(getResources().getColor(R.color.tvColor2));
            textView.setTextSize(13);
            textView.setText(assistValue);
            textView.setOnClickListener(assistListener);
            binding.layoutAssist.addView(textView);
        }
        binding.layoutAssist.setVisibility(View.VISIBLE);
        viewModel.loadAd(this, binding.includeCodeBase.layoutAd);
        // GONE rather than INVISIBLE, so the hidden row takes up no space.
        binding.llHuoma.setVisibility(View.GONE);
    }
}
