/*
 * Lets the user pick a logo for the generated QR code, either one of three bundled icons, no logo,
 * or a photo chosen from the album. initData fills the inherited list with one item per row of
 * itemsResId, and selectToolItem later identifies the tapped item by comparing its text with the
 * same string resources. Every path ends in createCustomCode, which stores the bitmap, or null, in
 * the shared codeInfo and then calls createQRCode. The custom item only fires gotoPhotoEvent, and
 * the chosen photo arrives later through onActivityResult.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.evtaro.work.R;
import com.evtaro.work.utils.PhotoFromAlbumUtil;

import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * Logo
 *
 */
public class ToolLogoVM extends ToolColorVM {



    /**
     * Each row pairs a drawable with a string resource, and the row order is the order of the
     * list. The same strings are matched in selectToolItem, so a row added here also needs a
     * branch there.
     */
    private static final int [][] itemsResId = new int[][]{
            {R.drawable.ic_logo_none, R.string.none},
            {R.drawable.ic_logo_custom, R.string.work_custom},
            {R.drawable.ic_logo_wx, R.string.work_wx},
            {R.drawable.ic_logo_qq, R.string.work_qq},
            {R.drawable.ic_logo_zfb, R.string.work_zfb}
    };

    /**
     * Fired only for the custom item; the photo picked in response is handled in onActivityResult
     * when requestCode is 1001.
     */
    public SingleLiveEvent<Void> gotoPhotoEvent = new SingleLiveEvent<>();

    public ToolLogoVM(@NonNull Application application) {
        super(application);
    }


    @Override
    protected void initData() {
        toolBottomVM.setTitleText(R.string.work_logo_title);

        // Converted once and shared by all items, so every item is 72dp wide.
        int itemWidth = ConvertUtils.dp2px(72);
        for (int [] itemIds : itemsResId) {
            ToolItemVM itemVM = new ToolItemVM(this, itemIds[0], itemIds[1]);
            itemVM.itemWidth = itemWidth;
            observableList.add(itemVM);
        }

    }


    /**
     * 选中对象响应
     *
     */
    @Override
    public void selectToolItem(ToolItemVM item) {
        Application application = getApplication();
        String text = item.text.get();

        // Items are told apart by their displayed text, and the first matching branch wins. Text
        // that matches none of the five strings does nothing.
        if (application.getString(R.string.none).equals(text)) {
            //无
            createCustomCode(null);
        }else if (application.getString(R.string.work_custom).equals(text)) {
            //自定义
            gotoPhotoEvent.call();
        }else if (application.getString(R.string.work_wx).equals(text)) {
            //微信
            createCustomCode(BitmapFactory.decodeResource(application.getResources(), R.drawable.ic_logo_wx));
        } else if (application.getString(R.string.work_qq).equals(text)) {
            //QQ
            createCustomCode(BitmapFactory.decodeResource(application.getResources(), R.drawable.ic_logo_qq));
        } else if (application.getString(R.string.work_zfb).equals(text)) {
            //支付宝
            createCustomCode(BitmapFactory.decodeResource(application.getResources(), R.drawable.ic_logo_zfb));
        }
    }


    /**
     * 创建自定义样式的二维码
     */
    protected void createCustomCode(Bitmap logoBitmap) {
        // A null bitmap, from the none item or a file that BitmapFactory cannot decode, clears the
        // logo before the code is rebuilt.
        codeInfo.logo = logoBitmap;
        createQRCode();
    }



    /**
     * 相册选择图片之后的回调
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or a result without an Intent leaves the current logo unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        //相册请求码
        if (requestCode == 1001) {
            // Resolves the content Uri to a file path, and an empty or null path shows a toast
            // instead of changing the logo.
            String realPath = PhotoFromAlbumUtil.getRealPathFromUri(getApplication(), data.getData());
            if (!TextUtils.isEmpty(realPath)) {
                //读取选中的图片作为logo
                Bitmap logoBitmap = BitmapFactory.decodeFile(realPath);
                createCustomCode(logoBitmap);
            }else{
                ToastUtils.showShort("图片未找到");
            }
        }
    }


}
