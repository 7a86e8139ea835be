/*
 * Hosts the video list screen for CodeVideosVM. initData sets the toolbar title, add-button text
 * and code type, adds any Uris passed under DATAS, and loads existing items when a nonzero qid is
 * passed. The view model then drives the screen through two events: gotoFileEvent opens a Matisse
 * picker limited to one MP4, and gotoPlayent plays a Uri through MediaUtil. Picker results come
 * back through onActivityResult, which hands them to the view model. Title, button text, picker
 * and code type are protected hooks, so a subclass can change them and keep the rest of the flow.
 */
package com.evtaro.work.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeVideosBinding;
import com.evtaro.work.ui.viewmodel.CodeVideosVM;
import com.evtaro.work.utils.Glide4Engine;
import com.evtaro.work.utils.MediaUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;

public class CodeVideosAct extends BaseActivity<WorkActCodeVideosBinding, CodeVideosVM> {
    public static final String EXTRA_QID = "qid";//批量编辑查看码传递参数
    public static final String DATAS = "datas";//创建时传递参数

    /**
     * Opens the screen to edit an existing code: only the qid goes in the bundle, so no DATAS list
     * is passed.
     */
    public static void goThisAct(BaseViewModel viewModel, int qid) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_QID, qid);
        viewModel.startActivity(CodeVideosAct.class, bundle);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_videos;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // These values come from overridable hooks. setCodeType runs before any item is added or
        // loaded.
        viewModel.filesToolBarVM.titleText.set(getToolsBarTitle());
        binding.btnAddFile.setText(getAddButtonTitle());
        viewModel.setCodeType(getCodeType());
        // This is null when the launching intent carries no DATAS list, as with goThisAct, and
        // addItem receives that null as is.
        ArrayList<Uri> datas = getIntent().getParcelableArrayListExtra(DATAS);
        viewModel.addItem(datas);
        // 0 is both the default for a missing extra and the value meaning there is nothing to
        // load, so only a nonzero qid triggers loading.
        int qid = getIntent().getIntExtra(EXTRA_QID, 0);
        if (qid != 0) {
            viewModel.initData(qid);
        }
    }

    protected String getToolsBarTitle() {
        return getString(R.string.work_video);
    }

    protected String getAddButtonTitle() {
        return getString(R.string.work_add_video);
    }

    @Override
    public void initViewObservable() {
        viewModel.gotoFileEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer codeSource) {
                goSelectItem(codeSource);
            }
        });

        viewModel.gotoPlayent.observe(this, new Observer<Uri>() {
            @Override
            public void onChanged(Uri uri) {
                MediaUtil.openVideo(CodeVideosAct.this,uri);
            }
        });
    }

    /**
     * 选择视频数据设置
     *
     * @param codeSource
     */
    protected void goSelectItem(int codeSource) {
        // The picker allows one MP4 at a time, offers no camera capture and is locked to portrait.
        // The result returns under CodeVideosVM.REQ_CODE_VIDEO so the view model can recognise it.
        // codeSource is not used in this version.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.MP4))
                .showSingleMediaType(true)
                .countable(false)
                .maxSelectable(1)
                .capture(false)
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .theme(R.style.Matisse_Dracula)
                .forResult(CodeVideosVM.REQ_CODE_VIDEO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The view model sees the result before the base class handles it.
        viewModel.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    protected int getCodeType() {
        // Code type for video lists; CodeVoicesAct returns 2 for the same setting.
        return 3;
    }
}
