/*
 * Records a voice clip. CodeVoiceVM reports the recording state through voiceEvent, which starts
 * or stops a pulsing wave around the microphone icon. It reports a saved file through saveEvent,
 * whose Uri goes back to the caller with RESULT_OK before the screen closes. Audio permissions are
 * requested while observers are set up, and the screen closes with a toast if they are refused.
 */
package com.evtaro.work.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeVoiceBinding;
import com.evtaro.work.ui.viewmodel.CodeVoiceVM;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.utils.ToastUtils;

//录制语音页面
public class CodeVoiceAct extends BaseActivity<WorkActCodeVoiceBinding, CodeVoiceVM> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_voice;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // Each pulse lasts 2000 ms and is filled in light blue. The starting radius is half the
        // icon's dimension, so circles begin at the icon's edge.
        binding.waveView.setDuration(2000L);
        binding.waveView.setStyle(Paint.Style.FILL);
        binding.waveView.setColor(0xFF6AB0FF);
        binding.waveView.setInitialRadius(getResources().getDimensionPixelSize(R.dimen.work_voice_ic_wh) / 2f);
        binding.waveView.setMaxRadiusRate(1.0f);
    }

    @Override
    public void initViewObservable() {
        viewModel.voiceEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean voice) {
                // true starts the animation for an active recording, false stops it.
                if (voice) {
                    binding.waveView.start();
                } else {
                    binding.waveView.stop();
                }
            }
        });

        // RxPermissions emits a single true only if both permissions are granted. A false finishes
        // the screen, so recording is never attempted without them.
        new RxPermissions(this)
                .request(Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (!aBoolean.booleanValue()) {
                            ToastUtils.showShort(R.string.work_permission_denied);
                            finish();
                        }
                    }
                });

        viewModel.saveEvent.observe(this, new Observer<Uri>() {
            @Override
            public void onChanged(Uri uri) {
                // The Uri travels as the result intent's data. A caller that used
                // startActivityForResult, such as CodeVoicesAct with REQ_CODE_RC_AUDIO, receives
                // it in onActivityResult.
                Intent data = new Intent();
                data.setData(uri);
                CodeVoiceAct.this.setResult(RESULT_OK, data);
                CodeVoiceAct.this.finish();
            }
        });
    }
}
