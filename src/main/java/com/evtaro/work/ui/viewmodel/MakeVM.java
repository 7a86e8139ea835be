/*
 * Drives the make screen. At construction, two tables of drawable, label and VIP flag become the
 * free and VIP tile lists, and both bind to the same grid layout. VIP badges are refreshed then
 * and whenever a user_info_refresh message arrives; onDestroy removes that registration. Taps
 * reach the view through single-fire events. Media picked for photo or video comes back through
 * onActivityResult, which opens the matching creation screen with the chosen Uris. Pause, resume
 * and destroy are passed on to the banner.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evtaro.base.data.Injection;
import com.evtaro.work.BR;
import com.evtaro.work.R;
import com.evtaro.work.ui.activity.CodeImagesAct;
import com.evtaro.work.ui.activity.CodeVideosAct;
import com.evtaro.work.ui.widget.banner.BannerVM;
import com.zhihu.matisse.Matisse;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MakeVM extends BaseViewModel {
    /**
     * Each row is drawable id, string id, then NEED_VIP or NEED_VIP_NO; the string id is what
     * MakeItemVM dispatches on, so a tile does something on tap only if its id matches one of its
     * branches.
     */
    private static final int[][] itemTexts = {
            {R.drawable.ic_text, R.string.work_text, 0},
            {R.drawable.ic_url, R.string.work_url, 0},
            {R.drawable.ic_vcard, R.string.work_vcard, 0},
            {R.drawable.ic_email, R.string.work_email, 0},
    };
    /**
     * The video row reuses the file icon; the Wi-Fi row carries no badge flag.
     */
    private static final int[][] itemTextsVip = {
            {R.drawable.ic_wifi_y, R.string.work_wifi, 0},
            {R.drawable.ic_photo_y, R.string.work_photo, 1},
            {R.drawable.ic_voice_y, R.string.work_voice, 1},
            {R.drawable.ic_file_y, R.string.work_video, 1},
            {R.drawable.ic_file_y, R.string.work_file, 1},
            {R.drawable.ic_wenzhang_y, R.string.work_wenzhang, 1}
    };
    private static final int NEED_VIP = 1;
    private static final int NEED_VIP_NO = 0;

    //请求相册的参数
    public static final int REQ_CODE_PHOTO = 1001;
    /**
     * onActivityResult tells photo and video results apart by these codes and ignores any other
     * code.
     */
    public static final int REQ_CODE_VIDEO = 1002;

    public SingleLiveEvent<Boolean> gotoScanCodeEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> gotoPhotoEvent = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> gotoVideoEvent = new SingleLiveEvent<>();
    /**
     * Carries the tapped tile's string id when a paid tile is tapped without valid VIP.
     */
    public SingleLiveEvent<Integer> becomeVipDlgEvent = new SingleLiveEvent<>();

    public ObservableList<MakeItemVM> observableList = new ObservableArrayList<>();
    public ObservableList<MakeItemVM> observableListVip = new ObservableArrayList<>();
    public ItemBinding<MakeItemVM> itemBinding = ItemBinding.of(BR.viewModel,R.layout.work_grid_make);
    public ItemBinding<MakeItemVM> itemBindingVip = ItemBinding.of(BR.viewModel,R.layout.work_grid_make);

    public BannerVM bannerVM = new BannerVM(this);

    public MakeVM(@NonNull Application application) {
        super(application);
        for (int[] ints : itemTexts) {
            observableList.add(new MakeItemVM(this, ints[0], ints[1], ints[2] == NEED_VIP));
        }
        for (int[] ints : itemTextsVip) {
            observableListVip.add(new MakeItemVM(this, ints[0], ints[1], ints[2] == NEED_VIP));
        }
        updateItemView();
        // Registered with this object and this token; onDestroy unregisters the same pair so the
        // callback stops running.
        Messenger.getDefault().register(this, "user_info_refresh", new BindingAction() {
            @Override
            public void call() {
                updateItemView();
            }
        });
    }

    /**
     * Hides the VIP list's badges, and only when VIP is valid; a badge is never shown again if VIP
     * lapses.
     */
    private void updateItemView(){
        if (Injection.getUserRepository().isVipValid()) {
            for (MakeItemVM vm : observableListVip) {
                vm.vipVisible.set(false);
            }
        }
    }

    //click scan code
    public BindingCommand scanCodeOnClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            gotoScanCodeEvent.call();
        }
    });
    //click vip pay
    public BindingCommand vipPayClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            ARouter.getInstance().build("/user/VipPay").navigation();
        }
    });

    public void onActivityResult(int requestCode, int resultCode, Intent data){
        // Cancelled results and results with no Intent are dropped without a message.
        if(resultCode == Activity.RESULT_OK && data != null){
            if(requestCode == REQ_CODE_PHOTO){
                List<Uri> imgs = Matisse.obtainResult(data);
                if(imgs == null || imgs.isEmpty()){
                    ToastUtils.showShort("图片未找到");
                    return;
                }
                Bundle bundle = new Bundle();
                // The Uri list is copied into an ArrayList under the key datas in the bundle
                // passed to the image screen; the video branch does the same.
                bundle.putParcelableArrayList("datas", new ArrayList<>(imgs));
                startActivity(CodeImagesAct.class, bundle);
            }else if(requestCode == REQ_CODE_VIDEO){
                List<Uri> videos = Matisse.obtainResult(data);
                // A missing or empty selection shows a toast instead of opening the screen.
                if( !(videos == null || videos.isEmpty()) ){
                    Bundle bundle = new Bundle();
                    bundle.putParcelableArrayList("datas", new ArrayList<Uri>(videos));
                    startActivity(CodeVideosAct.class, bundle);
                }else{
                    ToastUtils.showShort("视频未找到");
                }
            }
        }
    }

    @Override
    public void onPause() {
        bannerVM.onPause();
    }

    @Override
    public void onResume() {
        bannerVM.onResume();
    }

    @Override
    public void onDestroy() {
        Messenger.getDefault().unregister(this, "user_info_refresh");
        bannerVM.onDestroy();
    }
}
