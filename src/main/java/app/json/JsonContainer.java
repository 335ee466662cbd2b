/*
 * Contract for holders that give JSON text and a "ccpa" check, as JsonArrayContainer implements
 * them.
 */
package app.json;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import org.jetbrains.annotations.Contract;

@AnyThread
/**
 * A collection of json data.
 */
public interface JsonContainer {
    @NonNull
    @Contract(pure = true)
    String toJsonString();

    @Contract(pure = true)
    boolean matchesCcpa();
}
