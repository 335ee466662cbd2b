package util;

import java.util.ArrayList;
import java.util.List;

/**
 * Small string helpers (a number after a text, splitting at delimiters).
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** text followed by the number, e.g. ("0", 5) gives "05". */
    public static String concat(String text, int number) {
        return text + number;
    }

    /** The text put before the number, e.g. ("0", 7) gives "07". */
    public static String prepend(String text, int number) {
        return text + number;
    }

    /** Splits text at every occurrence of any delimiter; null text gives an empty list. */
    public static List<String> split(String text, String[] delimiters) {
        List<String> parts = new ArrayList<>();
        if (text == null) {
            return parts;
        }
        int start = 0;
        int i = 0;
        while (i < text.length()) {
            String found = null;
            for (String delimiter : delimiters) {
                if (!delimiter.isEmpty() && text.startsWith(delimiter, i)) {
                    found = delimiter;
                    break;
                }
            }
            if (found != null) {
                parts.add(text.substring(start, i));
                i += found.length();
                start = i;
            } else {
                i++;
            }
        }
        parts.add(text.substring(start));
        return parts;
    }
}
