/*
 * Runs the app's three-tab home screen. The tab fragments are looked up by route path, only the
 * first is added at start, and the bottom tab bar swaps the chosen one into the frame. On start it
 * also shows the privacy dialog until the user has accepted it once, and it downloads code-style
 * data in the background. Back press uses a two-press exit: a first press shows a toast and may
 * load an interstitial ad, guarded by isShowAd. A second press within two seconds finishes the
 * activity, and onDestroy then ends the process.
 */
package com.evtaro.main.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.evtaro.base.BaseActivity;
import com.evtaro.base.DirManager;
import com.evtaro.base.global.SPKeyGlobal;
import com.evtaro.base.ui.dialog.DialogClickListener;
import com.evtaro.main.BR;
import com.evtaro.main.R;
import com.evtaro.main.databinding.MainActMainBinding;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.http.DownLoadManager;
import me.goldze.mvvmhabit.http.download.ProgressCallBack;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.majiajie.pagerbottomtabstrip.PageNavigationView;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

@Route(path = "/main/Main")
public class MainActivity extends BaseActivity<MainActMainBinding, BaseViewModel> {

    /**
     * Time in milliseconds of the last back press that showed the exit toast; starting at zero
     * makes the very first press always count as a first press.
     */
    private long firstTime = 0;
    /**
     * Indexed like itemsResId and the tab bar, so tab index i shows mFragments.get(i); an entry is
     * null when its route yields nothing.
     */
    private List<Fragment> mFragments;
    /**
     * Most recently loaded interstitial, held so it can be released when a newer one replaces it
     * or when the activity is destroyed.
     */
    private TTNativeExpressAd mInsertAd;
    /**
     * Set before the load starts and cleared on load error, an empty load, render failure, dismiss
     * or click, so repeated back presses never stack a second interstitial request.
     */
    private boolean isShowAd;//正在加载或显示插屏广告

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.main_act_main;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Each row is {normal icon, selected icon, label string}. Row order fixes tab order and must
     * match the order in which initFragment adds fragments to mFragments.
     */
    private static final int[][] itemsResId = {
        {R.drawable.main_make, R.drawable.main_make_sel, R.string.main_tab_make},
        {R.drawable.main_record, R.drawable.main_record_sel, R.string.main_tab_record},
        {R.drawable.main_mine, R.drawable.main_mine_sel, R.string.main_tab_mine},
    };

    @Override
    public void initData() {

        // The fragments must exist before the tab bar is built, because its selection listener
        // reads mFragments by index.
        initFragment();
        initBottomTab();
        showPrivacyDialog();
        // Results are ignored; a failed download leaves whatever code-style data is already on
        // disk. The address is the "style_url" setting, by default the vendor's file host.
        DownLoadManager.getInstance().load(SPUtils.getInstance().getString("style_url", "https://files.example/upload/qrcode/data.json"), new ProgressCallBack(DirManager.getCodeStylePath(), DirManager.getCodeStyleDataName()) {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void progress(long progress, long total) {
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    private void initFragment() {
        // navigation() returns whatever is registered at the path; the cast assumes a Fragment,
        // and an unregistered path gives null, which the later null checks tolerate.
        Fragment makeFragment = (Fragment) ARouter.getInstance().build("/work/Make").navigation();
        Fragment recordFragment = (Fragment) ARouter.getInstance().build("/work/Record").navigation();
        Fragment meFragment = (Fragment) ARouter.getInstance().build("/user/Me").navigation();
        mFragments = new ArrayList<>();
        mFragments.add(makeFragment);
        mFragments.add(recordFragment);
        mFragments.add(meFragment);

        // Only the first tab's fragment is added here; commitAllowingStateLoss commits even if the
        // instance state has already been saved instead of throwing.
        if (makeFragment != null) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(R.id.frameLayout, makeFragment);
            transaction.commitAllowingStateLoss();
        }
    }

    private void initBottomTab() {
        PageNavigationView.CustomBuilder builder = binding.pagerBottomTab.custom();
        int defaultColor = getResources().getColor(R.color.tvColor5);
        int checkedColor = getResources().getColor(R.color.tvColor6);
        for (int[] item : itemsResId) {
            NormalItemView itemView = new NormalItemView(this);
            itemView.initialize(item[0], item[1], getString(item[2]));
            itemView.setTextDefaultColor(defaultColor);
            itemView.setTextCheckedColor(checkedColor);
            builder.addItem(itemView);
        }
        // Selecting a tab replaces the frame's content with that tab's fragment, and commitNow
        // runs the transaction synchronously. A null entry leaves the current fragment on screen.
        // Reselecting a tab reaches onRepeat, which does nothing.
        builder.build().addTabItemSelectedListener(new OnTabItemSelectedListener() {
            @Override
            public void onSelected(int index, int old) {
                Fragment fragment = mFragments.get(index);
                if (fragment != null) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    transaction.replace(R.id.frameLayout, fragment);
                    transaction.commitNow();
                }
            }

            @Override
            public void onRepeat(int index) {

            }
        });
    }

    @Override
    protected void setStatusBar() {
        setStatusBar(ContextCompat.getColor(this, R.color.bgColor2));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also passed to the share SDK, which needs it to finish flows
        // started from this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    private void showPrivacyDialog() {
        // The flag is stored only when the user agrees, so the dialog comes back on every launch
        // until then.
        if (!SPUtils.getInstance().getBoolean("privacy_dialog")){
            PrivacyDialog privacyDialog = PrivacyDialog.newInstance();
            privacyDialog.setClickListener(new DialogClickListener() {
                @Override
                public void onPositive() {
                    SPUtils.getInstance().put("privacy_dialog",true);
                }

                @Override
                public void onNegative() {
                    //退出应用
                    finish();
                    // Declining finishes the activity and then ends the whole process at once.
                    System.exit(0);
                }
            });
            privacyDialog.show(getSupportFragmentManager(), MainActivity.class.getSimpleName());
        }

    }
    @Override
    public void onBackPressed() {
        long secondTime = System.currentTimeMillis();
        // Example: presses at 10000 and 11500 ms differ by 1500, so the second exits. Presses at
        // 10000 and 12500 differ by 2500, so the second only shows the toast again and restarts
        // the window.
        if (secondTime - firstTime > 2000) {//如果两次按键时间间隔大于2秒，则不退出
            ToastUtils.showShort(R.string.main_exit_app);
            firstTime = secondTime;//将firstTime的值设为当前
            // An ad is requested only when the global ad switch is on and no earlier request or
            // display is still active.
            if (SPKeyGlobal.getShowAd() && !isShowAd) {
                isShowAd = true;
                loadExitInsertAd();
            }
        } else {//两次按键小于2秒时，退出应用
            // finish() runs before super.onBackPressed(), so isFinishing() is true in onDestroy,
            // which then ends the process.
            finish();
            super.onBackPressed();
        }
    }

    private void loadExitInsertAd() {
        AdSlot adSlot = new AdSlot.Builder()
            .setCodeId("YOUR_INTERSTITIAL_CODE_ID") //广告位id
            .setSupportDeepLink(true)
            .setExpressViewAcceptedSize(300, 300) //期望模板广告view的size,单位dp
            .build();
        // A new loader is created for each request and bound to this activity.
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                isShowAd = false;
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result clears isShowAd, so a later back press can ask again.
                if (ads == null || ads.size() == 0) {
                    isShowAd = false;
                    return;
                }
                // The ad is kept so onDestroy can release it; an earlier one is released first.
                if (mInsertAd != null) {
                    mInsertAd.destroy();
                }
                mInsertAd = ads.get(0);
                bindAdListener(mInsertAd);
                mInsertAd.render();
            }
        });

    }

    /**
     * Dismiss, click and render failure each clear isShowAd, so the next qualifying back press can
     * load another ad; onAdShow leaves the flag unchanged.
     */
    private void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                                             @Override
                                             public void onAdDismiss() {
                                                 isShowAd = false;
                                             }

                                             @Override
                                             public void onAdClicked(View view, int type) {
                                                 isShowAd = false;
                                             }

                                             @Override
                                             public void onAdShow(View view, int type) {

                                             }

                                             @Override
                                             public void onRenderFail(View view, String msg, int code) {
                                                 isShowAd = false;
                                             }

                                             @Override
                                             public void onRenderSuccess(View view, float width, float height) {
                                                 // The ad is shown only after rendering succeeds; a
                                                 // render failure clears isShowAd.
                                                 mInsertAd.showInteractionExpressAd(MainActivity.this);
                                                 isShowAd = true;
                                             }
                                         }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The interstitial is released before the possible process exit below.
        if (mInsertAd != null) {
            mInsertAd.destroy();
        }
        // Ends the process after flushing analytics, so any activity finishing this one terminates
        // the whole app; a rotation only recreates it.
        if (isFinishing()) {
            MobclickAgent.onKillProcess(getApplicationContext());
            System.exit(0);
        }
    }
}
