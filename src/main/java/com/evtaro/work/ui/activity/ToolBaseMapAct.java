/*
 * Lets the user pick an image for ToolBaseMapVM, reusing the color tool's layout. When
 * gotoPhotoEvent fires, it tries two forms of a gallery pick intent and shows a toast if neither
 * can be opened. Every activity result is passed to the view model before the base class.
 */
package com.evtaro.work.ui.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.lifecycle.Observer;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActToolColorBinding;
import com.evtaro.work.ui.viewmodel.ToolBaseMapVM;

import java.util.List;

import me.goldze.mvvmhabit.utils.ToastUtils;

public class ToolBaseMapAct extends BaseActivity<WorkActToolColorBinding, ToolBaseMapVM> {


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
        viewModel.gotoPhotoEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                try {
                    PackageManager packageManager = getPackageManager();
                    Intent intent = new Intent("android.intent.action.PICK");
                    intent.setDataAndType(null, "image/*");
                    List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                    // Querying first means startActivityForResult is only called when some
                    // activity can handle the intent.
                    if (list.size() > 0) {
                        startActivityForResult(intent, 1001);
                    } else {
                        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
                        list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                        if (list.size() > 0) {
                            // Both paths use request code 1001, so the view model receives the
                            // result the same way whichever picker answered.
                            startActivityForResult(intent, 1001);
                        } else {
                            ToastUtils.showShort("打开系统相册失败");
                        }
                    }
                } catch (Exception e) {
                    // Any exception during lookup or launch ends in the same toast as the case
                    // where no app is found.
                    ToastUtils.showShort("打开系统相册失败");
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The view model sees the picked image before the base class.
        viewModel.onActivityResult(requestCode,resultCode,data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
