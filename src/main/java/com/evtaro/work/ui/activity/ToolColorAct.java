/*
 * Shows a color dialog whenever ToolColorVM asks for one, writes the picked color into its
 * codeInfo, and regenerates the code image.
 */
package com.evtaro.work.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActToolColorBinding;
import com.evtaro.work.ui.dialog.SelectColorDialog;
import com.evtaro.work.ui.viewmodel.ToolColorVM;

public class ToolColorAct extends BaseActivity<WorkActToolColorBinding, ToolColorVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_tool_color;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // The event carries two ints: data[0] picks the target and data[1] is the color the dialog
        // opens on.
        viewModel.selectColorDlgEvent.observe(this, new Observer<int[]>() {
            @Override
            public void onChanged(int[] data) {
                SelectColorDialog fragment = SelectColorDialog.newInstance(data[1]);
                fragment.setOnItemListener(new SelectColorDialog.OnItemListener() {
                    @Override
                    public void onItemClick(int color) {
                        // 1 sets the foreground color; any other value sets the background, for
                        // example 2 replaces bgColor.
                        if (data[0] == 1) {
                            viewModel.codeInfo.foreColor = color;
                        } else {//清除底图
                            // A background color and a base image don't coexist here: picking a
                            // background color drops the image.
                            viewModel.codeInfo.baseMap = null;
                            viewModel.codeInfo.bgColor = color;
                        }
                        // Redraws after either change so the preview follows codeInfo.
                        viewModel.createQRCode();
                    }
                });
                fragment.show(getSupportFragmentManager(), ToolColorAct.class.getSimpleName());
            }
        });
    }
}
