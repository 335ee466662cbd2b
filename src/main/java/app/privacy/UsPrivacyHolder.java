/*
 * Holds one fixed value and shares a static ConsentLogger tagged "UsPrivacy", which is built on
 * the KvaLogger from SharedHolder.
 */
package app.privacy;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import java.util.Objects;

import app.registry.SharedHolder;

import app.log.ConsentLogger;

@AnyThread
public final class UsPrivacyHolder {
    @NonNull
    public final static ConsentLogger usPrivacyKey = new ConsentLogger(Objects.requireNonNull(SharedHolder.getInstance()), "UsPrivacy");

    public UsPrivacyHolder(@NonNull final Object initialValue) {
        value = initialValue;
    }

    @NonNull
    public final Object value;


}
