/*
 * Hosts the voice list screen for CodeVoicesVM. initData sets the toolbar title, add-button text
 * and code type 2, and loads existing items when a nonzero qid is passed. gotoFileEvent carries a
 * source value that selects how a voice is added: source 1 opens the in-app recorder, and any
 * other value goes through MediaUtil.newVoice. openFileEvent plays a chosen Uri through MediaUtil.
 * Results from both add paths are forwarded to the view model in onActivityResult.
 */
package com.evtaro.work.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeVoicesBinding;
import com.evtaro.work.ui.viewmodel.CodeVoicesVM;
import com.evtaro.work.utils.MediaUtil;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CodeVoicesAct extends BaseActivity<WorkActCodeVoicesBinding, CodeVoicesVM> {
    public static final String DATAS = "datas";
    public static final String EXTRA_QID = "qid";//批量编辑查看码传递参数

    /**
     * Opens the list to edit an existing code; initData reads the qid back.
     */
    public static void goThisAct(BaseViewModel viewModel, int qid) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_QID, qid);
        viewModel.startActivity(CodeVoicesAct.class, bundle);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_voices;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.filesToolBarVM.titleText.set(getToolsBarTitle());
        binding.btnAddFile.setText(getAddButtonTitle());
        viewModel.setCodeType(getCodeType());
        // A missing qid defaults to 0, which skips loading.
        int qid = getIntent().getIntExtra(EXTRA_QID, 0);
        if (qid != 0) {
            viewModel.initData(qid);
        }
    }
    protected String getToolsBarTitle(){
        return getString(R.string.work_voice2);
    }
    protected String getAddButtonTitle(){
        return getString(R.string.work_add_voice);
    }

    @Override
    public void initViewObservable() {
        viewModel.gotoFileEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer codeSource) {
                goSelectItem(codeSource);
            }
        });

        viewModel.openFileEvent.observe(this, new Observer<Uri>() {
            @Override
            public void onChanged(Uri uri) {
                MediaUtil.openVoice(CodeVoicesAct.this,uri);
            }
        });
    }

    /**
     * 选择语音数据设置
     *
     * @param codeSource
     */
    protected void goSelectItem(int codeSource) {
        // Source 1 starts the in-app recorder, whose RESULT_OK intent carries the saved Uri. Any
        // other source, for example 2, takes the else branch.
        if (codeSource == 1) {
            startActivityForResult(new Intent(this, CodeVoiceAct.class), CodeVoicesVM.REQ_CODE_RC_AUDIO);
        } else {
            // This path's result arrives with request code 1002 rather than REQ_CODE_RC_AUDIO, and
            // it also reaches the view model through onActivityResult.
            MediaUtil.newVoice(this,1002);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The view model sees the result before the base class handles it.
        viewModel.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    protected int getCodeType(){
        // Code type for voice lists, against 3 in CodeVideosAct.
        return 2;
    }
}
