package com.telrovik.voice.day.all.utils;

import android.content.Context;

/**
 * File checks used by the settings and the trim screen; the rules are those of FileNameUtils.
 */
public final class FileUtils {
    private FileUtils() {
    }

    /** Whether the text can stand as a file name (the recording name prefix of the settings). */
    public static boolean isValidPath(String path) {
        return FileNameUtils.isValid(path);
    }

    /**
     * A free name in the records folder for inputName with the extension; an empty inputName keeps
     * defaultName, an invalid one gives null.
     */
    public static String getUniqueFilePath(Context context, String defaultName, String inputName, String extension) {
        return FileNameUtils.renameRecordFile(context, defaultName, inputName, extension);
    }
}
