/*
 * Picks images for a code and can be subclassed: the titles, the code type and the picker are
 * protected hooks. The defaults use the photo titles, type 1 and a picker for a single PNG or JPEG
 * image. initData applies the hooks, adds any items passed under DATAS, then loads an existing
 * code when qid is nonzero. The picker's result returns under CodeImagesVM.REQ_CODE_FILE to the
 * view model's onActivityResult. openFileEvent shows an image through MediaUtil.openImage.
 */
package com.evtaro.work.ui.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.evtaro.base.BaseActivity;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.databinding.WorkActCodeImagesBinding;
import com.evtaro.work.ui.viewmodel.CodeImagesVM;
import com.evtaro.work.utils.Glide4Engine;
import com.evtaro.work.utils.MediaUtil;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * Des: 添加图片
 */
public class CodeImagesAct extends BaseActivity<WorkActCodeImagesBinding, CodeImagesVM> {


    /**
     * qid identifies an existing code. Zero is treated as "none" and nothing is loaded for it.
     */
    public static void goThisAct(BaseViewModel baseViewModel, int qid) {
        Bundle bundle = new Bundle();
        bundle.putInt(EXTRA_QID, qid);
        baseViewModel.startActivity(CodeImagesAct.class, bundle);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.work_act_code_images;
    }

    public static final String EXTRA_QID = "qid";
    public static final String DATAS = "datas";

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        // The hooks are read here, so a subclass's overrides take effect before any data is
        // loaded.
        viewModel.filesToolBarVM.titleText.set(getToolsBarTitle());
        binding.btnAddFile.setText(getAddButtonTitle());
        viewModel.setCodeType(getCodeType());

        // getParcelableArrayListExtra returns null when no DATAS extra was sent, and that value
        // goes to addItem as it is.
        ArrayList datas = getIntent().getParcelableArrayListExtra(DATAS);
        // Items passed in are added before the saved code with a nonzero qid is loaded.
        viewModel.addItem(datas);

        int qid = getIntent().getIntExtra(EXTRA_QID, 0);
        if (qid != 0) {
            viewModel.initData(qid);
        }
    }

    protected String getToolsBarTitle() {
        return getString(R.string.work_photo);
    }

    protected String getAddButtonTitle() {
        return getString(R.string.work_add_photo);
    }

    @Override
    public void initViewObservable() {
        // The index is passed to goSelectItem, but the default picker ignores it.
        viewModel.gotoFileEvent.observe(this, selectIndex -> {
            goSelectItem(selectIndex);
        });
        viewModel.openFileEvent.observe(this, uri -> {
            MediaUtil.openImage(CodeImagesAct.this, uri);
        });
    }

    protected void goSelectItem(int selectIndex) {
        // Picks exactly one PNG or JPEG image with no camera option, locked to portrait, with
        // thumbnails at 0.85 scale. The choice comes back through onActivityResult with
        // CodeImagesVM.REQ_CODE_FILE.
        Matisse.from(this)
                .choose(MimeType.of(MimeType.PNG, MimeType.JPEG))
                .showSingleMediaType(true)
                .countable(false)
                .maxSelectable(1)   //最大选择数量1
                .capture(false)  //不启动拍照功能
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(new Glide4Engine())
                .theme(R.style.Matisse_Dracula)
                .forResult(CodeImagesVM.REQ_CODE_FILE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        viewModel.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The code type sent to the view model. A subclass overrides it together with the title hooks.
     */
    protected int getCodeType() {
        return 1;
    }
}
