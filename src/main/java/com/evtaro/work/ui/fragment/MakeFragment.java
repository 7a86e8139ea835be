/*
 * Binds the create screen's layout to MakeVM and turns the view model's LiveData events into
 * screen actions. A scan event asks for camera permission before opening ScanCodeAct. Photo and
 * video events open a Matisse picker whose result comes back through onActivityResult into the
 * view model. A VIP event shows BecomeVipDialog, which either routes to the pay page or plays a
 * rewarded video; a verified reward is stored in SPKey and re-fires the item's action through
 * MakeItemVM.gotoEvent. The banner pager follows the banner view model's index, and user info is
 * re-synced on each resume.
 */
package com.evtaro.work.ui.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.evtaro.base.BaseFragment;
import com.evtaro.base.data.Injection;
import com.evtaro.base.ui.dialog.DialogClickListener;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.data.WorkRepository;
import com.evtaro.work.data.local.SPKey;
import com.evtaro.work.databinding.WorkFragMakeBinding;
import com.evtaro.work.ui.activity.ScanCodeAct;
import com.evtaro.work.ui.dialog.BecomeVipDialog;
import com.evtaro.work.ui.viewmodel.MakeItemVM;
import com.evtaro.work.ui.viewmodel.MakeVM;
import com.evtaro.work.ui.widget.banner.BannerAdapter;
import com.evtaro.work.utils.Glide4Engine;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * ARouter registers this fragment under this path, so other modules can build it by path string
 * without a compile-time reference to the class.
 */
@Route(path = "/work/Make")
public class MakeFragment extends BaseFragment<WorkFragMakeBinding, MakeVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.work_frag_make;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initViewObservable() {
        // The Boolean payload is ignored; any emission counts as a request to scan.
        viewModel.gotoScanCodeEvent.observe(this, new Observer<Boolean>() {
            @SuppressLint("CheckResult")
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // The scan activity opens only if the user grants CAMERA at this point; a denial
                // shows a toast and nothing else.
                new RxPermissions(MakeFragment.this)
                        .request(Manifest.permission.CAMERA)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    startActivity(ScanCodeAct.class);
                                } else {
                                    ToastUtils.showShort(R.string.work_permission_denied);
                                }
                            }
                        });
                // The analytics event is logged whether or not the permission is granted.
                MobclickAgent.onEvent(getActivity(), "app_02");
            }
        });
        viewModel.gotoPhotoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
               // Opens a picker for up to 9 PNG or JPEG images, with in-picker camera capture off
               // and the picker locked to portrait. Any exception thrown while building or
               // launching it becomes a toast instead of a crash.
               try {
                   // REQ_CODE_PHOTO marks an image pick and REQ_CODE_VIDEO a video pick; the view
                   // model tells the results apart by these codes in onActivityResult.
                   Matisse.from(MakeFragment.this)
                           .choose(MimeType.of(MimeType.PNG, MimeType.JPEG))
                           .showSingleMediaType(true)
                           .countable(true)
                           .maxSelectable(9)
                           .capture(false)
                           .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                           .thumbnailScale(0.85f)
                           .imageEngine(new Glide4Engine())
                           .theme(R.style.Matisse_Dracula)
                           .forResult(MakeVM.REQ_CODE_PHOTO);
               } catch (Exception e) {
                   ToastUtils.showShort("打开系统相册失败");
               }
            }
        });
        viewModel.gotoVideoEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                try {
                    // Works like the photo picker but offers only MP4 files. Its result arrives
                    // under REQ_CODE_VIDEO, so the view model can tell it apart from an image
                    // pick.
                    Matisse.from(MakeFragment.this)
                            .choose(MimeType.of(MimeType.MP4))
                            .showSingleMediaType(true)
                            .countable(true)
                            .maxSelectable(9)
                            .capture(false)
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85f)
                            .imageEngine(new Glide4Engine())
                            .theme(R.style.Matisse_Dracula)
                            .forResult(MakeVM.REQ_CODE_VIDEO);
                } catch (Exception e) {
                    ToastUtils.showShort("打开系统视频失败");
                }
            }
        });
        // The payload is a string resource id for the feature that needs VIP. It serves as the
        // dialog text and as the key for the reward-video lookup in SPKey.
        viewModel.becomeVipDlgEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer _textResId) {
                // Unboxed into a final int so the dialog listener and the ad callbacks can capture
                // it.
                final int textResId = _textResId;
                final BecomeVipDialog dialog = BecomeVipDialog.newInstance(getString(textResId));
                // When SPKey allows a reward video for this feature, the same dialog is retitled
                // and its confirm button relabelled as a watch-video offer instead of a pay
                // prompt.
                final boolean showRewardVideo = SPKey.getRewardVideo(_textResId);
                if (showRewardVideo) {
                    dialog.setTitleFormat(R.string.work_reward_video_dialog_content);
                    dialog.setPositiveText(R.string.work_reward_video_dialog_confirm);
                }
                dialog.setOnClickListener(new DialogClickListener() {
                    @Override
                    public void onPositive() {
                        // The confirm path depends on the mode read above: a rewarded video in
                        // reward mode, otherwise navigation to the VIP pay route.
                        if (showRewardVideo) {
                            loadRewardVideoAd(textResId);
                        } else {
                            ARouter.getInstance().build("/user/VipPay").navigation();
                        }
                    }

                    @Override
                    public void onNegative() {
                        // Declining the reward offer writes the same SPKey record that a verified
                        // reward writes. Declining in pay mode records nothing.
                        if (showRewardVideo) {
                            SPKey.setRewardVideo(textResId);
                        }
                    }
                });
                // The fragment manager comes from getFragmentManager(), so the dialog is tied to
                // whichever manager hosts this fragment.
                dialog.show(getFragmentManager(), MakeFragment.class.getSimpleName());
            }
        });
        // The banner view model signals here after changing its index, and the pager is moved to
        // match, so the ViewPager position follows setCurrentItem.
        viewModel.bannerVM.indicatorInvalidateEvent.observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                int index = viewModel.bannerVM.setCurrentItem.get();
                binding.layoutBanner.pager.setCurrentItem(index);
            }
        });
        // The adapter is attached here, after the observers are registered; the banner layout
        // takes the adapter rather than the pager directly.
        BannerAdapter adapter = new BannerAdapter();
        binding.layoutBanner.setAdapter(adapter);
        // Asks the work repository singleton to load its configuration each time the observers are
        // set up.
        WorkRepository.getInstance().loadConf();
        // The VIP badge and its go-label are hidden only for a valid VIP. INVISIBLE keeps their
        // layout space, so the surrounding views do not shift.
        binding.ivVip.setVisibility(Injection.getUserRepository().isVipValid()? View.INVISIBLE : View.VISIBLE);
        binding.tvVipGo.setVisibility(Injection.getUserRepository().isVipValid()? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every activity result goes to the view model first, which picks out the picker results
        // by REQ_CODE_PHOTO or REQ_CODE_VIDEO.
        viewModel.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes user info on each return to the screen, for example after the VIP pay page
        // closes.
        Injection.getUserRepository().syncUInfo();
    }

    /**
     * Loads a rewarded video through the ad SDK and shows it as soon as it loads. textResId is
     * carried through so that a verified reward unlocks the same feature the dialog was about.
     */
    private void loadRewardVideoAd(final int textResId) {
        TTAdSdk.getAdManager()
                .createAdNative(getActivity())
                .loadRewardVideoAd(new AdSlot.Builder()
                        //广告位id
                        .setCodeId("YOUR_AD_CODE_ID")
                        .setSupportDeepLink(true)
                        //奖励的名称
                        .setRewardName("金币")
                        //设置奖励的数量
                        .setRewardAmount(3)
                        //用户id
                        .setUserID("user123")
                        .setOrientation(1)
                        .build(),
                        new TTAdNative.RewardVideoAdListener() {
                            @Override
                            public void onError(int i, String s) {
                                // A load failure only shows a toast; SPKey is left unchanged, so
                                // the offer can be tried again.
                                ToastUtils.showShort("加载失败，请重试");
                            }

                            @Override
                            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                                // Listeners must be set before showRewardVideoAd below, or the
                                // reward callback would not be delivered.
                                ttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                                    @Override
                                    public void onAdShow() {

                                    }

                                    @Override
                                    public void onAdVideoBarClick() {

                                    }

                                    @Override
                                    public void onAdClose() {

                                    }

                                    @Override
                                    public void onVideoComplete() {

                                    }

                                    @Override
                                    public void onVideoError() {
                                        ToastUtils.showShort("加载失败，请重试");
                                    }

                                    @Override
                                    public void onRewardVerify(boolean b, int i, String s) {
                                        // Only a verified reward stores the SPKey record and
                                        // re-fires the item's action through MakeItemVM.gotoEvent
                                        // with the same resource id. The user then goes straight
                                        // into the feature without reopening the dialog.
                                        if (b) {
                                            SPKey.setRewardVideo(textResId);
                                            MakeItemVM.gotoEvent(viewModel, textResId);
                                            ToastUtils.showLong("恭喜获得1次体验机会");
                                        } else {
                                            ToastUtils.showShort("奖励无效，请重试");
                                        }
                                    }

                                    @Override
                                    public void onSkippedVideo() {

                                    }
                                });
                                // These callbacks cover download-type ads; only a paused or failed
                                // download shows a toast.
                                ttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                                    @Override
                                    public void onIdle() {

                                    }

                                    @Override
                                    public void onDownloadActive(long l, long l1, String s, String s1) {

                                    }

                                    @Override
                                    public void onDownloadPaused(long l, long l1, String s, String s1) {
                                        ToastUtils.showShort("下载暂停，点击下载区域继续");
                                    }

                                    @Override
                                    public void onDownloadFailed(long l, long l1, String s, String s1) {
                                        ToastUtils.showShort("下载失败，点击下载区域重新下载");
                                    }

                                    @Override
                                    public void onDownloadFinished(long l, String s, String s1) {

                                    }

                                    @Override
                                    public void onInstalled(String s, String s1) {

                                    }
                                });
                                // Shown against the current activity, immediately after both
                                // listeners are in place.
                                ttRewardVideoAd.showRewardVideoAd(getActivity());
                            }

                            @Override
                            public void onRewardVideoCached() {

                            }
                        });
    }

}
