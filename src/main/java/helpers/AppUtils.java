package helpers;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.telrovik.voice.day.all.utils.SharedPrefs;

import java.util.Locale;

/**
 * Applies the language chosen on the language screen (saved as CURRENT_APP_LANGUAGE_CODE) to a
 * context's resources; with none saved the system language stays.
 */
public final class AppUtils {

    public static void updateLanguage(Context context) {
        if (context == null) {
            return;
        }
        String code = SharedPrefs.getInstance().getString("CURRENT_APP_LANGUAGE_CODE", "");
        if (TextUtils.isEmpty(code)) {
            return;
        }
        Locale locale = new Locale(code);
        // Chinese is pinned to the CN region, as the language screen does.
        if (locale.getLanguage().equals("zh")) {
            locale = new Locale(locale.getLanguage(), "CN");
        }
        Locale.setDefault(locale);
        applyLocale(context.getResources(), locale);
        Context appContext = context.getApplicationContext();
        if (appContext != null && appContext != context) {
            applyLocale(appContext.getResources(), locale);
        }
    }

    private static void applyLocale(Resources resources, Locale locale) {
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
