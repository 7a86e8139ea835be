/*
 * Backs a screen that shows the QR code of a CreateRecord and lets the user restyle it. initData
 * reads the record from the intent extras and either reuses the bitmap saved in the record's code
 * file or generates one on a background thread. Only then does it attach codeIvChangedCallback, so
 * each later change to codeIv is written back to that file. Style templates are listed behind a
 * fixed default entry at index 0; picking one may download its border image and then compose the
 * code with createStyleQRCode. Tool entries open editor activities, and those editors' view models
 * get this instance through the TOKEN_SET_BITMAP message. Records with a nonzero qid also load
 * server item info, carry a validity period and gain an encryption tool.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.evtaro.base.DirManager;
import com.evtaro.base.data.IUserRepository;
import com.evtaro.base.data.Injection;
import com.evtaro.base.data.entity.CreateRecord;
import com.evtaro.base.data.remote.RespObserver;
import com.evtaro.base.data.remote.resp.MovieBaseResp;
import com.evtaro.base.global.SPKeyGlobal;
import com.evtaro.base.ui.viewmodel.ToolBarVM;
import com.evtaro.base.utils.FileUtils;
import com.evtaro.base.utils.StringUtil;
import com.evtaro.base.utils.SystemUtil;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.work.data.remote.req.ItemInfoReq;
import com.evtaro.work.data.remote.req.SetValidityReq;
import com.evtaro.work.data.remote.resp.ItemInfoResult;
import com.evtaro.work.data.remote.resp.VoidResult;
import com.evtaro.work.entity.StyleEntity;
import com.evtaro.work.ui.activity.ToolBaseMapAct;
import com.evtaro.work.ui.activity.ToolColorAct;
import com.evtaro.work.ui.activity.ToolLogoAct;
import com.evtaro.work.ui.activity.ToolTextAct;
import com.king.zxing.CaptureHelper;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class CodeCreateVM extends BaseViewModel implements ToolItemVM.ToolItemIt {
    /**
     * Messenger token registered in the constructor; any ToolVMIt sent with it is handed this view
     * model through setCodeCreateVM.
     */
    public static final String TOKEN_SET_BITMAP = "token_set_bitmap";

    public ObservableField<String> contentText = new ObservableField<>();

    /**
     * Stays null while the first code is being generated. Once initData attaches the callback,
     * every set also saves the bitmap to the record's code file.
     */
    public ObservableField<Bitmap> codeIv = new ObservableField<>();

    /**
     * Input for ToolColorVM.createQRCode; initData copies the record content into codeContent
     * before generating.
     */
    public CodeInfo codeInfo = new CodeInfo();

    public SingleLiveEvent<Void> saveShareEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> showMenuDlgEvent = new SingleLiveEvent<>();
    /**
     * Carries the tapped tool when a template style is applied, so the view can ask first;
     * directSelectToolItem skips that check.
     */
    public SingleLiveEvent<ToolItemVM> showContinueDlgEvent = new SingleLiveEvent<>();

    /**
     * Index 0 is always the default entry added first in the constructor. Several methods treat
     * its selVisible as "no template applied".
     */
    public ObservableList<StyleItemVM> observableList = new ObservableArrayList<>();
    public ItemBinding<StyleItemVM> itemBinding = ItemBinding.of(BR.viewModel, R.layout.work_item_style);

    public ObservableList<ToolItemVM> toolObservableList = new ObservableArrayList<>();
    public ItemBinding<ToolItemVM> toolItemBinding = ItemBinding.of(BR.viewModel, R.layout.work_item_tool);

    public CreateRecord mCreateRecord;
    /**
     * Read from the "isRecord" extra; it chooses the title, is passed to the menu dialog and gates
     * loadAd.
     */
    public boolean isRecord;

    public ObservableField<Boolean> showIvSetSessionDateVip = new ObservableField<>(true);
    public ObservableField<Boolean> showIvSetSessionDate = new ObservableField<>(true);

    IUserRepository userRepository;

    public SingleLiveEvent<Boolean> setDateEvent = new SingleLiveEvent<>();
    /**
     * Validity in days, posted from the server's lasttime or from a successful setCodeValidity.
     */
    public SingleLiveEvent<Integer> setLasttimeTextEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<ItemInfoResult> setPwdEvent = new SingleLiveEvent<>();
    /**
     * Null until getQCodeInfo succeeds; setPwdEvent and onActivityResult both use this same
     * instance.
     */
    private ItemInfoResult itemInfolResult;

    public CodeCreateVM(@NonNull Application application) {
        super(application);
        toolBarVM = new ToolBarVM(this);

        // The drawable id is stored as a string thumb; the default entry starts selected.
        StyleEntity entity = new StyleEntity();
        entity.setThumb(String.valueOf(R.drawable.ic_style_default));
        observableList.add(new StyleItemVM(this, entity, true));

        // The string from the style data path is parsed as a JSON list of StyleEntity. Any parse
        // failure is ignored, leaving only the default entry.
        String json = StringUtil.getString(DirManager.getCodeStylePath() + DirManager.getCodeStyleDataName());
        try {
            Type entityType = new TypeToken<List<StyleEntity>>() {
            }.getType();
            List<StyleEntity> styleEntities = new Gson().fromJson(json, entityType);
            if (styleEntities != null) {
                for (StyleEntity styleEntity : styleEntities) {
                    observableList.add(new StyleItemVM(this, styleEntity, false));
                }
            }
        } catch (Exception ignored) {
        }
        userRepository = Injection.getUserRepository();
        // 工具栏
        for (int[] item : toolItemsResId) {
            // Each tool gets the 80dp size argument and no VIP badge; the encryption tool is added
            // later in initData.
            toolObservableList.add(new ToolItemVM(this, item[0], item[1], ConvertUtils.dp2px(80), false));
        }
        Messenger.getDefault().register(this, TOKEN_SET_BITMAP, true, new BindingConsumer<ToolVMIt>() {
            @Override
            public void call(ToolVMIt toolVMIt) {
                toolVMIt.setCodeCreateVM(CodeCreateVM.this);
            }
        }, ToolVMIt.class);
    }

    /**
     * {drawable, string} pairs. directSelectToolItem matches the tapped tool by comparing its text
     * with these strings, so the labels must stay distinct.
     */
    private static final int[][] toolItemsResId = {
            {R.drawable.ic_tool_color, R.string.work_color},
            {R.drawable.ic_tool_word, R.string.work_word},
            {R.drawable.ic_tool_logo, R.string.work_logo},
            {R.drawable.ic_tool_basemap, R.string.work_basemap}
    };

    /**
     * The bitmap to restore when the default style is chosen. The callback updates it only while
     * the default entry is selected, so template compositions never replace it.
     */
    private Bitmap customBitmap;

    /**
     * Returns early without an intent or extras, but it expects a CreateRecord under "content"
     * once extras exist.
     */
    public void initData(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle == null) {
            return;
        }
        mCreateRecord = (CreateRecord) bundle.getSerializable("content");

        contentText.set(mCreateRecord.getContent());
        codeInfo.codeContent = contentText.get();
        // The file is named after the record's time; decodeFile gives null when nothing was saved
        // yet.
        customBitmap = BitmapFactory.decodeFile(getCodeFilePath(mCreateRecord));
        if (customBitmap == null)
            new Thread(new Runnable() {
                @Override
                public void run() {
                    CodeCreateVM.this.customBitmap = ToolColorVM.createQRCode(codeInfo);
                    CodeCreateVM.this.codeIv.set(customBitmap);
                    codeIv.addOnPropertyChangedCallback(codeIvChangedCallback);
                }
            }).start();
        else {
            codeIv.set(customBitmap);
            codeIv.addOnPropertyChangedCallback(codeIvChangedCallback);
        }

        isRecord = bundle.getBoolean("isRecord");
        toolBarVM.titleText.set(isRecord ? getApplication().getString(R.string.work_create_record) : getApplication().getString(R.string.work_code_beautify));

        // A nonzero qid marks a record known to the server. Its info is fetched and the encryption
        // tool is added, badged as VIP when HiVip is not valid. Otherwise the date icon is hidden.
        if (mCreateRecord.getQid() != 0) {
            getQCodeInfo(mCreateRecord.getQid());
            toolObservableList.add(new ToolItemVM(this, R.drawable.ic_tool_encryp, R.string.work_encryp, ConvertUtils.dp2px(80), !userRepository.isHiVipValid()));
        } else {
            showIvSetSessionDate.set(false);
        }
    }

    private void setLasttimeText() {
        // Called only after itemInfolResult has been assigned in onSuccess.
        setLasttimeTextEvent.setValue(itemInfolResult.getLasttime());
    }

    /**
     * Shows the progress dialog, requests the item info by qid, caches the result and posts its
     * lasttime.
     */
    private void getQCodeInfo(int qid) {
        showDialog();

        ItemInfoReq req = new ItemInfoReq();
        req.setQid(qid);

        WorkRepository.getInstance().itemInfo(req)
                .subscribe(new RespObserver<ItemInfoResult>() {
                    @Override
                    public void onSuccess(MovieBaseResp<ItemInfoResult> response, ItemInfoResult data) {
                        super.onSuccess(response, data);

                        itemInfolResult = data;
                        setLasttimeText();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        dismissDialog();
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();

                        // The dialog opened in getQCodeInfo is closed here in onComplete, not in
                        // onSuccess, and in onError, after which onComplete never runs.
                        dismissDialog();
                    }
                });
    }

    /**
     * Besides remembering the default-style bitmap, it saves whatever is shown, template
     * compositions included. The next initData therefore reloads the last displayed image.
     */
    private Observable.OnPropertyChangedCallback codeIvChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            Bitmap bitmap = codeIv.get();
            if (observableList.get(0).selVisible.get())
                customBitmap = bitmap;
            FileUtils.saveBitmapToLocal(bitmap, getCodeFilePath(mCreateRecord));
        }
    };

    /**
     * Two records with the same time value resolve to the same file.
     */
    public static String getCodeFilePath(CreateRecord record) {
        return DirManager.getCodePath(String.valueOf(record.getTime()));
    }

    //保存二维码到相册
    public void saveQCodeToAlbum() {
        // A millisecond timestamp names the file. The media scanner broadcast then makes the saved
        // PNG visible to gallery apps.
        String photoName = System.currentTimeMillis() + ".png";
        String path = DirManager.getMakeDir(getApplication()) + photoName;
        FileUtils.saveBitmapToLocal(codeIv.get(), path);

        getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
        ToastUtils.showShort(R.string.photo_saved);
    }

    public BindingCommand saveShareClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            saveShareEvent.call();
        }
    });

    public BindingCommand infoLayoutClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the result screen for the current content text.
            ScanCodeVM.goResultAct(CodeCreateVM.this, contentText.get());
        }
    });
    public BindingCommand showMenuClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sends isRecord so the view can vary the menu.
            showMenuDlgEvent.setValue(isRecord);
        }
    });

    public BindingCommand setDateOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sends HiVip validity; the view decides what to show for VIP and non-VIP users.
            setDateEvent.setValue(userRepository.isHiVipValid());
        }
    });

    public void loadAd(Activity activity, final ViewGroup container) {
        // Ads appear only in record mode and when the show-ad preference is on.
        if (!isRecord || !SPKeyGlobal.getShowAd()) return;

        int screenWidth = SystemUtil.getScreenWidth(activity);
        // The banner keeps a 600:150 ratio, e.g. width 1080px gives height 270px. Both sizes are
        // converted to dp for the slot.
        int bannerHeight = screenWidth * 150 / 600;

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_AD_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(ConvertUtils.px2dp(screenWidth), ConvertUtils.px2dp(bannerHeight))
                .build();

        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        //请求广告
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load empties the container so no stale ad remains.
                container.removeAllViews();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result is ignored. The first ad is kept in mTTAd so onDestroy can
                // release it.
                if (ads == null || ads.size() == 0) {
                    return;
                }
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
                        // The container's contents are swapped only after the ad view has
                        // rendered.
                        container.removeAllViews();
                        container.addView(view);
                    }
                });
                //dislike设置
                CodeTextVM.bindDislike(activity, mTTAd, container);
                mTTAd.render();
            }
        });
    }

    /**
     * Last loaded banner ad; null until a load succeeds.
     */
    private TTNativeExpressAd mTTAd;


    /**
     * Releases the banner ad if one was loaded.
     */
    @Override
    public void onDestroy() {
        if (mTTAd != null)
            mTTAd.destroy();
    }

    /**
     * Style whose download was requested most recently. A finished download auto-selects its style
     * only if it is still this one, so tapping another style or the selected one cancels the
     * pending auto-select.
     */
    private StyleItemVM downIngStyleItemVM;
    public ToolBarVM toolBarVM;

    /**
     * After returning from the VIP page, each style entry is notified so lock state re-renders.
     * VIP badges are always refreshed.
     */
    @Override
    public void onResume() {
        if (needRefreshStyleItem) {
            needRefreshStyleItem = false;
            for (StyleItemVM vm : observableList) {
                vm.entity.notifyChange();
            }
        }
        changeHiVip();
    }


    private boolean needRefreshStyleItem;

    /**
     * Finds the encryption tool by its text, then syncs its badge and the date icon's VIP badge
     * with HiVip validity.
     */
    private void changeHiVip() {
        for (ToolItemVM vm : toolObservableList) {
            if (vm.text.get().equals(getApplication().getString(R.string.work_encryp)))
                vm.showVip.set(!userRepository.isHiVipValid());
        }
        showIvSetSessionDateVip.set(!userRepository.isHiVipValid());
    }

    /**
     * Tapping the selected style only clears the pending download. A premium template for a
     * non-VIP opens the payment page and flags a refresh for onResume. A downloaded style is
     * selected, and a missing one is downloaded first.
     */
    public void selectStyleItem(final StyleItemVM itemVM) {
        if (itemVM.selVisible.get()) {
            downIngStyleItemVM = null;
            return;
        }
        final StyleEntity entity = itemVM.entity.get();
        if (entity.needToVip()) {
            needRefreshStyleItem = true;
            ARouter.getInstance().build("/user/VipPay").navigation();
            ToastUtils.showShort("这是一个高级模板，需要升级会员");
            return;
        }

        // Exactly one entry ends up selected. An empty border restores customBitmap; any other
        // border is composed on a background thread.
        if (entity.isDown()) {
            downIngStyleItemVM = null;
            for (StyleItemVM vm : observableList) {
                vm.selVisible.set(false);
            }
            itemVM.selVisible.set(true);

            if (TextUtils.isEmpty(entity.getBorder())) {
                codeIv.set(customBitmap);
            } else
                new Thread() {
                    @Override
                    public void run() {
                        Bitmap qRCode = createStyleQRCode(contentText.get(), entity);
                        // Shown only while its style is still the selected one.
                        if (itemVM.selVisible.get())
                            codeIv.set(qRCode);
                    }
                }.start();
        } else {
            // Downloads the border to the style directory under a name derived from the id. On
            // success selectStyleItem runs again and now takes the downloaded branch. On failure a
            // toast shows and the pending entry is left as it is.
            downIngStyleItemVM = itemVM;
            DownLoadManager.getInstance().load(entity.getBorder(),
                    new ProgressCallBack(DirManager.getCodeStylePath(), DirManager.getCodeStyleName(entity.getId())) {
                        @Override
                        public void onSuccess(Object response) {
                            // The download marker is hidden once the entity reports the file
                            // present.
                            itemVM.downVisible.set(!entity.isDown());
                            if (downIngStyleItemVM == itemVM)
                                selectStyleItem(downIngStyleItemVM);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            ToastUtils.showShort("下载模板失败");
                        }

                        @Override
                        public void progress(long progress, long total) {

                        }
                    });
        }
    }

    @Override
    public void selectToolItem(ToolItemVM item) {
        // With a template applied, the tool is not opened directly; the view is asked to confirm
        // first.
        if (!observableList.get(0).selVisible.get()) {
            showContinueDlgEvent.setValue(item);
            return;
        }

        directSelectToolItem(item);
    }

    public void directSelectToolItem(ToolItemVM item) {
        // codeIv is null while initData is still generating the first code.
        if (codeIv.get() == null) {
            ToastUtils.showShort("正在生成二维码，请稍等...");
            return;
        }
        Application application = getApplication();
        String itemText = item.text.get();

        // Each matched tool opens its editor activity and logs its own analytics event id.
        if (application.getString(R.string.work_color).equals(itemText)) {
            startActivity(ToolColorAct.class);
            MobclickAgent.onEvent(getApplication(), "app_11");
        } else if (application.getString(R.string.work_word).equals(itemText)) {
            startActivity(ToolTextAct.class);
            MobclickAgent.onEvent(getApplication(), "app_12");
        } else if (application.getString(R.string.work_logo).equals(itemText)) {
            startActivity(ToolLogoAct.class);
            MobclickAgent.onEvent(getApplication(), "app_13");
        } else if (application.getString(R.string.work_basemap).equals(itemText)) {
            startActivity(ToolBaseMapAct.class);
            MobclickAgent.onEvent(getApplication(), "app_16");
        } else if (application.getString(R.string.work_encryp).equals(itemText)) {
            MobclickAgent.onEvent(getApplication(), "app_117");
            // Encryption needs a server qid and valid HiVip. Otherwise a payment page opens with
            // show_hivip set, or a toast explains that this code cannot be encrypted.
            if (mCreateRecord.getQid() != 0) {
                if (userRepository.isHiVipValid()) {
                    setPwdEvent.setValue(itemInfolResult);
                    MobclickAgent.onEvent(getApplication(), "app_118");
                } else {
                    ARouter.getInstance().build("/user/VipPay")
                            .withBoolean("show_hivip", true)
                            .navigation();
                }
            } else {
                ToastUtils.showShort("该二维码不能加密");
            }
        }
    }

    //生成二维码
    public static Bitmap createStyleQRCode(String content, StyleEntity entity) {
        int codeWidth;
        int codeHeight;
        float styleZoomRatio;
        if (entity.getTotal_size()[0] > entity.getTotal_size()[1]) {
            codeWidth = Utils.getContext().getResources().getDimensionPixelSize(R.dimen.work_code_height);
            styleZoomRatio = codeWidth / (float) entity.getTotal_size()[0];
            codeHeight = (int) (entity.getTotal_size()[1] * styleZoomRatio);
        } else {
            codeHeight = Utils.getContext().getResources().getDimensionPixelSize(R.dimen.work_code_height);
            styleZoomRatio = codeHeight / (float) entity.getTotal_size()[1];
            codeWidth = (int) (entity.getTotal_size()[0] * styleZoomRatio);
        }
        int[] code_pos = new int[]{(int) (entity.getQr_pos()[0] * styleZoomRatio), (int) (entity.getQr_pos()[1] * styleZoomRatio)};
        int[] code_size = new int[]{(int) (entity.getQr_size()[0] * styleZoomRatio), (int) (entity.getQr_size()[1] * styleZoomRatio)};
        // An empty bg_color draws dark modules in fg_color on a transparent background. A set
        // bg_color paints light modules and leaves dark ones transparent, so the border shows
        // through them. A parse failure keeps whichever defaults remain.
        int foregroundColor = Color.BLACK;
        int backgroundColor = 0;
        boolean isBgTransparent = TextUtils.isEmpty(entity.getBg_color());
        try {
            if (isBgTransparent) {
                foregroundColor = Color.parseColor("#" + entity.getFg_color());
            } else {
                backgroundColor = Color.parseColor("#" + entity.getBg_color());
                foregroundColor = 0;
            }
        } catch (Exception ignored) {
        }
        String border = DirManager.getCodeStylePath() + DirManager.getCodeStyleName(entity.getId());
        // The border was saved by the download in selectStyleItem under the same id-based name.
        Bitmap borderBit = BitmapFactory.decodeFile(border);

        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // Level H is ZXing's highest error correction. A margin of 0 lets the module matrix fill
        // code_size exactly.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        hints.put(EncodeHintType.MARGIN, 0);
        try {
            BitMatrix bitMatrix = new QRCodeWriter().encode(content,
                    BarcodeFormat.QR_CODE, code_size[0], code_size[1], hints);
            // Row-major ARGB array: pixel (x, y) sits at y * width + x, matching the setPixels
            // stride below.
            int[] pixels = new int[code_size[0] * code_size[1]];
            for (int y = 0; y < code_size[1]; y++) {
                for (int x = 0; x < code_size[0]; x++) {
                    if (bitMatrix.get(x, y)) {
                        pixels[y * code_size[0] + x] = foregroundColor;
                    } else {
                        pixels[y * code_size[0] + x] = backgroundColor;
                    }
                }
            }
            //创建白底 生成的bit
            Bitmap bitmap = Bitmap.createBitmap(codeWidth, codeHeight, Bitmap.Config.ARGB_8888);
            //填充为白色
            bitmap.eraseColor(Color.WHITE);
            Canvas canvas = new Canvas(bitmap);
            // With a transparent background the border covers the whole canvas. Otherwise it is
            // scaled only into the QR area, behind the code.
            if (isBgTransparent) {//背景透明时
                canvas.drawBitmap(Bitmap.createScaledBitmap(borderBit, codeWidth, codeHeight, false), 0f, 0f, null);
            } else {
                canvas.drawBitmap(Bitmap.createScaledBitmap(borderBit, code_size[0], code_size[1], false), code_pos[0], code_pos[1], null);
            }
            Bitmap qRCode = Bitmap.createBitmap(code_size[0], code_size[1], Bitmap.Config.ARGB_8888);
            qRCode.setPixels(pixels, 0, code_size[0], 0, 0, code_size[0], code_size[1]);
            // The code is drawn at the scaled qr_pos on top of the border.
            canvas.drawBitmap(qRCode, code_pos[0], code_pos[1], null);
            canvas.save();
            canvas.restore();
            return bitmap;
        } catch (Exception e) {
            // Any failure while encoding or drawing is logged, and the method returns null.
            Log.w(CaptureHelper.TAG, e.getMessage());
        }
        return null;
    }

    /**
     * Sends the record's qid with the chosen number of days. On success the same day count is
     * posted for the view; on error a toast asks for a retry.
     */
    public void setCodeValidity(int validityDay) {
        showDialog();

        SetValidityReq req = new SetValidityReq();
        req.setQid(mCreateRecord.getQid());
        req.setLasttime(validityDay);

        WorkRepository.getInstance()
                .setvalidity(req)
                .subscribe(new RespObserver<VoidResult>() {
                    @Override
                    public void onSuccess(MovieBaseResp<VoidResult> response) {
                        super.onSuccess(response);

                        setLasttimeTextEvent.setValue(validityDay);
                        dismissDialog();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showShort("设置有效期失败，请重试！");
                        dismissDialog();
                    }
                });
    }

    /**
     * Ignores requestCode. On RESULT_OK, the returned "data" extra becomes the cached info's
     * password string, so the next setPwdEvent carries it; nothing happens before item info has
     * loaded.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && itemInfolResult != null) {
            itemInfolResult.setPwdstr(data.getStringExtra("data"));
        }
    }
}
