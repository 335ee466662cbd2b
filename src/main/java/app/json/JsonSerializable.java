/*
 * Contract for any object that can render itself as JSON text.
 */
package app.json;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;

import org.jetbrains.annotations.Contract;

@AnyThread
public interface JsonSerializable {
    @NonNull
    @Contract(pure = true)
    String toJsonString();
}
