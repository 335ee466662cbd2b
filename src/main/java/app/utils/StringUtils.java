/*
 * Null-safe blank check for strings.
 */
package app.utils;

public final class StringUtils {

    public static boolean isNullOrBlank(String param) {
        // Returns true for null, "", or whitespace-only input such as "   ".
        return param == null || param.isEmpty() || param.trim().isEmpty();
    }

}
