/*
 * Turns typed text into a QR code record, either locally or through the server. The create command
 * takes `contentText` and picks one of three paths. Short text becomes a local `CreateRecord` with
 * `mCodeType` and opens `CodeCreateAct`. Text over 200 characters, or any text while
 * `chekHuoMaEvent` is true, is sent to `WorkRepository.createUrl` with type 4, and the returned
 * web URL is stored instead. In edit mode the text goes back with the existing qid and the screen
 * closes. `loadEditItem` must supply `itemInfoResult` before `editEnable` is set, because the edit
 * branch reads it. A banner ad can also be loaded into a caller's container and is released in
 * `onDestroy`.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.evtaro.base.data.AppDatabase;
import com.evtaro.base.data.Injection;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.data.entity.QDataItem;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.base.global.SPKeyGlobal;
import com.evtaro.base.ui.viewmodel.ToolBarVM;
import com.evtaro.base.utils.SystemUtil;
import com.evtaro.work.R;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.work.data.remote.req.CreateUrlReq;
import com.evtaro.work.data.remote.resp.CreateUrlResult;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.evtaro.work.ui.activity.CodeCreateAct;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 文本二维码创建
 */
public class CodeTextVM extends BaseViewModel {
    /**
     * Strict upper bound for local encoding: 200 characters stay local, while 201 or more go to
     * the server with type 4.
     */
    private static final int LARGE_TEXT_MIN = 200;
    public ObservableField<String> contentText = new ObservableField<>("");
    public ObservableField<String> contentTextSize = new ObservableField<>("");
    public ToolBarVM toolBarVM;

    /**
     * Only the most recent loaded ad is kept here, so `onDestroy` can release it; each successful
     * load replaces it.
     */
    private TTNativeExpressAd mTTAd;

    /**
     * Type stored in local records. Subclasses replace it through `setCodeType`, as `CodeVCardVM`
     * does with 13; the server path in `createCode` always uses 4 instead.
     */
    private int mCodeType = 11;
    /**
     * When true, the create button sends an update for `itemInfoResult` and the toggle command
     * does nothing.
     */
    public boolean editEnable;
    private ItemInfoResult itemInfoResult;
    /**
     * Read with auto-unboxing in `callCreateOnClick` and `huomaOnClick`, so it is given a value in
     * the constructor and must never be set to null.
     */
    public SingleLiveEvent<Boolean> chekHuoMaEvent = new SingleLiveEvent<>();

    public CodeTextVM(@NonNull Application application) {
        super(application);
        toolBarVM = new ToolBarVM(this);
        chekHuoMaEvent.setValue(false);
    }

    public void setCodeType(int codeType) {
        this.mCodeType = codeType;
    }

    /**
     * Shared by subclasses, which pass already formatted content. On the long path the progress
     * dialog opened here is closed by the request observer. On the short path the record is
     * inserted on the calling thread before the result screen opens.
     */
    protected final void createCode(@NonNull String contentText) {
        if (contentText.length() > LARGE_TEXT_MIN) {
            showDialog();
            makeCodeComplete(4, contentText);
        } else {
            CreateRecord record = new CreateRecord(mCodeType, contentText);
            AppDatabase.getInstance().getCreateRecordDao().insert(record);
            CodeCreateAct.goThisAct(this, record);
        }
    }

    public BindingCommand createOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            callCreateOnClick();
        }
    });

    /**
     * Checks run in order: empty text shows a toast and stops, edit mode updates, a true flag
     * forces the server path, and everything else goes through `createCode`.
     */
    protected void callCreateOnClick() {
        String textContent = contentText.get();
        if (TextUtils.isEmpty(textContent)) {
            ToastUtils.showShort(R.string.work_please_input);
            return;
        }
        if (editEnable) {
            showDialog();
            upDateCodeComplete(itemInfoResult.getQtype(), textContent, itemInfoResult.getQid());
        } else {
            // With the flag on, even a 10-character text is sent to the server rather than stored
            // as plain text.
            if (chekHuoMaEvent.getValue()) {
                showDialog();
                makeCodeComplete(4, textContent);
            } else {
                createCode(textContent);
            }
        }
    }

    public BindingCommand huomaOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            if (editEnable) {
                return;
            }

            // Without a valid membership the user is routed to the payment page with `show_hivip`,
            // and the flag is left unchanged.
            if (!Injection.getUserRepository().isHiVipValid()) {
                ARouter.getInstance()
                        .build("/user/VipPay")
                        .withBoolean("show_hivip", true)
                        .navigation();
            } else {
                chekHuoMaEvent.setValue(!chekHuoMaEvent.getValue());
            }

        }
    });

    /**
     * Banner 高度按屏幕宽度的 1.5：6 比例计算
     */
    public void loadAd(final Activity context, final ViewGroup adViewGroup) {
        // Nothing is requested when ads are turned off, so the container keeps whatever it already
        // holds.
        if (!SPKeyGlobal.getShowAd()){
            return;
        }
        int screenWidth = SystemUtil.getScreenWidth(context);
        // Height is a quarter of the width with integer truncation: 1080 px gives 270 px, and 1079
        // px gives 269.
        int bannerHeight = screenWidth * 150 / 600;

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(ConvertUtils.px2dp(screenWidth), ConvertUtils.px2dp(bannerHeight)) //单位dp
                .build();
        TTAdManager adManager = TTAdSdk.getAdManager();
        TTAdNative adNative = adManager.createAdNative(context);
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load empties the container so no earlier ad stays on screen.
                adViewGroup.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0) {
                    return;
                }
                // The slot asks for one ad, so only the first is used; an empty or null list
                // leaves the container untouched.
                mTTAd = ads.get(0);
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
                        // The view is attached only after rendering succeeds, replacing any
                        // previous content.
                        adViewGroup.removeAllViews();
                        adViewGroup.addView(view);
                    }
                });

                // The dislike callback is bound before `render()` so it is in place by the time
                // the view can appear.
                bindDislike(context, mTTAd, adViewGroup);
                mTTAd.render();
            }
        });
    }


    /**
     * 释放广告资源
     */
    @Override
    public void onDestroy() {
        if (mTTAd != null) {
            mTTAd.destroy();
        }
    }

    /**
     * Choosing any dislike reason removes the ad view from the container; cancelling leaves it
     * shown.
     */
    public static void bindDislike(Activity activity, TTNativeExpressAd ad, final ViewGroup adViewGroup) {
        ad.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value) {
                adViewGroup.removeAllViews();
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Wraps the text in a single data item. On success it stores a record whose content is the
     * returned web URL, not the text, together with the server qid, then opens the result screen.
     * The dialog is closed in `onError` or `onComplete`.
     */
    private void makeCodeComplete(int qCodeType, String textContent) {
        CreateUrlReq req = new CreateUrlReq();
        req.setQtype(qCodeType);
        List<QDataItem> data = new ArrayList<>();
        QDataItem item = new QDataItem();
        item.setTxtstr(textContent);
        data.add(item);
        req.setDatainfo(data);
        WorkRepository.getInstance().createUrl(req).subscribe(new RespObserver<CreateUrlResult>() {
            @Override
            public void onSuccess(MovieBaseResp<CreateUrlResult> resp, CreateUrlResult result) {
                String webUrl = result.getWeburl();
                if (TextUtils.isEmpty(webUrl)) {
                    // A success response without a URL is routed into the same error path, so the
                    // dialog still closes.
                    onError(new Throwable("webUrl is empty"));
                } else {
                    CreateRecord record = new CreateRecord(qCodeType, webUrl);
                    record.setQid(result.getQid());
                    AppDatabase.getInstance().getCreateRecordDao().insert(record);
                    CodeCreateAct.goThisAct(CodeTextVM.this, record);
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissDialog();
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

    /**
     * Builds the same request as `makeCodeComplete` but adds the qid, so the existing entry is
     * changed. No local record is written, and success simply closes the screen.
     */
    private void upDateCodeComplete(int qCodeType, String textContent, int qid) {
        CreateUrlReq req = new CreateUrlReq();
        req.setQtype(qCodeType);
        req.setQid(qid);
        List<QDataItem> data = new ArrayList<>();
        QDataItem item = new QDataItem();
        item.setTxtstr(textContent);
        data.add(item);
        req.setDatainfo(data);
        WorkRepository.getInstance().createUrl(req).subscribe(new RespObserver<CreateUrlResult>() {
            @Override
            public void onSuccess(MovieBaseResp<CreateUrlResult> resp, CreateUrlResult result) {
                finish();
            }

            @Override
            public void onError(Throwable e) {
                ToastUtils.showShort("更新失败，请重试!");
                dismissDialog();
            }

            @Override
            public void onComplete() {
                dismissDialog();
            }
        });
    }

    /**
     * Takes the text from the first data item, so the result must carry at least one. The flag is
     * set to true so the edit form shows that option as on.
     */
    public void loadEditItem(ItemInfoResult itemInfoResult) {
        this.itemInfoResult = itemInfoResult;
        contentText.set(itemInfoResult.getDatainfo().get(0).getTxtstr());
        chekHuoMaEvent.setValue(true);
    }
}
