/*
 * Opens a color dialog when ToolTextVM asks for one, starting from the color carried by the event,
 * and stores the user's choice in textColor.
 */
package com.evtaro.work.ui.activity;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActToolTextBinding;
import com.evtaro.work.ui.dialog.SelectColorDialog;
import com.evtaro.work.ui.viewmodel.ToolTextVM;

public class ToolTextAct extends BaseActivity<WorkActToolTextBinding, ToolTextVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_tool_text;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        viewModel.selectColorDlgEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer color) {
                // The dialog opens on the current text color sent by the view model.
                SelectColorDialog fragment = SelectColorDialog.newInstance(color);
                fragment.setOnItemListener(new SelectColorDialog.OnItemListener() {
                    @Override
                    public void onItemClick(int color) {
                        // Only textColor changes; unlike ToolColorAct, nothing here calls a redraw
                        // directly.
                        viewModel.textColor.set(color);
                    }
                });
                // The dialog's fragment tag is this activity's simple class name.
                fragment.show(getSupportFragmentManager(), ToolTextAct.class.getSimpleName());
            }
        });
    }
}
