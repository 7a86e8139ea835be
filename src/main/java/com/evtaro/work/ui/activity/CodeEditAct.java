/*
 * Shows a generated code record for editing and turns the view model's events into platform
 * actions. goThisAct puts a CreateRecord in the intent under EXTRA_CONTENT, and onResume hands
 * that intent to the view model's initData. Events from the view model lead to four actions:
 * sharing the code image through ShareManager, asking for storage permission before saving to the
 * album, showing a menu that can copy the text or open the info view, and formatting the expiry
 * time. Share results reach UMShareAPI through onActivityResult, and the share SDK is released in
 * onDestroy.
 */
package com.evtaro.work.ui.activity;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.evtaro.base.BaseActivity;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.umeng.share.ShareManager;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeEditBinding;
import com.evtaro.work.ui.dialog.SaveShareDialog;
import com.evtaro.work.ui.viewmodel.CodeEditVM;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.functions.Consumer;

import java.text.SimpleDateFormat;
import java.util.Date;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Des: 编辑码资料
 */
public class CodeEditAct extends BaseActivity<WorkActCodeEditBinding, CodeEditVM> {

    /**
     * Starts through a view model rather than a Context, so view models can open this screen.
     * putSerializable needs the record to be Serializable.
     */
    public static void goThisAct(BaseViewModel baseViewModel, CreateRecord createRecord) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(EXTRA_CONTENT, createRecord);
        baseViewModel.startActivity(CodeEditAct.class, bundle);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_edit;
    }

    public static final String EXTRA_CONTENT = "content";

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // setFlags replaces every paint flag with the underline flag alone, so anti-aliasing has
        // to be switched back on afterwards.
        binding.tvEdit.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        binding.tvEdit.getPaint().setAntiAlias(true);//抗锯齿
        viewModel.loadAd(this, binding.layoutAd);
    }

    @Override
    public void initViewObservable() {
        viewModel.shareEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Reads codeIv when the event fires, so whatever image is current at that moment
                // is shared.
                ShareManager.getInstance().share(CodeEditAct.this, "", viewModel.codeIv.get(), null);
            }
        });
        viewModel.saveEvent.observe(this, aVoid -> {
            requestPermissionsAndSave();
        });
        viewModel.showMenuDlgEvent.observe(this, isRecord -> {
            // isRecord picks which set of texts the dialog shows. Index 2 copies contentText and
            // index 1 runs the same command as tapping the info layout. Other indexes do nothing
            // here.
            SaveShareDialog dialog = new SaveShareDialog(this, isRecord ? SaveShareDialog.RecordTexts : SaveShareDialog.CreateTexts, index -> {
                if (index == 2) {
                    try {
                        // If copying throws, the catch below drops the exception and no toast is
                        // shown.
                        ClipboardManager clip = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        clip.setPrimaryClip(ClipData.newPlainText("Label", viewModel.contentText.get()));
                        ToastUtils.showShort(R.string.work_copy_clipboard);

                    } catch (Exception e) {
                    }
                } else if (index == 1) {
                    viewModel.infoLayoutClick.execute();
                }

            });
            dialog.show();
        });
        viewModel.setLasttimeTextEvent.observe(this, integer -> {
            // Zero means the code never expires, so it is shown as "forever" in red. Any other
            // value is read as seconds since the epoch.
            if (integer == 0) {
                binding.tvLasttime.setText(R.string.work_forever);
                binding.tvLasttime.setTextColor(Color.parseColor("#FC4158"));
            } else {
                // The cast to long comes before the multiply, so seconds become milliseconds
                // without int overflow. For example, 1,000,000,000 × 1000 is far above the int
                // maximum of 2,147,483,647. The result is formatted in the device's time zone.
                binding.tvLasttime.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(((long) integer.intValue()) * 1000)));
                binding.tvLasttime.setTextColor(ContextCompat.getColor(getApplication(), R.color.tvColor1));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set when a share has succeeded. It is cleared here so the success toast
        // appears only once when the activity comes back.
        if (ShareManager.shareSucceeded) {
            //调用分享后，提示结果
            ShareManager.shareSucceeded = false;
            ToastUtils.showLong(com.evtaro.umeng.R.string.share_success);
        }

        // Runs on every resume, not only the first, so the view model reloads from the intent each
        // time the screen comes back, for example after sharing.
        viewModel.initData(getIntent());

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        UMShareAPI.get(this).release();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the share SDK so it can finish the share flows it started.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Saves only after WRITE_EXTERNAL_STORAGE is granted. A denial shows a failure toast instead.
     */
    private void requestPermissionsAndSave() {
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean granted) throws Exception {
                        if (granted) { // 在android 6.0之前会默认返回true
                            viewModel.saveQCodeToAlbum();
                        } else {
                            ToastUtils.showShort(R.string.work_photo_saved_fail);
                        }
                    }
                });
    }


}
