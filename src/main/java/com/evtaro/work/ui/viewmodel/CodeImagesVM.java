/*
 * Backs a screen that gathers pictures picked through Matisse and turns them into a code record on
 * the server. Picked URIs pass through addItem, and an edited code's images come in through
 * getQCodeInfo and loadData; all become CodeImagesItemVM rows in observableList. switchDeleOrSave
 * keeps the add button and the toolbar label matched to the rows and their checks. The toolbar
 * action deletes checked rows or, if none are checked, uploads local images one at a time before a
 * single createUrl call. itemInfolResult decides whether success stores a new record or only
 * closes the screen.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.data.entity.QDataItem;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.work.data.remote.req.CreateUrlReq;
import com.evtaro.work.data.remote.req.ItemInfoReq;
import com.evtaro.work.data.remote.resp.CreateUrlResult;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.evtaro.work.data.remote.resp.UploadFileResult;
import com.evtaro.work.entity.CodeRaw;
import com.evtaro.work.ui.activity.CodeCreateAct;
import com.evtaro.work.utils.FileUtil;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CodeImagesVM extends BaseViewModel implements FilesToolBarVM.RightOnClick {
    public ObservableField<String> contentText = new ObservableField<>("");
    public ObservableField<Boolean> icAddFileVisiable = new ObservableField<>(true);
    public ObservableList<CodeImagesItemVM> observableList = new ObservableArrayList<>();
    /**
     * Rows inflate work_liner_image, with each row view model bound to the viewModel variable.
     */
    public ItemBinding<CodeImagesItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.work_liner_image);
    /**
     * Code type sent as qtype and stored in the CreateRecord; it is 1 unless setCodeType changes
     * it.
     */
    private int mCodeType = 1;

    //跳转
    public SingleLiveEvent<Integer> gotoFileEvent = new SingleLiveEvent<>();
    public static final int REQ_CODE_FILE = 1001;
    /**
     * Carries a tapped row's URI to the view.
     */
    public SingleLiveEvent<Uri> openFileEvent = new SingleLiveEvent<>();

    public CodeImagesVM(@NonNull Application application) {
        super(application);
    }

    public void setCodeType(int codeType) {
        this.mCodeType = codeType;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case REQ_CODE_FILE:
                    // Matisse reads the selected image URIs out of the result intent.
                    List<Uri> uris = Matisse.obtainResult(data);
                    addItem(uris);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * A null or empty list returns at once, without touching the toolbar or the add button.
     */
    public void addItem(List<Uri> uris) {
        if (uris == null || uris.isEmpty()) {
            return;
        }
        List<Uri> tempUri = new ArrayList<>();
        for (Uri uri : uris) {
            // Images over 10485760 bytes (10 MB) are set aside; the rest are added in the given
            // order.
            if (FileUtil.getFileSize(this.getApplication(), uri) > 10485760L) {
                tempUri.add(uri);
            } else {
                observableList.add(new CodeImagesItemVM(this, uri));
            }
        }
        // One toast covers all oversized images, however many there were.
        if (!tempUri.isEmpty()) {
            ToastUtils.showShort(String.format("文件大小超出%sM限制", String.valueOf(10485760L / (1024 * 1024))));
        }
        // Cleared unconditionally; switchDeleOrSave then brings the add button back if every image
        // was too large and the list is still empty.
        icAddFileVisiable.set(false);
        switchDeleOrSave();
    }

    /**
     * Public because rows call it after toggling their check. It hides the toolbar text for an
     * empty list, shows delete while any row is checked, and shows the generate label otherwise.
     */
    public void switchDeleOrSave() {
        if (observableList.isEmpty()) {
            filesToolBarVM.rightTextVisible.set(false);
            icAddFileVisiable.set(true);
        } else {
            icAddFileVisiable.set(false);
            if (showDelete()) {
                filesToolBarVM.rightText.set(this.getApplication().getString(R.string.work_delete));
            } else {
                filesToolBarVM.rightText.set(this.getApplication().getString(R.string.work_gen_code));
            }
            filesToolBarVM.rightTextVisible.set(true);
        }
    }

    public void itemOnClickCommand(Uri path) {
        openFileEvent.setValue(path);
    }

    /**
     * Stops at the first checked row; an empty list gives false.
     */
    private boolean showDelete() {
        for (CodeImagesItemVM itemVM : observableList) {
            if (itemVM.check.get()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onRightClick() {
        rightOnClick();
    }

    /**
     * One button both deletes and generates. After a delete no row is checked, so the closing
     * switchDeleOrSave turns the label back to generate.
     */
    public void rightOnClick() {
        if (showDelete()) {
            delteFiles();
        } else {
            createOnClick.execute();
        }
        switchDeleOrSave();
    }

    /**
     * Removal runs in a second loop over the collected copy, so the for-each over observableList
     * is not modified mid-iteration.
     */
    private void delteFiles() {
        List<CodeImagesItemVM> tempList = new ArrayList<>();
        for (CodeImagesItemVM itemVM : observableList) {
            if (itemVM.check.get()) {
                tempList.add(itemVM);
            }
        }
        for (CodeImagesItemVM itemVM : tempList) {
            observableList.remove(itemVM);
        }
    }


    //创建二维码单击事件 文件上传
    public BindingCommand createOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            createQcode();
        }
    });

    //创建二维码逻辑
    private void createQcode() {
        // The progress dialog spans the full upload chain and closes on the final result or on the
        // first failure.
        showDialog();
        uploadFilesAndCommit();
    }

    /**
     * 文件上传后，在提交数据
     */
    private void uploadFilesAndCommit() {
        // The first row whose URI scheme does not start with http is uploaded; when none is left,
        // the commit branch runs. Two local images therefore mean two uploads, each calling this
        // method again, and then one createUrl.
        CodeImagesItemVM tempItem = null;
        for (CodeImagesItemVM fileItem : observableList) {
            if (!fileItem.path.getScheme().startsWith("http")) {
                tempItem = fileItem;
                break;
            }
        }
        if (tempItem != null) {
            WorkRepository.getInstance().uploadFile(new CodeRaw(getApplication(), tempItem.path))
                    .subscribe(new UploadRespObserver(tempItem));
        } else {
            CreateUrlReq req = new CreateUrlReq();
            req.setQtype(mCodeType);
            // Editing an existing code adds the qid from the earlier lookup.
            if (itemInfolResult != null) {
                req.setQid(itemInfolResult.getQid());
            }
            // Each image becomes a QDataItem that holds only its remote URL and ftype 1; unlike
            // the file screen, no name is set.
            List<QDataItem> dataInfo = new ArrayList<>();
            for (CodeImagesItemVM fileItem : observableList) {
                QDataItem dataItem = new QDataItem();
                dataItem.setFileurl(fileItem.path.toString());
                dataItem.setFtype(1);
                dataInfo.add(dataItem);
            }
            req.setDatainfo(dataInfo);
            WorkRepository.getInstance().createUrl(req).subscribe(new RespObserver<CreateUrlResult>() {
                @Override
                public void onSuccess(MovieBaseResp<CreateUrlResult> resp, CreateUrlResult bean) {
                    dismissDialog();
                    // A new code gets a local CreateRecord and opens CodeCreateAct; an edit only
                    // closes the screen.
                    if (itemInfolResult == null) //itemInfolResult不为空表明是修改二维码信息
                    {
                        CreateRecord createRecord = new CreateRecord(mCodeType, bean.getWeburl());
                        createRecord.setQid(bean.getQid());
                        AppDatabase.getInstance().getCreateRecordDao().insert(createRecord);
                        CodeCreateAct.goThisAct(CodeImagesVM.this, createRecord);
                    }
                    finish();//关闭此界面
                }
                @Override
                public void onError(Throwable t) {
                    dismissDialog();
                    ToastUtils.showShort("创建二维码失败，请重试!");
                }
            });
        }
    }

    /**
     * Tied to one row so that its URI can be replaced by the uploaded URL, which marks the row
     * done for the next scan.
     */
    private class UploadRespObserver extends RespObserver<UploadFileResult> {
        private CodeImagesItemVM itemVM;
        public UploadRespObserver(CodeImagesItemVM itemVM) {
            this.itemVM = itemVM;
        }
        @Override
        public void onSuccess(MovieBaseResp<UploadFileResult> resp, UploadFileResult bean) {
            super.onSuccess(resp, bean);
            itemVM.path = Uri.parse(bean.getFileurl());
            uploadFilesAndCommit();
        }
        @Override
        public void onError(Throwable t) {
            // A failure ends the chain but keeps the URLs already swapped in, so a retry resumes
            // with the remaining local images.
            dismissDialog();
            ToastUtils.showShort("创建二维码失败，请重试!");
        }
    }

    //修改二维码，二维码的id
    public void initData(int qid) {
        getQCodeInfo(qid);
    }

    /**
     * Null while creating a new code; the info lookup sets it, and it is then used to send the qid
     * and to skip the local record.
     */
    private ItemInfoResult itemInfolResult;
    //查询二维码信息
    private void getQCodeInfo(int qid) {
        showDialog();
        ItemInfoReq req = new ItemInfoReq();
        req.setQid(qid);
        WorkRepository.getInstance().itemInfo(req)
                .subscribe(new RespObserver<ItemInfoResult>() {
                    @Override
                    public void onSuccess(MovieBaseResp<ItemInfoResult> resp, ItemInfoResult bean) {
                        dismissDialog();
                        // Saved before loadData so that any later create targets this qid.
                        itemInfolResult = bean;
                        loadData(bean.getDatainfo());
                    }
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        dismissDialog();
                    }
                });
    }

    /**
     * Rows are rebuilt from the stored URLs, and any http ones are not uploaded again.
     */
    private void loadData(List<QDataItem> dataInfo) {
        for (QDataItem qDataItem : dataInfo) {
            observableList.add(new CodeImagesItemVM(this, Uri.parse(qDataItem.getFileurl())));
        }
        icAddFileVisiable.set(false);
        switchDeleOrSave();
    }

    //添加文件
    public BindingCommand btnAddFile = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only signals the view; rows are added once onActivityResult receives the picked
            // images.
            gotoFileEvent.setValue(0);
        }
    });
    /**
     * Constructed last, yet ready before any method runs, since field initializers complete during
     * construction; it receives this view model in both arguments.
     */
    public FilesToolBarVM filesToolBarVM = new FilesToolBarVM(this, this);
}
