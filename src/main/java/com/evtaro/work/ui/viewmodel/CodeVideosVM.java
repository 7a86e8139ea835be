/*
 * Collects picked videos and turns them into a QR code, either a new one or an update of an
 * existing one. Picker results arrive through `onActivityResult`, and files over 10 MB are dropped
 * with a toast. The toolbar's right button reads Delete while any row is checked, and otherwise
 * generates the code. Generating uploads local files one at a time: each pass finds the first row
 * whose scheme does not start with "http", uploads it, swaps in the returned URL and calls itself
 * again. Once no local file is left, every URL is sent to `createUrl`. When `initData(qid)` has
 * loaded `itemInfolResult`, the request carries that qid and no local record is written.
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

public class CodeVideosVM extends BaseViewModel implements FilesToolBarVM.RightOnClick {
    /**
     * Only picker results carrying this request code are added to the list.
     */
    public static final int REQ_CODE_VIDEO = 1001;
    public FilesToolBarVM filesToolBarVM;

    public ObservableField<String> contentText = new ObservableField<>("");
    public ObservableField<Boolean> icAddFileVisiable = new ObservableField<>(true);
    private int mCodeType = 3;

    public ObservableList<CodeVideosItemVM> observableList = new ObservableArrayList<>();
    public ItemBinding<CodeVideosItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.work_liner_video);
    public SingleLiveEvent<Integer> gotoFileEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Uri> gotoPlayent = new SingleLiveEvent<>();
    private ItemInfoResult itemInfolResult;

    public CodeVideosVM(@NonNull Application application) {
        super(application);
        filesToolBarVM = new FilesToolBarVM(this, this);
    }

    public void setCodeType(int codeType) {
        this.mCodeType = codeType;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQ_CODE_VIDEO) {
                addItem(Matisse.obtainResult(data));
            }
        }
    }

    /**
     * 每个文件大小不能超过10M
     */
    public void addItem(List<Uri> files) {
        if (files == null || files.isEmpty()) {
            return;
        }
        final int size = files.size();
        // 10 × 1024 × 1024 = 10,485,760 bytes. The comparison is strict, so a file of exactly that
        // size is accepted.
        long maxSize = 10 * 1024 * 1024L;
        List<Uri> toobig = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            Uri file = files.get(i);
            if (FileUtil.getFileSize(getApplication(), file) > maxSize) {
                toobig.add(file);
            } else {
                observableList.add(new CodeVideosItemVM(this, file));
            }
        }
        if (!toobig.isEmpty()) {
            // A single toast is shown however many files were rejected.
            ToastUtils.showShort(String.format("文件大小超出%sM限制", String.valueOf(10L)));
        }
        // Hidden even if every file was rejected; the following `switchDeleOrSave` shows it again
        // when the list is still empty.
        icAddFileVisiable.set(false);
        switchDeleOrSave();
    }

    public void switchDeleOrSave() {
        // An empty list shows the add button and hides the right toolbar text; otherwise the label
        // depends on whether any row is checked.
        if (!observableList.isEmpty()) {
            icAddFileVisiable.set(false);
            if (showDelete()) {
                filesToolBarVM.rightText.set(getApplication().getString(R.string.work_delete));
            } else {
                filesToolBarVM.rightText.set(getApplication().getString(R.string.work_gen_code));
            }
            filesToolBarVM.rightTextVisible.set(true);
        } else {
            icAddFileVisiable.set(true);
            filesToolBarVM.rightTextVisible.set(false);
        }
    }

    public BindingCommand createOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            createQcode();
        }
    });

    public BindingCommand btnAddFile = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoFileEvent.setValue(0);
        }
    });

    public void itemOnClickCommand() {
        switchDeleOrSave();
    }

    /**
     * Stops at the first checked row, because one is enough to switch the toolbar into delete
     * mode.
     */
    private boolean showDelete() {
        boolean showDel = false;
        for (CodeVideosItemVM itemVM : observableList) {
            if (itemVM.check.get()) {
                showDel = true;
                break;
            }
        }
        return showDel;
    }


    /**
     * The toolbar is refreshed after either action, so deleting the last rows brings back the add
     * button.
     */
    public void rightOnClick() {
        if (showDelete()) {
            delteFiles();
        } else {
            createOnClick.execute();
        }
        switchDeleOrSave();
    }

    private void delteFiles() {
        // Rows are collected first and removed afterwards, because removing while iterating the
        // same list would throw `ConcurrentModificationException`.
        List<CodeVideosItemVM> deleFiles = new ArrayList<>();
        for (CodeVideosItemVM itemVM : observableList) {
            if (itemVM.check.get()) {
                deleFiles.add(itemVM);
            }
        }
        for (CodeVideosItemVM filesVM : deleFiles) {
            observableList.remove(filesVM);
        }
    }

    @Override
    public void onRightClick() {
        rightOnClick();
    }

    public void playItemOnClickCommand(Uri path) {
        gotoPlayent.setValue(path);
    }

    private void createQcode() {
        showDialog();
        uploadFilesAndCommit();
    }

    private void uploadFilesAndCommit() {
        CodeVideosItemVM fileUploadItem = null;
        for (CodeVideosItemVM item : observableList) {
            // Rows already holding an http or https URL are skipped. A failed upload leaves the
            // earlier rows converted, so retrying uploads only what remains.
            if (!item.path.getScheme().startsWith("http")) {
                fileUploadItem = item;
                break;
            }
        }
        if (fileUploadItem != null) {
            // With three local files this makes three sequential uploads and then one `createUrl`
            // call.
            WorkRepository.getInstance().uploadFile(new CodeRaw(getApplication(), fileUploadItem.path))
                    .subscribe(new UploadRespObserver(fileUploadItem));
        } else {
            CreateUrlReq req = new CreateUrlReq();
            req.setQtype(mCodeType);
            // Present only after `getQCodeInfo` has succeeded; it makes the server update that
            // entry.
            if (itemInfolResult != null) {
                req.setQid(itemInfolResult.getQid());
            }
            List<QDataItem> data = new ArrayList<>();
            for (CodeVideosItemVM item : observableList) {
                QDataItem dataItem = new QDataItem();
                dataItem.setFileurl(item.path.toString());
                // Every entry is sent with ftype 1 and an empty mvface.
                dataItem.setFtype(1);
                dataItem.setMvface("");
                data.add(dataItem);
            }
            req.setDatainfo(data);
            WorkRepository.getInstance().createUrl(req).subscribe(new RespObserver<CreateUrlResult>() {
                @Override
                public void onSuccess(MovieBaseResp<CreateUrlResult> resp, CreateUrlResult result) {
                    dismissDialog();
                    // Only new codes are recorded locally and open the result screen, but both
                    // cases close this screen.
                    if (itemInfolResult == null) {
                        CreateRecord record = new CreateRecord(mCodeType, result.getWeburl());
                        record.setQid(result.getQid());
                        AppDatabase.getInstance().getCreateRecordDao().insert(record);
                        CodeCreateAct.goThisAct(CodeVideosVM.this, record);
                    }
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    dismissDialog();
                    ToastUtils.showShort("创建二维码失败，请重试!");
                }
            });
        }
    }

    public void initData(int qid) {
        getQCodeInfo(qid);
    }


    private void loadData(List<QDataItem> data) {
        for (QDataItem item : data) {
            observableList.add(new CodeVideosItemVM(this, Uri.parse(item.getFileurl())));
        }
        icAddFileVisiable.set(false);
        switchDeleOrSave();
    }

    private void getQCodeInfo(int qid) {
        showDialog();
        ItemInfoReq req = new ItemInfoReq();
        req.setQid(qid);
        WorkRepository.getInstance().itemInfo(req)
                .subscribe(new RespObserver<ItemInfoResult>() {
                    @Override
                    public void onSuccess(MovieBaseResp<ItemInfoResult> resp, ItemInfoResult result) {
                        dismissDialog();
                        // Kept so later commits include the qid and skip the local record.
                        itemInfolResult = result;
                        loadData(itemInfolResult.getDatainfo());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissDialog();
                    }
                });
    }

    /**
     * An inner class so that each completed upload can continue the chain through
     * `uploadFilesAndCommit`.
     */
    private class UploadRespObserver extends RespObserver<UploadFileResult> {
        private CodeVideosItemVM itemVM;

        public UploadRespObserver(CodeVideosItemVM itemVM) {
            this.itemVM = itemVM;
        }

        @Override
        public void onSuccess(MovieBaseResp<UploadFileResult> resp, UploadFileResult result) {
            super.onSuccess(resp, result);
            // Replacing the path makes the next pass skip this row.
            itemVM.path = Uri.parse(result.getFileurl());
            uploadFilesAndCommit();
        }

        @Override
        public void onError(Throwable e) {
            // The chain stops here, so no `createUrl` request is sent.
            dismissDialog();
            ToastUtils.showShort("创建二维码失败，请重试!");
        }
    }

}
