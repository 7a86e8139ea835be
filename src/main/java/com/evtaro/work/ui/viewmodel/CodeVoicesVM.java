/*
 * Manages a list of audio entries and turns them into a code through the remote service. Entries
 * arrive from picker or recorder results or, when editing, from an item fetched by qid. The
 * toolbar's right action deletes the checked entries when any are checked and otherwise generates
 * the code. Generation uploads local entries one at a time, swapping each row's Uri for the
 * returned URL, and once every entry is remote it sends one create request. A new code is stored
 * in the local database and opened, and the screen then finishes; itemInfolResult, set only by the
 * fetch, marks edit mode.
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
import com.evtaro.work.utils.MediaUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CodeVoicesVM extends BaseViewModel implements FilesToolBarVM.RightOnClick {
    public static final int REQ_CODE_AUDIO = 1001;
    /**
     * Both request codes are handled the same way in onActivityResult.
     */
    public static final int REQ_CODE_RC_AUDIO = 1002;

    public ObservableField<String> contentText = new ObservableField<>("");
    public ObservableField<Boolean> icAddFileVisiable = new ObservableField<>(true);
    public ObservableList<CodeVoicesItemVM> observableList = new ObservableArrayList<>();
    public ItemBinding<CodeVoicesItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.work_liner_voice);
    /**
     * Sent as the code type in the create request and stored in any new record; setCodeType
     * overrides it.
     */
    private int mCodeType = 3;
    public SingleLiveEvent<Integer> gotoFileEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Uri> openFileEvent = new SingleLiveEvent<>();

    /**
     * Non-null only after getQCodeInfo succeeds; then the create request carries its qid and no
     * new record is stored.
     */
    private ItemInfoResult itemInfolResult;

    public BindingCommand createOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            createQcode();
        }
    });

    public BindingCommand btnAddFile = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            gotoFileEvent.setValue(0);
        }
    });

    public BindingCommand btnAddNewFile = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            gotoFileEvent.setValue(1);
        }
    });

    public FilesToolBarVM filesToolBarVM = new FilesToolBarVM(this,this);

    public CodeVoicesVM(@NonNull Application application) {
        super(application);
    }

    public void setCodeType(int codeType) {
        this.mCodeType = codeType;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled results and results without data add nothing.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQ_CODE_AUDIO) {
                addItem(data.getData());
            }else if (requestCode == REQ_CODE_RC_AUDIO) {
                addItem(data.getData());
            }
        }
    }

    public void addItem(Uri path) {
        if(path==null)return;
        // The limit is 10 * 1024 * 1024 = 10485760 bytes; a larger file is only reported and is
        // not added.
        if (FileUtil.getFileSize(getApplication(), path) > 10L * 1024 * 1024) {
            ToastUtils.showShort(String.format("文件大小超出%sM限制", String.valueOf(10L)));
        } else {
            observableList.add(new CodeVoicesItemVM(this,path,(int) MediaUtil.getMediaTime(getApplication(),path)));
        }
        // Hidden here and then recomputed by switchDeleOrSave, which shows the add icon again if
        // the list is still empty, for example after a first file that was too large.
        icAddFileVisiable.set(false);
        switchDeleOrSave();
    }

    /**
     * For an empty list the add icon shows and the right action hides. Otherwise the action reads
     * delete while any row is checked and generate when none is.
     */
    public void switchDeleOrSave() {
        if (observableList.isEmpty()) {
            filesToolBarVM.rightTextVisible.set(false);
            icAddFileVisiable.set(true);
        } else {
            icAddFileVisiable.set(false);
            if (showDelete()) {
                filesToolBarVM.rightText.set(getApplication().getString(R.string.work_delete));
            } else {
                filesToolBarVM.rightText.set(getApplication().getString(R.string.work_gen_code));
            }
            filesToolBarVM.rightTextVisible.set(true);
        }
    }

    public void itemOnClickCommand(Uri path) {
        openFileEvent.setValue(path);
    }

    private boolean showDelete() {
        for (CodeVoicesItemVM vm : observableList) {
            if (vm.check.get()) return true;
        }
        return false;
    }

    public void rightOnClick() {
        if (showDelete()) {
            delteFiles();
        } else {
            // createOnClick only starts the asynchronous upload chain, so the toolbar below is
            // recomputed at once, before any request has answered.
            createOnClick.execute();
        }
        switchDeleOrSave();
    }

    private void delteFiles() {
        // Checked rows are collected first and removed in a second pass, so the list is not
        // changed while it is being iterated.
        List<CodeVoicesItemVM> list = new ArrayList<>();
        for (CodeVoicesItemVM vm : observableList) {
            if (vm.check.get()) {
                list.add(vm);
            }
        }
        for (CodeVoicesItemVM vm : list) {
            observableList.remove(vm);
        }
    }

    @Override
    public void onRightClick() {
        rightOnClick();
    }

    private void createQcode(){
        showDialog();
        uploadFilesAndCommit();
    }

    /**
     * Works as a chain: each call uploads at most one entry, and the upload observer calls back in
     * here until no local entry is left.
     */
    private void uploadFilesAndCommit(){
        CodeVoicesItemVM itemVM=null;
        for(CodeVoicesItemVM vm:observableList){
            // Any scheme starting with http, https included, counts as already uploaded. With a
            // content Uri and an https URL in the list, only the first is uploaded, and the next
            // pass finds none and builds the request.
            if(!vm.path.getScheme().startsWith("http")){
                itemVM=vm;
                break;
            }
        }
        if(itemVM!=null){
            WorkRepository.getInstance().uploadFile(new CodeRaw(getApplication(),itemVM.path)).subscribe(new UploadRespObserver(itemVM));
            return;
        }
        // Reached only when every entry is remote, so each fileurl sent below is an uploaded URL.
        CreateUrlReq req=new CreateUrlReq();
        req.setQtype(mCodeType);
        if(itemInfolResult!=null){
            req.setQid(itemInfolResult.getQid());
        }
        List<QDataItem> dataItems=new ArrayList<>();
        QDataItem dataItem;
        for(CodeVoicesItemVM vm:observableList){
            dataItem=new QDataItem();
            dataItem.setFileurl(vm.path.toString());
            // Each entry is sent with file type 1 and its stored length as vtime.
            dataItem.setFtype(1);
            dataItem.setVtime(vm.length);
            dataItems.add(dataItem);
        }
        req.setDatainfo(dataItems);
        WorkRepository.getInstance().createUrl(req) .subscribe(new RespObserver<CreateUrlResult>() {
            @Override
            public void onSuccess(MovieBaseResp<CreateUrlResult> resp, CreateUrlResult result) {
                dismissDialog();
                // Only a newly created code gets a local record and opens the result screen; an
                // edit just finishes.
                if(itemInfolResult==null) {
                    CreateRecord record = new CreateRecord(mCodeType, result.getWeburl());
                    record.setQid(result.getQid());
                    AppDatabase.getInstance().getCreateRecordDao().insert(record);
                    CodeCreateAct.goThisAct(CodeVoicesVM.this, record);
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

    /**
     * Carries the row being uploaded so the returned URL can be written back into it.
     */
    private class UploadRespObserver extends RespObserver<UploadFileResult> {
        private CodeVoicesItemVM itemVM;
        public UploadRespObserver(CodeVoicesItemVM itemVM) {
            this.itemVM = itemVM;
        }

        @Override
        public void onSuccess(MovieBaseResp<UploadFileResult> resp, UploadFileResult result) {
            super.onSuccess(resp, result);
            // Writing the URL into the row makes the next pass skip it. Rows uploaded before a
            // failure keep their URLs, so a retry uploads only what is still local.
            itemVM.path= Uri.parse(result.getFileurl());
            uploadFilesAndCommit();
        }

        @Override
        public void onError(Throwable e) {
            // A failed upload ends the chain and closes the dialog, and no create request is sent.
            dismissDialog();
            ToastUtils.showShort("创建二维码失败，请重试!");
        }
    }

    /**
     * Puts the screen in edit mode for an existing code by loading its entries.
     */
    public void initData(int qid){
        getQCodeInfo(qid);
    }

    private void getQCodeInfo(int qid){
        showDialog();
        ItemInfoReq req=new ItemInfoReq();
        req.setQid(qid);
        WorkRepository.getInstance().itemInfo(req).subscribe(new RespObserver<ItemInfoResult>() {
            @Override
            public void onSuccess(MovieBaseResp<ItemInfoResult> resp, ItemInfoResult result) {
                dismissDialog();
                // Kept so that a later generate sends this qid instead of storing a new record.
                itemInfolResult=result;
                loadData(result.getDatainfo());
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
            }
        });
    }

    /**
     * Fetched entries are added after any already in the list, and those with http URLs are
     * skipped by the upload step.
     */
    private void loadData(List<QDataItem> items){
        for(QDataItem item:items){
            observableList.add(new CodeVoicesItemVM(this, Uri.parse(item.getFileurl()),item.getVtime()));
        }
        icAddFileVisiable.set(false);
        switchDeleOrSave();
    }
}
