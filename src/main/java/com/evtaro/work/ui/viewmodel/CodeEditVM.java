/*
 * Backs the screen that shows one saved code record: initData reads a CreateRecord from the
 * launching Intent, shows its content text and a QR bitmap, and, when the record has a non-zero
 * qid, fetches server details that fill in the password, the last-time value and, for type 4, the
 * text. The bitmap is read from the record's file, or generated on a background thread when that
 * file cannot be decoded. Editing the content first needs a valid HiVip status; without it the
 * user goes to the VIP payment route, and with it the editor for the record's type opens, but only
 * once the server details have arrived. The share and save clicks only fire events for the view,
 * while saveQCodeToAlbum writes the current bitmap and a banner ad can be loaded into a container
 * and released in onDestroy. initData must run before onResume and the click handlers, which read
 * mCreateRecord.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.evtaro.base.DirManager;
import com.evtaro.base.data.Injection;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.base.global.SPKeyGlobal;
import com.evtaro.base.ui.viewmodel.ToolBarVM;
import com.evtaro.base.utils.FileUtils;
import com.evtaro.base.utils.SystemUtil;
import com.evtaro.work.R;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.work.data.remote.req.ItemInfoReq;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.evtaro.work.ui.activity.CodeArticleAct;
import com.evtaro.work.ui.activity.CodeCreateAct;
import com.evtaro.work.ui.activity.CodeFileAct;
import com.evtaro.work.ui.activity.CodeImagesAct;
import com.evtaro.work.ui.activity.CodeTextAct;
import com.evtaro.work.ui.activity.CodeVideosAct;
import com.evtaro.work.ui.activity.CodeVoicesAct;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class CodeEditVM extends BaseViewModel {

    /**
     * The first banner ad delivered to loadAd, kept so onDestroy can release it; a later load
     * replaces it.
     */
    private TTNativeExpressAd mTTAd;
    /**
     * Decoded from the record's file path, or created by ToolColorVM.createQRCode on a background
     * thread when decoding returns null.
     */
    private Bitmap customBitmap;
    /**
     * Set from the Intent extra "content" in initData; onResume, editClick and gotoTypeEdit read
     * it.
     */
    public CreateRecord mCreateRecord;
    /**
     * Server details for the record's qid; null until getQCodeInfo succeeds, and copyPwdClick,
     * setLasttimeText and gotoTypeEdit depend on it.
     */
    private ItemInfoResult itemInfolResult;


    public ObservableField<String> contentText = new ObservableField<>();
    public ObservableField<Bitmap> codeIv = new ObservableField<>();
    /**
     * Its codeContent mirrors contentText so a generated QR code encodes the shown text.
     */
    public CodeInfo codeInfo = new CodeInfo();


    public SingleLiveEvent<Void> shareEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Void> saveEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showMenuDlgEvent = new SingleLiveEvent<>();
    /**
     * Carries the server's lasttime value to the view once item details load.
     */
    public SingleLiveEvent<Integer> setLasttimeTextEvent = new SingleLiveEvent<>();

    /**
     * These three flags are set in initData from whether the record has a qid, and showIvHiVip is
     * refreshed again in onResume.
     */
    public ObservableField<Boolean> showIvSetSessionDate = new ObservableField<>(true);
    public ObservableField<Boolean> showIvHiVip = new ObservableField<>(true);
    public ObservableField<Boolean> editEnable = new ObservableField<>(true);

    public ObservableField<String> pwdText = new ObservableField<>("");
    /**
     * Turns true only when the server returns a non-empty password string.
     */
    public ObservableField<Boolean> showPwdText = new ObservableField<>(false);


    //点击事件
    public BindingCommand infoLayoutClick;
    public BindingCommand showMenuClick;
    public BindingCommand copyPwdClick;
    public BindingCommand shareClick;
    public BindingCommand saveClick;
    public BindingCommand editClick;
    public BindingCommand editContentClick;


    public CodeEditVM(@NonNull Application application) {
        super(application);
        infoLayoutClick = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Hands the current content text to the scan-result screen.
                ScanCodeVM.goResultAct(CodeEditVM.this, contentText.get());
            }
        });
        showMenuClick = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                showMenuDlgEvent.setValue(false);
            }
        });
        copyPwdClick = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {//复制文本
                // Any exception, such as itemInfolResult still being null before the fetch ends,
                // is caught and ignored, so the click does nothing and shows no toast.
                try {
                    ClipboardManager clip = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                    clip.setPrimaryClip(ClipData.newPlainText("Label", itemInfolResult.getPwdstr()));
                    ToastUtils.showShort(R.string.work_copy_clipboard);
                } catch (Exception e) {
                }

            }
        });
        shareClick = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                shareEvent.call();
            }
        });
        saveClick = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                saveEvent.call();
            }
        });
        editClick = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                CodeCreateAct.goThisAct(CodeEditVM.this, mCreateRecord);
            }
        });
        editContentClick = new BindingCommand<>(new BindingAction() {
            @Override
            public void call() {
                // Without a valid HiVip status the user is routed to the VIP payment page with the
                // HiVip option shown, and no editor opens.
                if (!Injection.getUserRepository().isHiVipValid()) {
                    ARouter.getInstance().build("/user/VipPay")
                            .withBoolean("show_hivip", true)
                            .navigation();
                    return;
                }
                gotoTypeEdit();
            }
        });
        // Created after the commands; initData later sets its title.
        toolBarVM = new ToolBarVM(this);
    }

    public ToolBarVM toolBarVM;

    public void initData(Intent intent) {
        if (intent != null) {
            Bundle data = intent.getExtras();
            if (data != null) {
                // The extras must hold a CreateRecord under "content"; the next lines use it
                // without a null check.
                mCreateRecord = (CreateRecord) data.getSerializable("content");
                contentText.set(mCreateRecord.getContent());
                codeInfo.codeContent = contentText.get();
                // decodeFile returns null when the file is missing or not an image, which selects
                // the generating branch below.
                customBitmap = BitmapFactory.decodeFile(getCodeFilePath(mCreateRecord));
                if (customBitmap == null) {
                    // QR generation runs off the main thread and the result is published through
                    // the observable field when done.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            customBitmap = ToolColorVM.createQRCode(codeInfo);
                            codeIv.set(customBitmap);
                        }
                    }).start();
                } else {
                    codeIv.set(customBitmap);
                }

                toolBarVM.titleText.set(getApplication().getString(R.string.work_create_record));
                // A non-zero qid marks a server-backed record, so details are fetched and the
                // HiVip icon reflects the current status; a zero qid keeps the screen read-only
                // with no date or HiVip icons.
                if(mCreateRecord.getQid()!=0){
                    getQCodeInfo(mCreateRecord.getQid());
                    editEnable.set(true);
                    showIvHiVip.set(!Injection.getUserRepository().isHiVipValid());

                }else{
                    showIvSetSessionDate.set(false);
                    editEnable.set(false);
                    showIvHiVip.set(false);
                }
            }
        }
    }


    /**
     * Fetches the server item for qId behind a progress dialog, which is dismissed in onComplete or
     * onError.
     */
    private void getQCodeInfo(int qId) {
        showDialog();
        ItemInfoReq req = new ItemInfoReq();
        req.setQid(qId);
        WorkRepository.getInstance().itemInfo(req).subscribe(new RespObserver<ItemInfoResult>() {

            @Override
            public void onSuccess(MovieBaseResp<ItemInfoResult> baseResp, ItemInfoResult result) {
                super.onSuccess(baseResp, result);
                itemInfolResult = result;
                setLasttimeText();
                // For type 4 the shown text is replaced by the first datainfo entry's text.
                if(result.getQtype()==4){
                    contentText.set(result.getDatainfo().get(0).getTxtstr());
                }
                if(!TextUtils.isEmpty(result.getPwdstr())){
                    showPwdText.set(true);
                    pwdText.set(result.getPwdstr());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
            }

            @Override
            public void onComplete() {
                super.onComplete();
                dismissDialog();
            }
        });
    }

    private void setLasttimeText() {
        // The view receives the lasttime value through this event rather than by binding.
        setLasttimeTextEvent.setValue(itemInfolResult.getLasttime());
    }
    /**
     * Each record's code image lives under the code directory, named after the record's time
     * value.
     */
    public static String getCodeFilePath(CreateRecord data) {
        return DirManager.getCodePath(String.valueOf(data.getTime()));
    }

    /**
     * Type codes 1 to 6 map to the image, voice, video, text, file and article editors; other
     * types do nothing. Nothing happens either until itemInfolResult is loaded.
     */
    private void gotoTypeEdit() {
        if (itemInfolResult == null)
            return;
        switch (mCreateRecord.getType()) {
            case 1:
                CodeImagesAct.goThisAct(this, itemInfolResult.getQid());
                break;
            case 2:
                CodeVoicesAct.goThisAct(this, itemInfolResult.getQid());
                break;
            case 3:
                CodeVideosAct.goThisAct(this, itemInfolResult.getQid());
                break;
            case 4:
                CodeTextAct.goThisAct(this, itemInfolResult);
                break;
            case 5:
                CodeFileAct.goThisAct(this, itemInfolResult.getQid());
                break;
            case 6:
                CodeArticleAct.goThisAct(this, itemInfolResult.getQid());
                break;
            default:
                break;
        }
    }


    public void saveQCodeToAlbum() {
        // A millisecond timestamp names the file, so repeated saves do not overwrite each other.
        String fileName = System.currentTimeMillis() + ".png";
        String filePath = DirManager.getMakeDir(getApplication()) + fileName;
        FileUtils.saveBitmapToLocal(codeIv.get(), filePath);
        // The media-scan broadcast lets the gallery list the new file.
        getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                Uri.parse("file://" + filePath)));
        ToastUtils.showShort(R.string.photo_saved);
    }

    public void loadAd(final Activity context, final ViewGroup container) {
        // Ads are skipped entirely when the global preference disables them.
        if (!SPKeyGlobal.getShowAd()) {
            return;
        }
        int screenWidth = SystemUtil.getScreenWidth(context);// 先测量屏幕的宽
        float expressViewWidth = screenWidth;
        // Keeps a 600:150 (4:1) ratio; for example, a 1080 px wide screen gives a 270 px high ad.
        // Integer division runs before the value becomes a float.
        float expressViewHeight = screenWidth * 150 / 600;

        //创建AdSlot参数配置构建类
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("945143079")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(ConvertUtils.px2dp(expressViewWidth),
                        ConvertUtils.px2dp(expressViewHeight))
                .build();
        //请求横幅广告
        TTAdSdk.getAdManager().createAdNative(context).loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // On a failed load the container is emptied so no stale view stays.
                container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ad) {
                // Only the first ad of the list is used, matching the count of one requested in
                // the slot.
                if (ad != null && ad.size() != 0) {
                    mTTAd = ad.get(0);
                    mTTAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                        @Override
                        public void onAdClicked(View view, int type) {

                        }

                        @Override
                        public void onAdShow(View view, int type) {

                        }

                        @Override
                        public void onRenderFail(View view, String msg, int code) {
                        }

                        @Override
                        public void onRenderSuccess(View view, float width, float height) {
                            // The container is filled only after rendering succeeds, replacing
                            // whatever it held.
                            container.removeAllViews();
                            container.addView(view);
                        }
                    });

                    // Dislike handling is delegated to CodeTextVM.bindDislike with the same
                    // container.
                    CodeTextVM.bindDislike(context, mTTAd, container);
                    mTTAd.render();
                }
            }
        });

    }

    @Override
    public void onDestroy() {
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }

    @Override
    public void onResume() {
        // Re-reads the HiVip status on each resume so the icon follows changes made while the
        // screen was hidden, such as after visiting the payment page.
        if(mCreateRecord.getQid()!=0){
            showIvHiVip.set(!Injection.getUserRepository().isHiVipValid());
        }
    }
}
