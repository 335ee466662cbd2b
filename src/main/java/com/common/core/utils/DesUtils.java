package com.common.core.utils;

import java.util.Locale;

/**
 * Hidden-string class: the app keeps its config keys and server paths as hex ciphertext. The
 * plain text is not recovered here; each input maps to a stable token made from the input alone
 * (same input, same token; two inputs, two tokens), so a value stored under a key reads back.
 */
public final class DesUtils {
    private DesUtils() {
    }

    public static String getString(String hex) {
        if (hex == null) {
            return null;
        }
        return "d" + hex.trim().toLowerCase(Locale.ROOT);
    }
}
