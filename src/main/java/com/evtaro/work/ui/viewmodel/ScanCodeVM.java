/*
 * Drives a scan screen: the view hands in a CaptureHelper, which this class registers on as the
 * result callback and then forwards lifecycle and touch events to. A decoded string goes to
 * goResultAct, which picks a result screen, and then this screen finishes. The string comes either
 * from the camera through onResultCallback, or from a picked image through onActivityResult and
 * parsePhoto. setCaptureHelper must run before onResume, onPause, onDestroy or onTouchEvent,
 * because each of them dereferences the helper.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.webkit.URLUtil;

import androidx.annotation.NonNull;

import com.evtaro.base.ui.web.WebAct;
import com.evtaro.work.ui.activity.CodeEmailAct;
import com.evtaro.work.ui.activity.CodeTextAct;
import com.evtaro.work.ui.activity.CodeVCardAct;
import com.evtaro.work.ui.activity.CodeWifiAct;
import com.evtaro.work.utils.PhotoFromAlbumUtil;
import com.king.zxing.CaptureHelper;
import com.king.zxing.OnCaptureCallback;
import com.king.zxing.util.CodeUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class ScanCodeVM extends BaseViewModel implements OnCaptureCallback {
    private CaptureHelper mCaptureHelper;
    /**
     * Fired by gotoPhotoClick so the view can open a picker; the picked image comes back through
     * onActivityResult.
     */
    public SingleLiveEvent<Boolean> gotoPhotoEvent = new SingleLiveEvent<>();

    //关闭
    public BindingCommand backClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    //相册
    public BindingCommand gotoPhotoClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            gotoPhotoEvent.call();
        }
    });



    public ScanCodeVM(@NonNull Application application) {
        super(application);


    }

    /**
     * The callback is registered before the helper's onCreate is called, so any result is routed
     * here from the start.
     */
    public void setCaptureHelper(CaptureHelper captureHelper){
        this.mCaptureHelper = captureHelper;

        captureHelper.setOnCaptureCallback(this);
        captureHelper.onCreate();

    }

    @Override
    public void onCreate() {
        KLog.i("onCreate.............");
    }

    @Override
    public void onResume(){
        mCaptureHelper.onResume();
        KLog.i("onResume.............");
    }
    @Override
    public void onPause(){
        mCaptureHelper.onPause();
        KLog.i("onPause.............");
    }

    @Override
    public void onDestroy(){
        mCaptureHelper.onDestroy();
        KLog.i("onDestroy.............");
    }



    public boolean onTouchEvent(MotionEvent e) {
        KLog.i("onTouchEvent.............");
        return mCaptureHelper.onTouchEvent(e);
    }

    /**
     * CaptureHelper 设置OnCaptureCallback 回调
     * 处理扫码结果
     */
    @Override
    public boolean onResultCallback(String result) {
        KLog.i(result);
        goResultAct(this, result);
        finish();
        return true;
    }

    /**
     * Checks run in order and stop at the first match. Empty text shows a toast, and a network URL
     * opens WebAct. Then the vCard, email and Wifi screens each get a try, and the first whose
     * goThisAct returns true ends the search. Anything left opens CodeTextAct, so a URL never
     * reaches the vCard check.
     */
    public static void goResultAct(BaseViewModel viewModel, String content) {
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("扫描结果为空");
            return;
        }

        if (URLUtil.isNetworkUrl(content)) {
            WebAct.goThisAct(viewModel, null, content);
            return;
        }

        if (CodeVCardAct.goThisAct(viewModel, content)) return;
        if (CodeEmailAct.goThisAct(viewModel, content)) return;
        if (CodeWifiAct.goThisAct(viewModel, content)) return;

        CodeTextAct.goThisAct(viewModel, content);
    }


    /**
     * Only an OK result with data for request code 1001 is handled. Its Uri is resolved to a file
     * path, and an empty path shows a not-found toast instead of decoding.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 1001) {
                String photoPath = PhotoFromAlbumUtil.getRealPathFromUri(getApplication(), data.getData());
                if (!TextUtils.isEmpty(photoPath)) {
                    parsePhoto(photoPath);
                } else {

                    ToastUtils.showShort("图片未找到");

                }
            }
        }
    }



    /**
     * 异步方法
     * 解析二维码图片
     */
    private void parsePhoto(String path) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // A null decode becomes an empty string because RxJava 2 rejects null items. The
                // empty string then reaches goResultAct, which shows the empty-result toast.
                String result = CodeUtils.parseCode(path);
                if (TextUtils.isEmpty(result)) {
                    result = "";
                }
                e.onNext(result);
            }
        }).compose(RxUtils.schedulersTransformer()).subscribe(new Consumer<String>() {
            @Override
            public void accept(String result) throws Exception {
                onResultCallback(result);
                finish();
            }
        });
    }
}
