/*
 * Stores and reads one string under a key in a private SharedPreferences file, with the context,
 * file name and key fixed at construction. The no-argument a() reads the value and a(String)
 * writes it with apply, which updates the in-memory preferences at once and saves to disk in the
 * background.
 */
package com.unity3d.services.identifiers.installationid;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class c implements a_2 {
   public final Context a;
   public final String b;
   public final String c;

   public c(Context context, String settingsFile, String key) {
      Intrinsics.checkNotNull(context, "context");
      Intrinsics.checkNotNull(settingsFile, "settingsFile");
      Intrinsics.checkNotNull(key, "key");
      this.a = context;
      this.b = settingsFile;
      this.c = key;
   }

   @Override
   public final String a() {
      SharedPreferences preferences = this.a.getSharedPreferences(this.b, Context.MODE_PRIVATE);
      // A missing key yields the empty-string default; the null check on the next line keeps the
      // result non-null either way.
      String result = preferences.getString(this.c, "");
      return result != null ? result : "";
   }

   @Override
   public final void a(String id) {
      Intrinsics.checkNotNull(id, "id");
      SharedPreferences.Editor editor = this.a.getSharedPreferences(this.b, Context.MODE_PRIVATE).edit();
      editor.putString(this.c, id);
      editor.apply();
   }
}
