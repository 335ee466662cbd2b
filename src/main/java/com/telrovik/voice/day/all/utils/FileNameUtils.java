package com.telrovik.voice.day.all.utils;

import android.content.Context;
import android.text.TextUtils;

import com.telrovik.voice.day.all.utils.record.RecordUtils;

import java.io.File;

/**
 * Checks and picks names for recording files.
 */
public final class FileNameUtils {
    /** Characters no file name may hold on Android's file systems. */
    private static final String FORBIDDEN = "\\/:*?\"<>|";

    private FileNameUtils() {
    }

    /** A usable file name: not blank, not starting with a dot, at most 200 chars, no \ / : * ? " < > |. */
    public static boolean isValid(String name) {
        if (TextUtils.isEmpty(name) || name.trim().isEmpty() || name.startsWith(".") || name.length() > 200) {
            return false;
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c < 0x20 || FORBIDDEN.indexOf(c) >= 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * The name a finished recording is saved under. An empty name keeps pcmName; an invalid one
     * gives null. If a recording of that name already exists in the records folder, "(1)", "(2)",
     * ... is appended, so the result may differ from the name asked for.
     */
    public static String renameRecordFile(Context context, String pcmName, String name, String extension) {
        if (TextUtils.isEmpty(name)) {
            name = pcmName;
        }
        if (!isValid(name)) {
            return null;
        }
        String candidate = name;
        int index = 1;
        while (exists(context, candidate, extension)) {
            candidate = name + "(" + index + ")";
            index++;
        }
        return candidate;
    }

    /** Whether a recording of this name is present, under the given or the saved extension. */
    private static boolean exists(Context context, String name, String extension) {
        return new File(RecordUtils.getOutputFilePath(context, name, extension)).exists()
                || new File(RecordUtils.getOutputFilePath(context, name, RecordUtils.getOutputExtension())).exists();
    }
}
