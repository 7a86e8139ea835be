package com.evtaro.work.utils;

import android.content.Context;
import android.net.Uri;

/**
 * The local file of a picture picked from the album.
 */
public class PhotoFromAlbumUtil {

    /**
     * "" when the picture cannot be read.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        return FileFromProviderUtil.getRealPathFromUri(context, uri);
    }
}
