/*
 * Provides a lazily created singleton that writes string values into one named private preferences
 * store using the caller's context.
 */
package app.festival2;

import android.content.Context;
import android.content.SharedPreferences;

import app.strings.StringLookup;

public final class PreferenceWriter {
   public static PreferenceWriter instance = null;

   static {
      StringLookup.lookup(-14759627661486L);
      StringLookup.lookup(-14832642105518L);
   }

   public static PreferenceWriter getInstance() {
      if (instance == null) {
         synchronized(PreferenceWriter.class){
            if (instance == null) {
               instance = new PreferenceWriter();
            }
         }
      }

      return instance;
   }

   public final boolean putStringPref(Context context, String key, String value) {
      // The store is opened from the given context on every call, so the singleton itself holds no
      // state.
      SharedPreferences.Editor editor = context.getSharedPreferences(StringLookup.lookup(-14540584329390L), 0).edit();
      // commit writes synchronously; the result is false when the editor is null or the write
      // fails.
      return editor != null && editor.putString(key, value).commit();
   }
}
