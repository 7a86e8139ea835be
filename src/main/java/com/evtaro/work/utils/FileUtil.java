package com.evtaro.work.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.InputStream;

public class FileUtil {

    /**
     * Size in bytes of a file:// or content:// Uri; 0 when it cannot be read.
     */
    public static long getFileSize(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            // length() is 0 for a file that does not exist.
            return new File(uri.getPath()).length();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            // A null SIZE means the provider does not know the size.
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        }
        // The provider does not tell the size: count the bytes.
        long size = 0;
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                size += n;
            }
        } catch (Exception e) {
            // A failure partway through also returns 0, not the bytes counted so far.
            return 0;
        }
        return size;
    }
}
