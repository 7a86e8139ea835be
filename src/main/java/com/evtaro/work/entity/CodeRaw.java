package com.evtaro.work.entity;

import android.content.Context;
import android.net.Uri;

import com.evtaro.work.utils.FileFromProviderUtil;

/**
 * A picked or recorded file to upload.
 */
public class CodeRaw {
    private Context context;
    private Uri uri;

    public CodeRaw(Context context, Uri uri) {
        this.context = context;
        this.uri = uri;
    }

    /**
     * A readable local file: the file of a file:// Uri, or a cache copy of a content:// Uri.
     */
    public String getFilePath() {
        return FileFromProviderUtil.getRealPathFromUri(context, uri);
    }
}
