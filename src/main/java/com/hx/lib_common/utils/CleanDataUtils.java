/*
 * Measures and empties the internal cache directory and the external one when it exists. Sizes are
 * summed by walking each tree, and the total is formatted with a B, KB, MB or GB unit. Clearing
 * removes everything inside both directories but keeps the directories themselves.
 */
package com.hx.lib_common.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's cache folders (internal and, if present, external).
 */
public class CleanDataUtils {

    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        // A null directory, such as a missing external cache, counts as zero bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        // listFiles returns null for an unreadable directory, which then adds nothing.
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                // Children go first, because File.delete fails on a directory that is not empty.
                deleteContents(child);
            }
            child.delete();
        }
    }

    /** e.g. "0B", "12.0KB", "3.5MB", "1.2GB" */
    private static String getFormatSize(long size) {
        if (size < 1024) {
            return size + "B";
        }
        // Each step divides by 1024. For example, 1536 bytes gives 1.5KB and 1023 bytes stays
        // "1023B". Locale.US keeps the decimal point as a dot.
        double kb = size / 1024.0;
        if (kb < 1024) {
            return String.format(Locale.US, "%.1fKB", kb);
        }
        double mb = kb / 1024;
        if (mb < 1024) {
            return String.format(Locale.US, "%.1fMB", mb);
        }
        return String.format(Locale.US, "%.1fGB", mb / 1024);
    }
}
