package com.evtaro.base;

import android.content.Context;
import android.os.Environment;

import java.io.File;

import me.goldze.mvvmhabit.utils.Utils;

/**
 * The app's folders, app-private and created on demand. Folder paths end with a separator, as callers append
 * file names.
 */
public class DirManager {

    private static String dir(Context context, String name) {
        // The folder lies under app-specific external storage. If getExternalFilesDir returns
        // null, new File(null, name) is just a relative path.
        File dir = new File(context.getExternalFilesDir(null), name);
        // The result is ignored because the folder may already exist.
        dir.mkdirs();
        // The trailing separator lets callers append a file name, for example ".../style/" +
        // "data.json".
        return dir.getAbsolutePath() + File.separator;
    }

    /** Downloaded style list and style border images. */
    public static String getCodeStylePath() {
        return dir(Utils.getContext(), "style");
    }

    public static String getCodeStyleDataName() {
        return "data.json";
    }

    public static String getCodeStyleName(int id) {
        return "style_" + id + ".png";
    }

    /** The stored device code / login file. */
    public static String getDevcodePath() {
        // This is a file named devcode inside the user folder, not a folder.
        return dir(Utils.getContext(), "user") + "devcode";
    }

    /** Cached code image of a record, named by the record's time. */
    public static String getCodePath(String name) {
        return dir(Utils.getContext(), "code") + name + ".png";
    }

    /** Where "save to album" writes. */
    public static String getMakeDir(Context context) {
        return dir(context, Environment.DIRECTORY_PICTURES);
    }

    public static File getAudioFile(Context context, String fileName) {
        return new File(dir(context, "audio"), fileName);
    }
}
