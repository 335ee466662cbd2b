package app.json;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;

import data.convert.ValueConverter;

import org.jetbrains.annotations.Contract;
import org.json.JSONObject;

/**
 * All methods that touch the object but equals are synchronized on the container, so a shared
 * instance can be read from any thread. equals reads its own object without that lock, so it never
 * holds two containers' locks at once.
 */
@AnyThread
public final class JsonObjectContainer
        implements JsonSerializable {
    @NonNull
    public final JSONObject jsonObject;

    public JsonObjectContainer(@NonNull JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    /**
     * Each call returns a new empty object, so callers never share one.
     */
    @NonNull
    @Contract(" -> new")
    public static JsonSerializable empty() {
        return new JsonObjectContainer(new JSONObject());
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public final synchronized String toJsonString() {
        // Indents by two spaces; if formatting throws, an empty object literal is returned
        // instead.
        try {
            return jsonObject.toString(2);
        } catch (Exception exception) {
            return "{}";
        }
    }

    @Contract(pure = true)
    public final synchronized int length() {
        return jsonObject.length();
    }

    /**
     * Based on the compact string, which depends on key order, so equal objects with keys in a
     * different order can hash differently.
     */
    @Override
    @Contract(pure = true)
    public final synchronized int hashCode() {
        return toString().hashCode();
    }
    @Override
    @Contract(pure = true, value = "null -> false")
    public final boolean equals(@Nullable final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        final JsonObjectContainer that = (JsonObjectContainer) o;

        // Objects with different key counts are never equal; two empty objects always are.
        if (this.length() != that.length()) {
            return false;
        }

        if (this.length() == 0) {
            return true;
        }

        // Every key of this object is looked up in the other; with equal counts, this covers both
        // key sets.
        for (final Iterator<String> keys = this.jsonObject.keys(); keys.hasNext(); ) {
            final String key = keys.next();

            final Object value1 = jsonObject.opt(key) == null ? null : ValueConverter.wrapJsonValue(jsonObject.opt(key));
            // A null value on this side makes the objects unequal.
            if (value1 == null) {
                return false;
            }

            final boolean result; // Read and compare the other value while holding the other container's lock.
            // This container's lock is not held here, so two threads comparing the same pair in
            // opposite order cannot block each other.
            synchronized (that) {
                final Object value2 = that.jsonObject.opt(key) == null ? null : ValueConverter.wrapJsonValue(that.jsonObject.opt(key));
                result = ValueConverter.valuesEqual(value1, value1 instanceof JsonValueMarker ? JsonValueWrapper.wrap(value2) : value2);
            }

            if (!result) {
                return false;
            }
        }

        return true;
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public final synchronized String toString() {
        final String value = jsonObject.toString();
        return value != null ? value : "{}";
    }
}
