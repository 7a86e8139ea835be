/*
 * Holds the state of a screen that collects txt, pdf, doc and docx files and turns them into a
 * code record on the server. Files arrive through onActivityResult or, when editing, from
 * getQCodeInfo via loadData, and each becomes a CodeFilesItemVM in observableList.
 * switchDeleOrSave keeps the add button and the toolbar's right label in step with the list and
 * its checked rows. The right action deletes checked rows if there are any; otherwise it uploads
 * each local file in turn and then posts all remote URLs in one createUrl request. itemInfolResult
 * is set only by a successful info lookup, and it decides whether success saves a new record or
 * just closes the screen.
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
import com.evtaro.work.utils.FileFromProviderUtil;
import com.evtaro.work.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CodeFilesVM extends BaseViewModel implements FilesToolBarVM.RightOnClick {
    public ObservableField<String> contentText = new ObservableField<>("");
    /**
     * Bound to the add-file button; it is true only while the list is empty, which
     * switchDeleOrSave restores after every change.
     */
    public ObservableField<Boolean> icAddFileVisiable = new ObservableField<>(true);
    public ObservableList<CodeFilesItemVM> observableList = new ObservableArrayList<>();
    /**
     * Each row inflates work_liner_file and receives its CodeFilesItemVM through the viewModel
     * binding variable.
     */
    public ItemBinding<CodeFilesItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.work_liner_file);
    /**
     * Sent as qtype in createUrl and stored in the new CreateRecord; setCodeType replaces this
     * default of 5.
     */
    private int mCodeType = 5;
    //跳转
    public SingleLiveEvent<Boolean> gotoFileEvent = new SingleLiveEvent<>();
    /**
     * Request code the file picker result must carry; onActivityResult ignores any other code.
     */
    public static final int REQ_CODE_FILE = 1001;

    public CodeFilesVM(@NonNull Application application) {
        super(application);

    }

    public void setCodeType(int codeType) {
        this.mCodeType = codeType;
    }

    /**
     * Fired after rows are added or deleted, so observers learn that the list content changed.
     */
    public SingleLiveEvent<Boolean> listChangeEvent = new SingleLiveEvent<>();


    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {
                case REQ_CODE_FILE:
                    Uri uri = data.getData();
                    // This name-based path is used only to pick an icon by extension; the File
                    // built below supplies the display name.
                    String path = FileFromProviderUtil.getRealPathFromUriName(this.getApplication(), uri);
                    int icon = getIconForPath(this, path);
                    // An unsupported extension stops here, leaving the list and toolbar untouched.
                    if (icon == -1) {
                        ToastUtils.showShort("不支持的文件");
                        return;
                    }
                    File file = new File(FileFromProviderUtil.getRealPathFromUri(getApplication(), uri));
                    // Empty files are rejected before the size limit is checked.
                    if (FileUtil.getFileSize(this.getApplication(), uri) == 0) {
                        ToastUtils.showShort("文件大小为0");
                        return;
                    }
                    // 10485760 bytes is 10 × 1024 × 1024, so the message reads as a 10 M limit; an
                    // oversized file is not added, yet the steps below still run.
                    if (FileUtil.getFileSize(this.getApplication(), uri) > 10485760L) {
                        ToastUtils.showShort(String.format("文件大小超出%sM限制", String.valueOf(10485760L / (1024 * 1024))));
                    } else {
                        observableList.add(new CodeFilesItemVM(this, icon, uri, file.getName()));
                    }
                    listChangeEvent.call();
                    // The flag is cleared first and switchDeleOrSave runs after it, so if the list
                    // is still empty, for example because the only chosen file was too large, the
                    // add button comes back.
                    icAddFileVisiable.set(false);
                    switchDeleOrSave();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Relabels the toolbar: hidden for an empty list, the delete label while any row is checked,
     * otherwise the create label.
     */
    private void switchDeleOrSave() {
        if (observableList.isEmpty()) {
            filesToolBarVM.rightTextVisible.set(false);
            icAddFileVisiable.set(true);
        } else {
            icAddFileVisiable.set(false);
            if (showDelete()) {
                filesToolBarVM.rightText.set(this.getApplication().getString(R.string.work_delete));
            } else {
                filesToolBarVM.rightText.set(this.getApplication().getString(R.string.work_code_create));
            }
            filesToolBarVM.rightTextVisible.set(true);
        }
    }

    /**
     * Public hook that only re-runs switchDeleOrSave, so the toolbar label can follow a change in
     * checked rows.
     */
    public void itemOnClickCommand() {
        switchDeleOrSave();
    }

    /**
     * Returns true at the first checked row; an empty list gives false.
     */
    private boolean showDelete() {
        for (CodeFilesItemVM itemVM : observableList) {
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
     * Deleting and creating share one toolbar button. After a delete no checked rows remain, so
     * the trailing switchDeleOrSave turns the label back to create.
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
     * Checked rows are collected first and removed afterwards, because removing from
     * observableList inside its own for-each loop would throw ConcurrentModificationException.
     */
    private void delteFiles() {
        List<CodeFilesItemVM> tempList = new ArrayList<>();
        for (CodeFilesItemVM itemVM : observableList) {
            if (itemVM.check.get()) {
                tempList.add(itemVM);
            }
        }
        for (CodeFilesItemVM itemVM : tempList) {
            observableList.remove(itemVM);
        }
        listChangeEvent.call();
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
       // The dialog opened here stays up across the whole upload chain and is dismissed only on
       // the final createUrl result or on the first error.
       showDialog();
       uploadFilesAndCommit();
    }

    /**
     * 文件上传后，在提交数据
     */
    private void uploadFilesAndCommit() {
        // Any row whose URI scheme does not start with http counts as still local. With three
        // picked files this method runs four times: three uploads, each followed by a call back
        // from UploadRespObserver, then the commit branch.
        CodeFilesItemVM tempItem = null;
        for (CodeFilesItemVM fileItem : observableList) {
            if (!fileItem.path.getScheme().startsWith("http")) {
                tempItem = fileItem;
                break;
            }
        }
        if (tempItem != null) {
            WorkRepository.getInstance().uploadFile(new CodeRaw(getApplication(), tempItem.path))
                    .subscribe(new UploadRespObserver(tempItem));
        } else {
            // Reached only when every row already points at an http URL, so the request carries
            // remote locations only.
            CreateUrlReq req = new CreateUrlReq();
            req.setQtype(mCodeType);
            // A non-null itemInfolResult means an existing code is being edited, so its qid goes
            // into the request.
            if (itemInfolResult != null) {
                req.setQid(itemInfolResult.getQid());
            }
            List<QDataItem> dataInfo = new ArrayList<>();
            for (CodeFilesItemVM fileItem : observableList) {
                QDataItem dataItem = new QDataItem();
                dataItem.setFileurl(fileItem.path.toString());
                dataItem.setFname(fileItem.text.get());
                dataItem.setFtype(1);
                dataInfo.add(dataItem);
            }
            req.setDatainfo(dataInfo);
            WorkRepository.getInstance().createUrl(req)
                    .subscribe(new RespObserver<CreateUrlResult>() {
                @Override
                public void onSuccess(MovieBaseResp<CreateUrlResult> resp, CreateUrlResult bean) {
                    dismissDialog();
                    // For a new code, the returned qid and weburl are saved in the local
                    // CreateRecord table and CodeCreateAct opens; when editing, the screen only
                    // closes.
                    if (itemInfolResult == null) //itemInfolResult不为空表明是修改二维码信息
                    {
                        CreateRecord createRecord = new CreateRecord(mCodeType, bean.getWeburl());
                        createRecord.setQid(bean.getQid());
                        AppDatabase.getInstance().getCreateRecordDao().insert(createRecord);
                        CodeCreateAct.goThisAct(CodeFilesVM.this, createRecord);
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
     * Remembers which row was uploaded so the reply can swap that row's local URI for the server
     * URL, which takes the row out of the next scan.
     */
    private class UploadRespObserver extends RespObserver<UploadFileResult> {
        private CodeFilesItemVM codeFilesItemVM;
        public UploadRespObserver(CodeFilesItemVM codeFilesItemVM) {
            this.codeFilesItemVM = codeFilesItemVM;
        }
        @Override
        public void onSuccess(MovieBaseResp<UploadFileResult> resp, UploadFileResult bean) {
            super.onSuccess(resp, bean);
            codeFilesItemVM.path = Uri.parse(bean.getFileurl());
            // Calling the scan again from here chains the uploads strictly one after another.
            uploadFilesAndCommit();
        }
        @Override
        public void onError(Throwable t) {
            // A failed upload ends the chain. Rows already uploaded keep their remote URLs, so a
            // retry uploads only what is left.
            dismissDialog();
            ToastUtils.showShort("创建二维码失败，请重试!");
        }
    }

    /**
     * Maps a path to an icon by extension and returns -1 for anything else. The length check
     * demands at least one character before the extension: 'a.txt' (length 5) gets ic_txt, '.txt'
     * alone gives -1, and '.docx' needs a length above 5, as in 'a.docx'.
     */
    public static int getIconForPath(BaseViewModel baseViewModel, String path) {
        int resId = -1;
        if (path.endsWith(".txt") && path.length() > 4) {
            resId = R.drawable.ic_txt;
        } else if (path.endsWith(".pdf") && path.length() > 4) {
            resId = R.drawable.ic_pdf;
        } else if (path.endsWith(".doc") && path.length() > 4) {
            resId = R.drawable.ic_word;
        } else if (path.endsWith(".docx") && path.length() > 5) {
            resId = R.drawable.ic_word;
        }
        return resId;
    }

    //修改二维码，二维码的id
    public void initData(int qid) {
        getQCodeInfo(qid);
    }

    /**
     * Stays null for a new code. Once a lookup succeeds it is set, and from then on the create
     * flow sends its qid and skips the local record.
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
                        // Stored before loadData so that any later create carries the existing
                        // qid.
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
     * Rows are rebuilt from the stored URLs, and any http ones skip the upload on the next create.
     * The icon comes from the file URL and is -1 for an unknown extension.
     */
    private void loadData(List<QDataItem> dataInfo) {
        for (QDataItem qDataItem : dataInfo) {
            observableList.add(new CodeFilesItemVM(this, getIconForPath(this, qDataItem.getFileurl()), Uri.parse(qDataItem.getFileurl()), qDataItem.getFname()));
        }
        listChangeEvent.call();
        icAddFileVisiable.set(false);
        switchDeleOrSave();
    }

    //添加文件
    public BindingCommand btnAddFile = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Only signals through gotoFileEvent; nothing is added until onActivityResult runs.
            gotoFileEvent.call();
        }
    });
    /**
     * Declared last, but field initializers finish during construction, so every method that
     * touches it sees it set; it gets this view model in both arguments, the second as the
     * RightOnClick implementation.
     */
    public FilesToolBarVM filesToolBarVM = new FilesToolBarVM(this, this);
}
