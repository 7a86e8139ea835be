/*
 * Reuses ToolLogoVM's screen and state but offers base-map choices instead. A tapped tool item
 * either clears the base map, asks the view for a picture, or loads a bundled drawable. The chosen
 * bitmap is stored in codeInfo.baseMap before the code is redrawn.
 */
package com.evtaro.work.ui.viewmodel;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.annotation.NonNull;

import com.evtaro.work.R;

public class ToolBaseMapVM extends ToolLogoVM{
    public ToolBaseMapVM(@NonNull Application application) {
        super(application);

        toolBottomVM.setTitleText(R.string.work_basemap);
    }

    @Override
    public void selectToolItem(ToolItemVM item) {
        Application application = getApplication();
        String text = item.text.get();

        // Items are told apart by their displayed text, compared with the same localized strings.
        // Text that matches none of them does nothing, and the custom choice only fires
        // gotoPhotoEvent without redrawing.
        if (application.getString(R.string.none).equals(text)) {
            createCustomCode(null);
        } else if (application.getString(R.string.work_custom).equals(text)) {
            gotoPhotoEvent.call();
        } else if (application.getString(R.string.work_wx).equals(text)) {
            createCustomCode(BitmapFactory.decodeResource(application.getResources(), R.drawable.ic_basemap_wx));
        } else if (application.getString(R.string.work_qq).equals(text)) {
            createCustomCode(BitmapFactory.decodeResource(application.getResources(), R.drawable.ic_basemap_qq));
        } else if (application.getString(R.string.work_zfb).equals(text)) {
            createCustomCode(BitmapFactory.decodeResource(application.getResources(), R.drawable.ic_basemap_zfb));
        }
    }

    @Override
    protected void createCustomCode(Bitmap bitmap) {
        codeInfo.baseMap = bitmap;
        createQRCode();
    }
}
