package com.evtaro.work.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * Picks documents and audio through the system, opens media in a viewer app, reads media length.
 * Lengths are in seconds.
 */
public class MediaUtil {

    public static void newFile(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // The broad type is narrowed by EXTRA_MIME_TYPES below to plain text, PDF and Word .doc
        // and .docx.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"text/plain", "application/pdf", "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"});
        activity.startActivityForResult(intent, requestCode);
    }

    public static void newVoice(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("audio/*");
        activity.startActivityForResult(intent, requestCode);
    }

    public static void openVoice(Activity activity, Uri uri) {
        open(activity, uri, "audio/*");
    }

    public static void openVideo(Activity activity, Uri uri) {
        open(activity, uri, "video/*");
    }

    public static void openImage(Activity activity, Uri uri) {
        open(activity, uri, "image/*");
    }

    private static void open(Activity activity, Uri uri, String type) {
        // Another app may not be handed a file:// Uri (API 24+): it goes out through the app's
        // FileProvider.
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            // The authority must match a FileProvider declared in the manifest whose paths cover
            // this file; otherwise getUriForFile throws IllegalArgumentException.
            uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", new File(uri.getPath()));
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // Throws ActivityNotFoundException when no installed app can view this type.
        activity.startActivity(intent);
    }

    /**
     * mm:ss
     */
    public static String getMediaString(int vtime) {
        // 125 gives "02:05"; 6000 gives "100:00", since the minutes are not capped.
        return String.format(Locale.getDefault(), "%02d:%02d", vtime / 60, vtime % 60);
    }

    /**
     * 0 for media without a duration (pictures) or that cannot be read.
     */
    public static long getMediaTime(Context context, Uri uri) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(context, uri);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            retriever.release();
            // The duration is in milliseconds and adding 500 rounds to the nearest second: 2499
            // gives 2, 2500 gives 3.
            return duration == null ? 0 : (Long.parseLong(duration) + 500) / 1000;
        } catch (Exception e) {
            return 0;
        }
    }
}
