package com.evtaro.work.entity;

import android.text.TextUtils;

import com.evtaro.base.DirManager;
import com.evtaro.base.data.Injection;

import java.io.File;

/**
 * A QR style template from the style data.json. The default entity has no border.
 */
public class StyleEntity {
    private int id;
    private String thumb;
    // download URL of the border image
    private String border;
    // template width/height, QR x/y and QR width/height
    private int[] total_size;
    private int[] qr_pos;
    private int[] qr_size;
    // hex colours without '#'
    private String bg_color;
    private String fg_color;
    // 1 = premium template
    private int isvip;

    public int getId() {
        return id;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getBorder() {
        return border;
    }

    public int[] getTotal_size() {
        return total_size;
    }

    public int[] getQr_pos() {
        return qr_pos;
    }

    public int[] getQr_size() {
        return qr_size;
    }

    public String getBg_color() {
        return bg_color;
    }

    public String getFg_color() {
        return fg_color;
    }

    /**
     * True when there is nothing to download or the border file is already on disk.
     */
    public boolean isDown() {
        // A non-empty border counts as downloaded only when a file named for this id exists in the
        // style directory. Two styles with the same id would share that file.
        return TextUtils.isEmpty(border) || new File(DirManager.getCodeStylePath() + DirManager.getCodeStyleName(id)).exists();
    }

    public boolean needToVip() {
        // A free template never needs VIP; a premium one needs it only while the user's VIP is not
        // valid.
        return isvip == 1 && !Injection.getUserRepository().isVipValid();
    }
}
