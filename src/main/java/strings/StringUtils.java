package strings;

import java.util.Locale;

/**
 * Small string helpers (joining a text and a number, substring test).
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** text followed by the number, e.g. ("0", 5) gives "05". */
    public static String concat(String text, int number) {
        return text + number;
    }

    /** Whether text holds part, optionally ignoring case; false when either is null. */
    public static boolean contains(String text, String part, boolean ignoreCase) {
        if (text == null || part == null) {
            return false;
        }
        return ignoreCase ? text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT)) : text.contains(part);
    }
}
