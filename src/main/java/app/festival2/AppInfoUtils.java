/*
 * Builds app and device facts: advertising id, a persisted device id, the default locale, package
 * version details and whether a network is connected. getOrCreateDeviceId is the only stateful
 * path: it reads a private preferences store, and on a miss it asks getAdvertisingId for an id,
 * checks it, and writes the chosen id through PreferenceWriter. The other methods are independent
 * lookups that return a fallback value instead of throwing.
 */
package app.festival2;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.LocaleList;
import android.os.Looper;
import android.text.TextUtils;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.Locale;
import java.util.UUID;
import java.util.regex.Pattern;

import app.strings.StringLookup;

public final class AppInfoUtils {
   /**
    * Any exception from the advertising id client, including it being unavailable, leaves info
    * null, so callers get the looked-up fallback string instead.
    */
   public static String getAdvertisingId(Context context) {
      AdvertisingIdClient.Info noInfo = null;

      AdvertisingIdClient.Info info;
      try {
         info = AdvertisingIdClient.getAdvertisingIdInfo(context);
      } catch (Exception e) {
         e.printStackTrace();
         info = noInfo;
      }

      return info != null ? info.getId() : StringLookup.lookup(-12474705060014L);
   }

   // Returns the stored id, else the advertising id if it is valid, else a random UUID, and stores it.
   public static String getOrCreateDeviceId(final Context context) {
      final String randomId = UUID.randomUUID().toString();
      PreferenceWriter.getInstance();
      // Mode 0 is Context.MODE_PRIVATE; the id is looked up in this named store and not in default
      // preferences.
      SharedPreferences sharedPreferences = context.getSharedPreferences(StringLookup.lookup(-14171217141934L), 0);
      final String storedId;
      // A missing store yields a fixed looked-up string, which then goes through the same
      // non-empty and marker check as a real stored value.
      if (sharedPreferences == null) {
         storedId = StringLookup.lookup(-14244231585966L);
      } else {
         storedId = sharedPreferences.getString(StringLookup.lookup(-12186942251182L), null);
      }

      boolean hasStoredId;
      checkStored: {
         if (storedId != null && !TextUtils.isEmpty(storedId)) {
            hasStoredId = true;
            if (!storedId.contains(StringLookup.lookup(-12234186891438L))) {
               break checkStored;
            }
         } else {
            hasStoredId = false;
         }

         hasStoredId = false;
      }

      if (hasStoredId) {
         return storedId;
      } else {
         try {
            // The advertising id client must not be called on the main thread, so there the lookup
            // and store run on a new thread and the fresh UUID is returned at once; that call's
            // result can differ from what the thread stores and later calls return.
            if (Looper.getMainLooper() == Looper.myLooper()) {
               (new Thread() {
                  @Override
                  public final void run() {
                     String advertisingId = AppInfoUtils.getAdvertisingId(context);
                     String deviceId;
                     if (!TextUtils.isEmpty(advertisingId) && !advertisingId.contains(StringLookup.lookup(-12573489307822L))) {
                        // An advertising id is kept only if it is non-empty, lacks the marker
                        // string and fully matches the pattern; otherwise the random UUID is
                        // stored.
                        if (Pattern.compile(StringLookup.lookup(-12620733948078L)).matcher(advertisingId).matches()) {
                           deviceId = advertisingId;
                        } else {
                           deviceId = randomId;
                        }
                     } else {
                        deviceId = randomId;
                     }

                     PreferenceWriter.getInstance().putStringPref(context, StringLookup.lookup(-12676568522926L), deviceId);
                  }
               }).start();
               return randomId;
            } else {
               String advertisingId = getAdvertisingId(context);
               String deviceId;
               if (!TextUtils.isEmpty(advertisingId) && !advertisingId.contains(StringLookup.lookup(-12277136564398L))) {
                  if (Pattern.compile(StringLookup.lookup(-12324381204654L)).matcher(advertisingId).matches()) {
                     deviceId = advertisingId;
                  } else {
                     deviceId = randomId;
                  }
               } else {
                  deviceId = randomId;
               }

               PreferenceWriter.getInstance().putStringPref(context, StringLookup.lookup(-12380215779502L), deviceId);
               return deviceId;
            }
         } catch (Exception e) {
            PreferenceWriter.getInstance().putStringPref(context, StringLookup.lookup(-12427460419758L), randomId);
            return randomId;
         }
      }
   }

   public static Locale getDefaultLocale() {
       Locale locale = LocaleList.getDefault().get(0);
       // Example: a locale with language "en" and no country has an empty country, so Locale.US is
       // returned.
       return TextUtils.isEmpty(locale.getCountry()) ? Locale.US : locale;
   }

   public static int getVersionCode(Context context) {
      PackageManager packageManager = context.getPackageManager();
      int fallback = 0;
      int versionCode = fallback;

      try {
         // Flags 0 request no extra package data; any lookup failure yields version code 0.
         PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
         versionCode = packageInfo.versionCode;
      } catch (Exception e) {
         versionCode = fallback;
         e.printStackTrace();
      }

      return versionCode;
   }

   public static String getVersionName(Context context) {
      String fallback = StringLookup.lookup(-12152582512814L);
      PackageManager packageManager = context.getPackageManager();

      String versionName;
      try {
         PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
         // On failure the looked-up fallback string is returned instead.
         versionName = packageInfo.versionName;
      } catch (Exception e) {
         versionName = fallback;
         e.printStackTrace();
      }

      return versionName;
   }

   public static boolean isNetworkConnected(Context context) {
      // A null context, no connectivity service or no active network all give false.
      if (context != null) {
         ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(StringLookup.lookup(-12096747937966L));
         if (connectivityManager != null) {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
               return true;
            }
         }
      }

      return false;
   }
}
