/*
 * Persists a subscription status number in the "profile_setting" preferences and reads it back.
 * The singleton opens the store from AppEnvironment's context when built, and isSubscribed
 * compares the stored status against 3.
 */
package app.festival2;

import app.manager.AppEnvironment;

import android.content.SharedPreferences;

public final class SubscriptionStore {
   public static SubscriptionStore instance = null;
   public static final Object lock = new Object();
   /**
    * Mode 4 is Context.MODE_MULTI_PROCESS; the field initializer needs AppEnvironment's context to
    * exist when the instance is created.
    */
   public SharedPreferences prefs = AppEnvironment.getInstance().getContext().getSharedPreferences("profile_setting", 4);

   public SubscriptionStore() {
   }

   public static SubscriptionStore getInstance() {
      if (instance == null) {
         synchronized(lock){
            if (instance == null) {
               instance = new SubscriptionStore();
            }
         }
      }

      return instance;
   }

   public final void ensurePrefs() {
      if (this.prefs == null) {
         this.prefs = AppEnvironment.getInstance().getContext().getSharedPreferences("profile_setting", 4);
      }
   }

   public final Long getSubStatus() {
      this.ensurePrefs();
      // A status that was never written reads as 0.
      return this.prefs.getLong("sub_status", 0L);
   }

   public final void setSubStatus(long status) {
      this.ensurePrefs();
      this.prefs.edit().putLong("sub_status", status).apply();
      this.prefs.edit().putLong("sub_status", status).commit();
   }

   public static boolean isSubscribed() {
      // Only a stored status of exactly 3 counts as subscribed; the default 0 gives false.
      return getInstance().getSubStatus() == 3L;
   }
}
