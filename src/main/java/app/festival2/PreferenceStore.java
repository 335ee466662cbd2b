/*
 * Wraps one named private preferences store behind a lazily created singleton. The constructor
 * fills the static prefs and editor fields that every getter and putter reads, so getInstance must
 * run, with AppEnvironment holding a context, before any read or write does real work.
 */
package app.festival2;

import app.manager.AppEnvironment;

import android.content.Context;
import android.content.SharedPreferences;

import app.strings.StringLookup;

public final class PreferenceStore {
   public static PreferenceStore instance = null;
   public static SharedPreferences prefs = null;
   public static SharedPreferences.Editor editor = null;

   static {
      StringLookup.lookup(-10851207422126L);
      StringLookup.lookup(-10911336964270L);
      StringLookup.lookup(-10997236310190L);
      StringLookup.lookup(-11074545721518L);
      StringLookup.lookup(-11186214871214L);
      StringLookup.lookup(-11297884020910L);
      StringLookup.lookup(-11431028007086L);
      StringLookup.lookup(-11564171993262L);
      StringLookup.lookup(-11701610946734L);
   }

   /**
    * Assigning static fields means a second construction replaces the store and editor that all
    * instances share.
    */
   public PreferenceStore(Context context) {
      prefs = context.getSharedPreferences(StringLookup.lookup(-10786782912686L), 0);
      editor = prefs.edit();
   }

   public static PreferenceStore getInstance() {
      if (instance == null) {
         synchronized(PreferenceStore.class){
            if (instance == null) {
               instance = new PreferenceStore(AppEnvironment.getInstance().getContext());
            }
         }
      }

      return instance;
   }

   public final long getLong(String key) {
      // Returns 0 both when the store is missing and when the key is absent.
      return prefs == null ? 0L : prefs.getLong(key, 0L);
   }

   public final String getString(String key, String defValue) {
      // With no store the looked-up string is returned and defValue is ignored; otherwise defValue
      // covers an absent key.
      return prefs == null ? StringLookup.lookup(-10846912454830L) : prefs.getString(key, defValue);
   }

   public final boolean putLong(String key, long value) {
      // commit writes synchronously and reports success; false also comes back when no editor
      // exists.
      return editor != null && this.editor.putLong(key, value).commit();
   }

   public final boolean putString(String key, String value) {
      return editor != null && this.editor.putString(key, value).commit();
   }
}
