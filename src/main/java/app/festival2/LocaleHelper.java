/*
 * Picks the locale for the app's current configuration, falling back to the JVM default locale.
 */
package app.festival2;

import app.manager.AppEnvironment;

import java.util.Locale;

import app.strings.StringLookup;

public final class LocaleHelper {
   public static Boolean cachedFlagOne = null;
   public static Boolean cachedFlagTwo = null;

   public static Locale getCurrentLocale() {
      Locale locale;
      try {
         // Any failure, such as no context yet, is treated like having no configured locale.
         locale = AppEnvironment.getInstance().getContext().getResources().getConfiguration().getLocales().get(0);
      } catch (Exception e) {
         locale = null;
      }

      if (locale != null) {
         Locale result = locale;
         // A configured locale whose country equals the looked-up string is rejected in favour of
         // Locale.getDefault.
         if (!locale.getCountry().equals(StringLookup.lookup(-13458252570798L))) {
            return result;
         }
      }

      locale = Locale.getDefault();
      return locale;
   }
}
