package com.evtaro.base.utils;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Text files as strings (UTF-8).
 */
public class StringUtil {

    /**
     * The whole file, or "" when it is missing or unreadable.
     */
    public static String getString(String filePath) {
        try {
            // Reads the whole file into memory; bytes that are not valid UTF-8 become replacement
            // characters, not an error.
            return new String(Files.readAllBytes(new File(filePath).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            // The caller cannot tell a missing file from an empty one.
            return "";
        }
    }

    /**
     * Replaces the file's content, creating its folder.
     */
    public static void saveString(String filePath, String content) {
        File file = new File(filePath);
        file.getParentFile().mkdirs();
        try {
            // With no options Files.write creates or truncates, so old content never survives. A
            // failed write is only printed, never reported.
            Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
