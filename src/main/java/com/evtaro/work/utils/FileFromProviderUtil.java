package com.evtaro.work.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a picked file:// or content:// Uri into a local file.
 */
public class FileFromProviderUtil {

    /**
     * The file name with its extension: the provider's display name, else the Uri's last segment.
     */
    public static String getRealPathFromUriName(Context context, Uri uri) {
        String name = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    name = cursor.getString(0);
                }
            }
        }
        if (TextUtils.isEmpty(name)) {
            name = uri.getLastPathSegment();
        }
        // Never null: "" when neither source gives a name.
        return name == null ? "" : name;
    }

    /**
     * The path of a file:// Uri; a content:// Uri is copied into the cache under its display
     * name. "" when it cannot be read.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        // A folder named by the Uri's hash keeps files of the same name from different Uris apart.
        // The same Uri maps to the same file, which each call overwrites.
        File file = new File(context.getCacheDir(), "picked/" + uri.toString().hashCode() + "/" + getRealPathFromUriName(context, uri));
        file.getParentFile().mkdirs();
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at the end of the stream, which ends the loop.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        } catch (Exception e) {
            // Any read or write failure gives "", including a provider that returns no stream.
            return "";
        }
        return file.getAbsolutePath();
    }
}
