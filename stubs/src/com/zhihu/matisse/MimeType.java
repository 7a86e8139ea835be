// Replaces Matisse's MimeType: the media types the pickers ask for.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

/**
 * Holds three of Matisse's many media types.
 */
public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    MP4("video/mp4");

    private final String mMimeTypeName;

    MimeType(String mimeTypeName) {
        mMimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> of(MimeType type, MimeType... rest) {
        return EnumSet.of(type, rest);
    }

    @Override
    public String toString() {
        return mMimeTypeName;
    }
}
