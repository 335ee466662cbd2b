package app.core;

import android.content.Context;

import com.telrovik.voice.day.all.App;

/**
 * Process-wide holder of the application context, taken from App once the application exists.
 */
public final class KnifeParent {
    private static final KnifeParent INSTANCE = new KnifeParent();

    /** Null until App.onCreate has run. */
    public Context applicationContext;

    private KnifeParent() {
    }

    public static KnifeParent getInstance() {
        if (INSTANCE.applicationContext == null) {
            INSTANCE.applicationContext = App.getAppContext();
        }
        return INSTANCE;
    }
}
