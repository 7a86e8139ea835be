package com.evtaro.base.utils;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils {

    /**
     * Writes the bitmap as a PNG to path, creating its folder; false for a null bitmap or a failed write.
     */
    public static boolean saveBitmapToLocal(Bitmap bitmap, String path) {
        if (bitmap == null) {
            return false;
        }
        File file = new File(path);
        // The result of mkdirs is ignored because it is false when the folder already exists; a
        // folder that cannot be made shows up as the IOException below.
        file.getParentFile().mkdirs();
        // try-with-resources closes the stream even when compress throws; a false from compress,
        // an unwritable bitmap, is passed on as the result.
        try (FileOutputStream out = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }
}
