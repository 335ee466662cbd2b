/*
 * Static helpers: join concatenates a string, an int and a string, and logException logs through
 * Preconditions, then passes the exception's formatted message to the e5 logger.
 */
package app.ads.tasks;

import com.inmobi.media.e5;

import checks.Preconditions;

public final class ErrorLogHelper {
    public static String join(String str, int i2, String str2) {
        return str + i2 + str2;
    }

    public static void logException(String str, String str2, Exception exc, String str3, e5 logger, String str4) {
        Preconditions.logError(str, str2);
        logger.b(str4, Preconditions.formatMessage(str3, exc.getMessage()));
    }
}
