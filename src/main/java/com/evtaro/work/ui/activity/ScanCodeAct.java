/*
 * Runs the camera scanner. initViewModel builds a CaptureHelper bound to the preview surface,
 * viewfinder and torch icon and gives it to ScanCodeVM. ScanCodeVM also receives every touch event
 * and every activity result from this screen. gotoPhotoEvent opens the system image picker, and
 * its result comes back under request code 1001.
 */
package com.evtaro.work.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActScanCodeBinding;
import com.evtaro.work.ui.viewmodel.ScanCodeVM;
import com.king.zxing.CaptureHelper;

public class ScanCodeAct extends BaseActivity<WorkActScanCodeBinding, ScanCodeVM> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_scan_code;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public ScanCodeVM initViewModel() {
        // Overriding initViewModel attaches the helper while the view model is created. The
        // binding's views must already exist here, because they are passed in.
        ScanCodeVM viewModel = createViewModel(this, ScanCodeVM.class);
        CaptureHelper captureHelper = new CaptureHelper(this, binding.surfaceView, binding.viewfinderView, binding.ivTorch);
        viewModel.setCaptureHelper(captureHelper);
        return viewModel;
    }


    //不使用基类的状态栏设置
    @Override
    protected void setStatusBar() {
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The view model sees every touch first; the return value still comes from the base class.
        viewModel.onTouchEvent(event);
        return super.onTouchEvent(event);
    }

    @Override
    public void initViewObservable() {
        viewModel.gotoPhotoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The raw action string is the same as Intent.ACTION_PICK, limited here to images.
                Intent intent = new Intent("android.intent.action.PICK");
                intent.setType("image/*");
                startActivityForResult(intent, 1001);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both the picker result and any other result reach the view model before the base class.
        viewModel.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
