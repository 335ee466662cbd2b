/*
 * Wraps a KvaLogger so callers log under the fixed category "Consent" with a source name chosen at
 * construction, always at WARN level.
 */
package app.log;

import android.util.Log;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Size;

@AnyThread
public final class ConsentLogger implements Loggable {

    public final @NonNull KvaLogger logger;
    public final @NonNull @Size(max = 13)String category;
    public final @NonNull String source;

    public ConsentLogger(final @NonNull KvaLogger logger, final @NonNull String source) {
        this.logger = logger;
        this.category = "Consent";
        this.source = source;
    }

    /**
     * Passes any message straight to KvaLogger.log; a null message ends up logged as empty text.
     */
    public final void logConsent(final @Nullable Object message) {
        logger.log(Log.WARN, category, source, message);
    }
}
