/*
 * Drives an editor for an article whose body is a list of typed items, and turns it into a QR-code
 * page on the server. Button commands and onActivityResult only raise SingleLiveEvents. New items
 * reach the view through addItemEvent and come back as the list given to uploadArticle. Committing
 * is a loop: uploadFilesAndCommit finds the first item whose Uri is not http, uploads it, swaps in
 * the returned URL and calls itself again until none are left. It then sends createUrl with a
 * title entry followed by one entry per item. initData loads an existing code, and the stored
 * itemInfolResult makes the later commit reuse its qid.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.entity.ArticleEditItem;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.data.entity.QDataItem;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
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
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CodeArticleVM extends BaseViewModel {
    /**
     * Set by uploadArticle and walked on each pass of uploadFilesAndCommit; items are changed in
     * place as their files upload.
     */
    private ArrayList<ArticleEditItem> uploadList;
    private String title;
    /**
     * Null until getQCodeInfo succeeds. Once set, createUrl sends its qid, and success neither
     * stores a local record nor opens the result screen.
     */
    private ItemInfoResult itemInfolResult;

    /**
     * 返回
     */
    public BindingCommand backOnClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            backEvent.call();
        }
    });

    public BindingCommand genOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            gotoGenEvent.call();
        }
    });

    public BindingCommand sortOnClickCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            gotSortEvent.call();
        }
    });

    /**
     * A new text item gets type 4 and empty content; scrollBottom follows so the view can bring it
     * into sight.
     */
    public BindingCommand addText = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            ArticleEditItem addeditem = new ArticleEditItem();
            addeditem.setType(4);
            addeditem.setContent("");
            addItemEvent.setValue(addeditem);
            scrollBottom.call();
        }
    });

    public BindingCommand addAudio = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            gotoVoiceEvent.call();
        }
    });

    public BindingCommand addPic = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            gotoPicEvent.call();
        }
    });

    public BindingCommand addVideo = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            gotoVideoEvent.call();
        }
    });

    public SingleLiveEvent<ArticleEditItem> addItemEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> gotoPicEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> gotoVideoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Integer> gotoVoiceEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> gotSortEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> gotoGenEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> setTitlte = new SingleLiveEvent<>();
    public SingleLiveEvent<String> backEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<String> scrollBottom = new SingleLiveEvent<>();
    public ObservableField<Boolean> titleVisible = new ObservableField<>(false);

    public CodeArticleVM(@NonNull Application application) {
        super(application);
    }

    /**
     * The request code doubles as the item type, so requests 1, 2 and 3 give items of types 1, 2
     * and 3.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            ArticleEditItem addeditem = new ArticleEditItem();
            addeditem.setType(requestCode);
            // Requests 1 and 3 take the first Uri of a Matisse selection, while request 2 takes
            // the Uri in the intent's data.
            if (requestCode == 1) {
                addeditem.setPath(Matisse.obtainResult(data).get(0));
                addeditem.setVtime((int) MediaUtil.getMediaTime(this.getApplication(), Matisse.obtainResult(data).get(0)));
            } else if (requestCode == 2) {
                addeditem.setPath(data.getData());
                addeditem.setVtime((int) MediaUtil.getMediaTime(this.getApplication(), data.getData()));
            } else if (requestCode == 3) {
                addeditem.setPath(Matisse.obtainResult(data).get(0));
                addeditem.setVtime((int) MediaUtil.getMediaTime(this.getApplication(), Matisse.obtainResult(data).get(0)));
            }

            // The limit is 10 * 1024 * 1024 = 10,485,760 bytes; a larger file only shows a toast
            // and is never added.
            if (FileUtil.getFileSize(this.getApplication(), addeditem.getPath()) > 10 * 1024 * 1024) {
                ToastUtils.showShort(String.format("文件大小超出%sM限制", String.valueOf(10)));
                return;
            }
            addItemEvent.setValue(addeditem);
            scrollBottom.call();
        }
    }

    /**
     * 提交数据内容 生成二维码
     */
    public void uploadArticle(ArrayList<ArticleEditItem> uploadList, String title) {
        // Kept in fields because the upload chain re-enters uploadFilesAndCommit from callbacks
        // with no arguments.
        this.uploadList = uploadList;
        this.title = title;
        // The dialog stays up across the whole chain and is closed only on createUrl success or on
        // a failure.
        showDialog();
        uploadFilesAndCommit();
    }

    /**
     * 上传文件  最后提交数据
     */
    private void uploadFilesAndCommit() {
        // Each pass uploads at most one file. For example, three local items make this run four
        // times: three uploads, then one createUrl.
        ArticleEditItem needUploadItem = null;
        for (ArticleEditItem item : this.uploadList) {
            // Text items have a null path and are skipped, and any scheme starting with http,
            // https included, counts as already uploaded.
            if (item.getPath() != null && !item.getPath().getScheme().startsWith("http")) {
                needUploadItem = item;
                break;
            }
        }
        if (needUploadItem != null) {
            WorkRepository.getInstance().
                    uploadFile(new CodeRaw(this.getApplication(), needUploadItem.getPath()))
                    .subscribe(new UploadRespObserver(needUploadItem));
        } else {
            CreateUrlReq req = new CreateUrlReq();
            // Qtype 6 matches the type stored in the CreateRecord on success.
            req.setQtype(6);
            // An edited code sends its existing qid; a new code sends none.
            if (this.itemInfolResult != null) {
                req.setQid(itemInfolResult.getQid());
            }

            // The title goes first, as an entry with only its content set, so the server list is
            // the title followed by the items in list order.
            List<QDataItem> dataInfo = new ArrayList<QDataItem>();
            QDataItem title = new QDataItem();
            title.setMcontent(this.title);
            dataInfo.add(title);

            for (ArticleEditItem item : this.uploadList) {
                QDataItem qDataItem = new QDataItem();
                // By now every non-null path is a remote URL, so media entries carry that URL and
                // text entries carry their content.
                if (item.getPath() != null) {
                    qDataItem.setMcontent(item.getPath().toString());
                } else {
                    qDataItem.setMcontent(item.getContent());
                }
                qDataItem.setMtype(item.getType());
                if (item.getType() == 3) {
                    qDataItem.setMvface("");
                }
                qDataItem.setVtime(item.getVtime());
                dataInfo.add(qDataItem);
            }
            req.setDatainfo(dataInfo);

            WorkRepository.getInstance().createUrl(req).subscribe(new RespObserver<CreateUrlResult>() {
                @Override
                public void onSuccess(MovieBaseResp<CreateUrlResult> resp, CreateUrlResult result) {
                    dismissDialog();
                    // Only a new code is saved to the local database and opens CodeCreateAct with
                    // the returned web URL and qid.
                    if (itemInfolResult == null) {
                        CreateRecord record = new CreateRecord(6, result.getWeburl());
                        record.setQid(result.getQid());
                        AppDatabase.getInstance().getCreateRecordDao().insert(record);
                        CodeCreateAct.goThisAct(CodeArticleVM.this, record);
                    }
                    // Runs for both new and edited codes; for a new one it comes after the result
                    // screen is started.
                    CodeArticleVM.this.finish();
                }

                @Override
                public void onError(Throwable ex) {
                    dismissDialog();
                    ToastUtils.showShort("创建二维码失败，请重试!");
                }
            });
        }
    }

    /**
     * Starts editing an existing code; items arrive later, one by one, through addItemEvent and
     * setTitlte.
     */
    public void initData(int qid) {
        getQCodeInfo(qid);
    }

    /**
     * Reads back the layout that the commit writes: mtype 0 sets the title and every other entry
     * becomes an item.
     */
    private void loadData(List<QDataItem> dataInfo) {
        for (QDataItem item : dataInfo) {
            ArticleEditItem addeditem = new ArticleEditItem();
            addeditem.setType(item.getMtype());
            if (item.getMtype() == 0) {
                setTitlte.setValue(item.getMcontent());
            } else {
                if (item.getMtype() == 4) {
                    addeditem.setContent(item.getMcontent());
                } else {
                    // Non-text entries get their stored URL as the path, so the next commit treats
                    // them as already uploaded.
                    addeditem.setPath(Uri.parse(item.getMcontent()));
                }
                // Content is copied for every item, whatever its type.
                addeditem.setContent(item.getMcontent());
                addeditem.setVtime(item.getVtime());
                addItemEvent.setValue(addeditem);
            }
        }
    }

    private void getQCodeInfo(int qid) {
        showDialog();
        ItemInfoReq req = new ItemInfoReq();
        req.setQid(qid);
        WorkRepository.getInstance().itemInfo(req).subscribe(new RespObserver<ItemInfoResult>() {
            @Override
            public void onSuccess(MovieBaseResp<ItemInfoResult> resp, ItemInfoResult result) {
                dismissDialog();
                // Stored before loadData so that a later commit updates this qid.
                itemInfolResult = result;
                loadData(result.getDatainfo());
            }

            @Override
            public void onError(Throwable ex) {
                // The base handler runs, then the dialog closes; no items are loaded.
                super.onError(ex);
                dismissDialog();
            }
        });
    }

    /**
     * Bound to one item so the returned file URL can be written back into it before the next pass.
     */
    private class UploadRespObserver extends RespObserver<UploadFileResult> {
        private ArticleEditItem item;

        public UploadRespObserver(ArticleEditItem item) {
            this.item = item;
        }

        @Override
        public void onSuccess(MovieBaseResp<UploadFileResult> resp, UploadFileResult result) {
            super.onSuccess(resp, result);
            // Replacing the local Uri with the returned file URL lets the next pass move on to the
            // next local file.
            item.setPath(Uri.parse(result.getFileurl()));
            uploadFilesAndCommit();
        }

        @Override
        public void onError(Throwable ex) {
            // A failed upload ends the chain without calling createUrl; items uploaded earlier
            // keep their new remote paths.
            dismissDialog();
            ToastUtils.showShort("创建二维码失败，请重试!");
        }
    }
}
