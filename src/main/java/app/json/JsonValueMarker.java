package app.json;

import androidx.annotation.AnyThread;

@AnyThread
/**
 * A payload value, which is a type of payload data.
 */
public interface JsonValueMarker {
}
