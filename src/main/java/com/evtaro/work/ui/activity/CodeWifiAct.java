/*
 * Shows the Wi-Fi code form, either empty for creating a code or filled from scanned content.
 * goThisAct opens it only when CodeWifiVM accepts the content's format. initData builds one
 * selectable TextView per entry of the work_wifi_choice array. All of them share one click
 * listener that keeps a single choice selected, stores the encryption type on the view model, and
 * sets the state of the password item, the last entry of the form. When extras are present, the
 * choices are locked, the create button is hidden, and setContent receives the listener and the
 * views so it can select the matching type itself.
 */
package com.evtaro.work.ui.activity;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeVcardBinding;
import com.evtaro.work.ui.viewmodel.CodeWifiVM;
import com.evtaro.work.ui.viewmodel.EditItemVM;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ConvertUtils;

public class CodeWifiAct extends BaseActivity<WorkActCodeVcardBinding, CodeWifiVM> {

    /**
     * Returns true after handing the content to CodeCreateAct.goSpecialAct. Returns false,
     * starting nothing, when the format check fails, so the caller can try another screen.
     */
    public static boolean goThisAct(BaseViewModel viewModel, String content) {
        if (CodeWifiVM.isFormatContent(content)) {
            CodeCreateAct.goSpecialAct(viewModel, content, CodeWifiAct.class);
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
        viewModel.toolBarVM.titleText.set(getString(R.string.work_wifi));
        boolean isFromScanCode = false;
        // Any extras at all mark a scanned-code launch, not only a "content" key.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            isFromScanCode = true;
        }
        String[] encrypTypes = getResources().getStringArray(R.array.work_wifi_choice);
        TextView[] textViews = new TextView[encrypTypes.length];
        // Copied into a local that is never reassigned so the anonymous listener can capture it;
        // isFromScanCode itself is reassigned.
        boolean haveContent = isFromScanCode;
        View.OnClickListener chooseClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (TextView item : textViews) {
                    item.setSelected(false);
                }
                v.setSelected(true);
                // The last entry of the choice array is the no-password option; with three
                // choices, for example, only textViews[2] counts.
                boolean isNoPass = v == textViews[textViews.length - 1];
                // Assumes the password field is the last item in observableList, so that list must
                // already be filled when the default click runs.
                EditItemVM passwordItem = viewModel.observableList.get(viewModel.observableList.size() - 1);
                passwordItem.setEnable.set(!isNoPass);
                if (isNoPass) {
                    passwordItem.editText.set("");
                    passwordItem.setEnable.set(false);
                    // The no-password option stores the fixed value "nopass" instead of its label
                    // text.
                    viewModel.encryptType = "nopass";
                } else {
                    // For scanned content the password stays read-only even with an encryption
                    // type chosen; for other types the label text shown is stored as the type.
                    passwordItem.setEnable.set(!haveContent);
                    viewModel.encryptType = ((TextView) v).getText().toString();
                }
            }
        };

        Resources resources = getResources();
        int margin = ConvertUtils.dp2px(50);
        int padding = ConvertUtils.dp2px(5);
        for (int i = 0; i < encrypTypes.length; i++) {
            textViews[i] = new TextView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.rightMargin = margin;
            textViews[i].setLayoutParams(params);
            Drawable drawable = ContextCompat.getDrawable(this, R.drawable.btn_choice);
            textViews[i].setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            textViews[i].setCompoundDrawablePadding(padding);
            textViews[i].setTextColor(resources.getColor(R.color.tvColor1));
            textViews[i].setTextSize(13);
            textViews[i].setText(encrypTypes[i]);
            textViews[i].setOnClickListener(chooseClick);
            // Scanned content cannot be edited by tapping, but setContent can still select a type
            // by calling chooseClick directly.
            textViews[i].setEnabled(!isFromScanCode);
            binding.layoutChoice.addView(textViews[i]);
        }

        // Selects the first type by default. This runs the listener once, so encryptType and the
        // password state are set before any user input.
        chooseClick.onClick(textViews[0]);
        binding.layoutChoice.setVisibility(View.VISIBLE);

        if (isFromScanCode) {
            binding.includeCodeBase.btnCreate.setVisibility(View.INVISIBLE);
            // Only reached when extras is non-null, because isFromScanCode is set only by that
            // check.
            viewModel.setContent(extras.getString("content"), chooseClick, textViews);
        }
        // The ad loads into the shared code-base layout in both modes.
        viewModel.loadAd(this, binding.includeCodeBase.layoutAd);
    }
}
