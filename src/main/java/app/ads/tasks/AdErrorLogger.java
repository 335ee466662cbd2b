/*
 * Static helpers for InMobi error paths: one logs through Preconditions and passes a formatted
 * detail to the e5 logger, the other appends three strings to a builder.
 */
package app.ads.tasks;

import com.inmobi.media.e5;
import com.inmobi.media.gb;

import checks.Preconditions;

public final class AdErrorLogger {
    public static void logError(String str, String str2, String str3, gb detail, e5 logger, String str4) {
        Preconditions.logError(str, str2);
        logger.c(str4, Preconditions.formatMessage(str3, detail));
    }

    public static void appendAll(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str);
        sb.append(str2);
        sb.append(str3);
    }
}
