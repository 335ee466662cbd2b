package app.config;

import android.content.Context;

/**
 * The configuration handed to AppEnvironment.init at start-up; AppEnvironment counts as ready
 * once it holds one.
 */
public final class AppConfigStore {
    public final Context context;

    public AppConfigStore(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
