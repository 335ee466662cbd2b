/*
 * Declares an event sink: logEvent records a named event with optional parameters under an origin,
 * log accepts any object, and register attaches a listener for an origin and may return null.
 */
package app.events;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.firebase.annotations.DeferredApi;

public interface AppEvent {
   @KeepForSdk
   void logEvent(@NonNull String origin, @NonNull String name, @Nullable Bundle params);

   @KeepForSdk
   void log(@NonNull Object value);

   @KeepForSdk
   @DeferredApi
   @Nullable
   Registration register(@NonNull String origin, @NonNull EventListener listener);

   @KeepForSdk
   public interface EventListener {
   }

   @KeepForSdk
   public interface Registration {
   }
}
