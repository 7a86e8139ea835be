/*
 * Color editor for a QR code. It copies the preview and codeInfo.clone() from CodeCreateVM, and
 * its two tool items request a color dialog for the background or the foreground. It redraws the
 * preview on a background thread, and assigns the edited codeInfo and preview back only on
 * confirm. The static createQRCode renders content, colors, base map, logo and caption into one
 * bitmap.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.evtaro.work.R;
import com.king.zxing.CaptureHelper;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.bus.Messenger;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class ToolColorVM extends BaseViewModel implements ToolVMIt, ToolBottomVM.ToolBottomIt, ToolItemVM.ToolItemIt {
    private CodeCreateVM codeCreateVM;

    /**
     * Each row pairs an icon with its label string; the label is also the key that selectToolItem
     * matches on.
     */
    private static final int[][] itemsResId = {
            {R.drawable.ic_color_bg, R.string.work_color_bg},
            {R.drawable.ic_color_fore, R.string.work_color_fore}
    };

    public ObservableField<Bitmap> codeIv = new ObservableField<>();
    public ToolBottomVM toolBottomVM;
    public ObservableList<ToolItemVM> observableList = new ObservableArrayList<>();
    /**
     * Carries {which, current color}, with 0 for background and 1 for foreground.
     */
    public SingleLiveEvent<int[]> selectColorDlgEvent = new SingleLiveEvent<>();
    public CodeInfo codeInfo;

    public ToolColorVM(@NonNull Application application) {
        super(application);

        toolBottomVM = new ToolBottomVM(this, observableList, R.layout.work_item_tool);
        initData();
        // codeIv, codeCreateVM and codeInfo stay null until setCodeCreateVM runs. selectToolItem,
        // createQRCode and onConfirm all rely on them being set.
        Messenger.getDefault().send(ToolColorVM.this, "token_set_bitmap");
    }

    protected void initData() {
        toolBottomVM.setTitleText(R.string.work_color);

        int itemWidth = ConvertUtils.dp2px(180);
        for (int[] item : itemsResId) {
            ToolItemVM vm = new ToolItemVM(this, item[0], item[1]);
            vm.itemWidth = itemWidth;
            observableList.add(vm);
        }
    }

    @Override
    public void setCodeCreateVM(CodeCreateVM codeCreateVM) {
        this.codeIv.set(codeCreateVM.codeIv.get());
        this.codeCreateVM = codeCreateVM;
        this.codeInfo = codeCreateVM.codeInfo.clone();
    }

    @Override
    public void onConfirm() {
        // Replaces the owner's codeInfo with the edited one and carries over the latest preview; a
        // redraw still running afterwards updates only this class's codeIv.
        this.codeCreateVM.codeInfo = this.codeInfo;
        this.codeCreateVM.codeIv.set(this.codeIv.get());
        finish();
    }

    @Override
    public void selectToolItem(ToolItemVM item) {
        Application application = getApplication();
        String text = item.text.get();

        if (application.getString(R.string.work_color_bg).equals(text)) {
            selectColorDlgEvent.setValue(new int[]{0, codeInfo.bgColor});
        } else if (application.getString(R.string.work_color_fore).equals(text)) {
            selectColorDlgEvent.setValue(new int[]{1, codeInfo.foreColor});
        }
    }

    private volatile int mDrawCount;

    /**
     * Each call takes a new ticket from mDrawCount and draws with whatever codeInfo holds when the
     * thread runs. A failed draw sets null as the preview.
     */
    public void createQRCode() {
        final int drawCount = ++mDrawCount;
        new Thread() {
            @Override
            public void run() {
                // Runs on a plain background thread, so codeIv is set off the main thread; only
                // the newest redraw is shown, so an older one that ends later can't replace it.
                Bitmap bitmap = createQRCode(codeInfo);
                if (drawCount == mDrawCount)
                    codeIv.set(bitmap);
            }
        }.start();
    }

    public static Bitmap createQRCode(CodeInfo codeInfo) {
        return createQRCode(codeInfo.codeContent, codeInfo.foreColor, codeInfo.bgColor, codeInfo.baseMap, codeInfo.logo,codeInfo.text, codeInfo.textColor);
    }

    private static Bitmap createQRCode(String content, int foreColor, int bgColor,
                                       Bitmap baseMap, Bitmap logo,
                                       String text,int textColor) {
        Context context = Utils.getContext();
        int codeSize = context.getResources().getDimensionPixelSize(R.dimen.work_code_height);

        Map<EncodeHintType, Object> hints = new HashMap<>();
        // Level H is the most redundant QR error correction, which leaves room for the logo and
        // base map to cover modules. MARGIN 1 keeps a one-module quiet zone.
        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
        //容错级别
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        //设置空白边距的宽度
        hints.put(EncodeHintType.MARGIN, 1);

        Bitmap frontBitmap =null;
        Canvas canvas =null;
        try {
            if(!TextUtils.isEmpty(text)){
                int textSize = ConvertUtils.sp2px(19);
                int bottomHeight = ConvertUtils.dp2px(5);
                TextPaint textPaint = new TextPaint();
                textPaint.setTextSize(textSize);
                textPaint.setColor(textColor);
                textPaint.setTextAlign(Paint.Align.CENTER);

                int lineSpacing = ConvertUtils.dp2px(3);
                final int itemHeight = textSize + lineSpacing;
                int itemWidth = codeSize -bottomHeight;
                // Traced at 3 px per dp and sp with codeSize 600: textSize 57, bottomHeight 15 and
                // itemHeight 66. That gives itemWidth 585 and lineMaxWidth 585 - 66 - 24 = 495.
                // With one line, lineWidth is 495, the QR side becomes 519, the bitmap is 519x600,
                // and the baseline sits at 519 + 15 + 33 = 567.
                int lineMaxWidth= itemWidth - itemHeight - ConvertUtils.dp2px(8);
                int textLine = measureTextLine(textPaint,text,1,lineMaxWidth,itemHeight);
                // Every added line takes itemHeight off the QR side, so the allowed width shrinks
                // by the same amount. As a result, lineWidth always equals the final bitmap width
                // minus 8dp.
                int lineWidth = lineMaxWidth - (textLine - 1) * itemHeight;

                // 文字画在二维码下方，二维码缩小以留出文字区域
                int frontHeight = codeSize;
                codeSize = itemWidth - textLine*itemHeight;
                itemWidth = codeSize;

                // The width is the shrunk QR side and the height is the original codeSize. The
                // white strip below holds bottomHeight plus one itemHeight per line.
                frontBitmap = Bitmap.createBitmap(itemWidth, frontHeight, Bitmap.Config.ARGB_8888);
                frontBitmap.eraseColor(Color.WHITE);
                canvas = new Canvas(frontBitmap);

                //drawText
                float[] widths = new float[1];
                // breakText returns 0 once startIndex reaches the end of the text, which ends the
                // loop. Each chunk is centered on itemWidth / 2.
                for (int startIndex = 0, count =0, i = 0;; ++i) {
                    startIndex += count;
                    count = textPaint.breakText(text, startIndex, text.length(), true, lineWidth,widths);

                    if (0 == count) {
                        break;
                    }
                    canvas.drawText(text, startIndex, startIndex + count, itemWidth / 2,codeSize +bottomHeight + itemHeight/2+ i * itemHeight, textPaint);
                }



            }else{
                frontBitmap = Bitmap.createBitmap(codeSize, codeSize, Bitmap.Config.ARGB_8888);
                frontBitmap.eraseColor(Color.WHITE);
                canvas = new Canvas(frontBitmap);
            }

            // From here codeSize is the square QR side in both branches, so the matrix, pixel
            // array and logo all use the shrunk size when there is a caption.
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, codeSize, codeSize, hints);

            int[] colors = new int[codeSize * codeSize];
            for (int y = 0; y < codeSize; y++) {
                for (int x = 0; x < codeSize; x++) {
                    if (bitMatrix.get(x, y)) {
                        colors[y * codeSize + x] = foreColor;
                    } else {
                        colors[y * codeSize + x] = Color.TRANSPARENT;
                    }

                }

            }
            // getEnclosingRectangle gives {left, top, width, height} of the set modules. The base
            // map or bgColor therefore fills only the code area, while the margin and the
            // transparent modules over it show what lies beneath.
            int[] rec = bitMatrix.getEnclosingRectangle();
            Bitmap resBitmap = null;
            if (baseMap != null) {
                resBitmap = Bitmap.createScaledBitmap(baseMap, rec[2], rec[3], false);

            } else {
                resBitmap = Bitmap.createBitmap(rec[2], rec[3], Bitmap.Config.ARGB_8888);
                resBitmap.eraseColor(bgColor);
            }
            canvas.drawBitmap(resBitmap, rec[0], rec[1], null);

            Bitmap bitmap = Bitmap.createBitmap(codeSize, codeSize, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(colors, 0, codeSize, 0, 0, codeSize, codeSize);
            canvas.drawBitmap(bitmap, 0, 0, null);

            if (logo != null) {
                // The logo is a centered square of 20% of the QR side; with a 519 side it is 103
                // px placed at (208, 208).
                int logoWidth = (int) (codeSize * 0.2F);
                int logoHeight = logoWidth;

                Bitmap tempBitmap = Bitmap.createScaledBitmap(logo, logoWidth, logoHeight, false);

                canvas.drawBitmap(tempBitmap, (codeSize - logoWidth) / 2, (codeSize - logoHeight) / 2, null);
            }

            canvas.save();
            canvas.restore();

            return frontBitmap;
        } catch (Exception e) {
            Log.w(CaptureHelper.TAG, e.getMessage());
        }

        return null;
    }

    /**
     * Searches for the line count recursively, starting at one line and lineMaxWidth. At each
     * level it breaks the text; if the text ends within that many chunks, it returns the chunk
     * count. Otherwise it retries with one more line and a width narrower by itemHeight. This
     * matches how the caller derives lineWidth.
     */
    private static int measureTextLine(Paint textPaint, String text,int line,int lineMaxWidth,int itemHeight){
        float[] widths = new float[1];
        int count =0;
        int startIndex =0;
        for (int i = 0;; ++i) {
            startIndex += count;
            count = textPaint.breakText(text, startIndex, text.length(), true, lineMaxWidth,widths);

            if (0 == count) {
                line  = i;
                break;
            }else if(i>=line){
                line = measureTextLine(textPaint,text,line +1,lineMaxWidth-itemHeight,itemHeight);
                break;
            }
        }

        return line;
    }
}
