/*
 * Runs the launch screen. It hides the system bars, requests the phone-state and internet
 * permissions, and then either loads a splash ad into layoutAd or moves on directly, while
 * starting device-code setup or a user-data sync. gotoMain keeps the screen up for at least one
 * second, counted from the permission result, and the overridden finish then starts MainActivity.
 * The canJump and isCSJClick flags, together with onPause, onResume and next, delay the move when
 * the activity is paused while an ad is running.
 */
package com.evtaro.main.ui;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.evtaro.base.BaseActivity;
import com.evtaro.base.data.IUserRepository;
import com.evtaro.base.data.Injection;
import com.evtaro.base.global.SPKeyGlobal;
import com.evtaro.base.utils.BarUtils;
import com.evtaro.main.BR;
import com.evtaro.main.R;
import com.evtaro.main.databinding.MainActSplashBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.utils.KLog;

public class SplashActivity extends BaseActivity<MainActSplashBinding, BaseViewModel> {

    /**
     * 无广告时开屏页最短展示时间
     */
    private static final int minSplashTimeWhenNoAD = 1000;

    /**
     * 穿山甲开屏相关
     */
    private static final int AD_TIME_OUT = 5000;
    /**
     * Set true by onResume. next() proceeds only while it is true; otherwise next() just sets it,
     * so the move waits for the following next() or onResume.
     */
    private boolean canJump = false;
    /**
     * Set when the splash ad is clicked; onPause copies it into canJump so that returning from the
     * ad's target moves on at once.
     */
    private boolean isCSJClick = false;
    /**
     * It also serves as a flag in finish(): zero means no permission result has arrived yet, so
     * MainActivity is not started.
     */
    private long fetchSplashADTime = 0;//记录拉取广告的时间
    /**
     * Runs the delayed finish on the main thread; finish() clears its queue so a pending post
     * cannot call finish a second time.
     */
    private Handler handler = new Handler(Looper.getMainLooper());


    @Override
    @SuppressLint("CheckResult")
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN//全屏，隐藏状态栏
                | View.SYSTEM_UI_FLAG_FULLSCREEN);


        //隐藏底部虚拟按键
        BarUtils.setNavBarVisibility(this, false);
        requestPermission();

        //统计应用数据打开次数
        MobclickAgent.onEvent(this,"app_01");
    }

    public void requestPermission() {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.INTERNET, Manifest.permission.READ_PHONE_STATE).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // Both branches stamp fetchSplashADTime and start the same user-data work; a
                // denial skips the ad and goes straight to gotoMain.
                if (aBoolean) {
                    fetchSplashADTime = System.currentTimeMillis();
                    if (SPKeyGlobal.getShowAd()) { //广告开关，关闭时直接进入主页
                        // The ad is loaded after a layout pass so layoutAd has a measured size to
                        // request. The listener removes itself so it runs only once.
                        binding.layoutAd.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                binding.layoutAd.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                loadSplashAd(binding.layoutAd, binding.layoutAd.getMeasuredWidth(), binding.layoutAd.getMeasuredHeight());
                            }
                        });
                    } else {
                        gotoMain();
                    }
                    IUserRepository userRepository = Injection.getUserRepository();
                    // With no device code yet, one is created first; sync and configuration
                    // loading happen only when a code already exists.
                    if (TextUtils.isEmpty(userRepository.getDevcode())) {
                        userRepository.initDevCode();
                    } else {
                        userRepository.syncUInfo();
                        Injection.getWorkRepository().loadConf();
                    }

                } else {
                    fetchSplashADTime = System.currentTimeMillis();
                    gotoMain();
                    IUserRepository userRepository = Injection.getUserRepository();
                    if (TextUtils.isEmpty(userRepository.getDevcode())) {
                        userRepository.initDevCode();
                    } else {
                        userRepository.syncUInfo();
                        Injection.getWorkRepository().loadConf();
                    }
                }
            }
        });
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.main_act_splash;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private void gotoMain() {
        // Example: if gotoMain runs 300 ms after the stamp, the finish is delayed by 700 ms. At
        // 1200 ms it finishes immediately.
        long loadingTime = System.currentTimeMillis() - fetchSplashADTime;//计算已经加载的时间
        long delayTime = 0;
        if (loadingTime > minSplashTimeWhenNoAD) { //已超过最短展示时间则不再延时
            delayTime = 0;
        } else {
            delayTime = minSplashTimeWhenNoAD - loadingTime;
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The overridden finish() below is what starts MainActivity.
                finish();
            }
        };
        if (delayTime > 0) {
            handler.postDelayed(runnable, delayTime);
        } else {
            runnable.run();
        }
    }

    private void loadSplashAd(final ViewGroup viewGroup, int width, int height) {
        KLog.i("loadSplashAd width="+width+",height="+height);
        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(this);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_SPLASH_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(width, height)
                .build();
        // The SDK waits at most AD_TIME_OUT (5000 ms) for the ad and then calls onTimeout, which
        // is handled like any other load error.
        adNativeLoader.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
            @Override
            public void onError(int code, String message) {
                KLog.e("code:" + code + ", message:" + message);
                next();
            }

            @Override
            public void onTimeout() {
                //拉取广告超时按错误处理
                onError(4011, "\u7a7f\u5c71\u7532SDK\u5f00\u5c4f\u5e7f\u544a\u62c9\u53d6\u8d85\u65f6");
            }

            @Override
            public void onSplashAdLoad(TTSplashAd ad) {

                View view = ad.getSplashView();
                // Any earlier content of the container is removed before the splash view is added.
                viewGroup.removeAllViews();
                viewGroup.addView(view);

                ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        isCSJClick = true;
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                    }

                    @Override
                    public void onAdSkip() {
                        next();
                    }

                    @Override
                    public void onAdTimeOver() {
                        next();
                    }
                });
            }
        }, AD_TIME_OUT);
    }

    /**
     * Example: if the ad ends while the activity is paused without a click, canJump is false, so
     * this only sets it to true. onResume then sees true, calls next() again, and that call
     * reaches gotoMain.
     */
    private void next() {
        if (canJump) {
            canJump = false;
            isCSJClick = false;
            gotoMain();
        } else {
            canJump = true;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // After a click, canJump stays true while the activity is away; otherwise it becomes false
        // and any ad end is deferred.
        canJump = isCSJClick;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Completes a move that was armed while paused, then marks the activity as ready for the
        // next call.
        if (canJump) {
            next();
        }
        canJump = true;
    }

    @Override
    public void finish() {
        // MainActivity is started only after a permission result has stamped the time, and pending
        // delayed finishes are dropped so they cannot start it again.
        if (fetchSplashADTime > 0) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            handler.removeCallbacksAndMessages(null);
        }
        super.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //不允许用户按返回键退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is consumed, so the splash screen cannot be left before it moves on by itself.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

}
