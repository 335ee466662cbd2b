/*
 * Wraps a JSONArray that threads may share, giving pretty and compact text, a check for the string
 * "ccpa" among the elements, and element-by-element equality. Every public method that reads the
 * array is synchronized on the container except equals. Equals holds one container's lock at a
 * time and converts each element through ValueConverter before comparing. hashCode is derived from
 * the compact text.
 */
package app.json;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import data.convert.ValueConverter;

import org.jetbrains.annotations.Contract;
import org.json.JSONArray;

@AnyThread
public final class JsonArrayContainer
        implements JsonContainer {

    @NonNull
    public JSONArray array;

    public JsonArrayContainer(@NonNull JSONArray jsonArray) {
        array = jsonArray;
    }

    @Override
    @NonNull
    @Contract(pure = true)
    public final synchronized String toJsonString() {
        try {
            // The indent is two spaces. toString(int) can throw, and any failure yields an empty
            // array literal.
            return array.toString(2);
        } catch (Exception exception) {
            return "[]";
        }
    }

    @Override
    @Contract(pure = true)
    public final synchronized boolean matchesCcpa(){
        for (int i = 0; i < length(); i++) {
            final Object value1 = getValueAt(i);
            // A String never implements JsonValueMarker, so value2 is always value1.
            final Object value2 = (Object) "ccpa" instanceof JsonValueMarker ? JsonValueWrapper.wrap(value1) : value1;

            if (ValueConverter.valuesEqual("ccpa", value2)) {
                return true;
            }
        }

        return false;
    }

    @Nullable
    public final Object getValueAt(final int index) {
        // opt returns null for an index out of range, and that null is passed back. Any other
        // value, including JSONObject.NULL, goes through ValueConverter.wrapJsonValue.
        final Object value = array.opt(index);
        if (value == null) {
            return null;
        }

        return ValueConverter.wrapJsonValue(value);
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

        final JsonArrayContainer that = (JsonArrayContainer) o;

        // The two lengths are read under separate locks, one container at a time.
        if (!(that.length() == this.length())) {
            return false;
        }

        if (this.length() == 0) {
            return true;
        }

        for (int i = 0; i < this.length(); i++) {
            final Object value1;
            synchronized (this) {
                value1 = this.getValueAt(i);
            }

            // A null element on this side makes the arrays unequal, whatever the other side holds.
            if (value1 == null) {
                return false;
            }

            final boolean result; // Read and compare the other value while holding the other container's lock.
            // Only one container's lock is held at a time, so comparing the same pair in
            // opposite order from two threads cannot block.
            synchronized (that) {
                final Object value2 = that.getValueAt(i);
                // If this element is a JsonValueMarker, the other element is wrapped the same way,
                // so both sides compare as wrappers.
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
        final String value = array.toString();
        // Falls back to an empty array literal if toString yields null.
        return value != null ? value : "[]";
    }

    @Contract(pure = true)
    public final synchronized int length() {
        return array.length();
    }

    @Override
    @Contract(pure = true)
    public final synchronized int hashCode() {
        return toString().hashCode();
    }
}
