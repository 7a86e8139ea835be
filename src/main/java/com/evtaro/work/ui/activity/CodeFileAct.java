/*
 * Lets the user attach files to a code of type 5. A nonzero qid makes the view model load that
 * existing code. Tapping add fires gotoFileEvent, which opens a file picker under
 * CodeFilesVM.REQ_CODE_FILE. The picked result is passed to the view model's onActivityResult, and
 * listChangeEvent then redraws the list.
 */
package com.evtaro.work.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeFilesBinding;
import com.evtaro.work.ui.viewmodel.CodeFilesVM;
import com.evtaro.work.ui.viewmodel.FilesAdapter;
import com.evtaro.work.utils.MediaUtil;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Des: 添加文件
 */
public class CodeFileAct extends BaseActivity<WorkActCodeFilesBinding, CodeFilesVM> {


    /**
     * qid identifies an existing code. Zero is treated as "none", so nothing is loaded for it.
     */
    public static void goThisAct(BaseViewModel baseViewModel, int qid) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_QID, qid);
        baseViewModel.startActivity(CodeFileAct.class, bundle);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_files;
    }

    public static final String EXTRA_QID = "qid";

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        viewModel.filesToolBarVM.titleText.set(getString(R.string.work_file));
        // The code type is set before any existing code is loaded.
        viewModel.setCodeType(5);

        int qid = getIntent().getIntExtra(EXTRA_QID, 0);
        // The default of 0 stands for "no existing code", so a new entry starts empty.
        if (qid != 0) {
            viewModel.initData(qid);
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.gotoFileEvent.observe(this, b -> {
            // The view model checks this request code in onActivityResult.
            MediaUtil.newFile(CodeFileAct.this, CodeFilesVM.REQ_CODE_FILE);
        });
        // The adapter is built with no arguments. Each listChangeEvent then rebinds every row
        // through notifyDataSetChanged.
        binding.recyclerView.setAdapter(new FilesAdapter());
        viewModel.listChangeEvent.observe(this, b -> {
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The view model sees the result before super, and it is the one that checks the request
        // code.
        viewModel.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
