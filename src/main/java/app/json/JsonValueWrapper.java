package app.json;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kochava.core.json.internal.JsonType;

import data.convert.ValueConverter;

import org.jetbrains.annotations.Contract;
import org.json.JSONObject;

@AnyThread
/**
 * A json payload value, which is a type of json data.
 */
public final class JsonValueWrapper
        implements JsonValueMarker {

    /**
     * Constant for an invalid value.
     */
    @NonNull
    public final static Object invalidValue = new Object();

    /**
     * Constant for a null value.
     */
    @NonNull
    public final static Object nullValue = JSONObject.NULL;

    /**
     * The value.
     */
    @NonNull
    public final Object value;

    /**
     * Constructor.
     *
     * @param nonNullValue The value.
     */
    public JsonValueWrapper(@NonNull final Object nonNullValue) {
        // Rejects null at runtime as well; use wrap() to turn a null into the null constant.
        if (nonNullValue == null) {
            throw new IllegalArgumentException("Argument cannot be null");
        }
        value = nonNullValue;
    }

    @Contract(pure = true)
    @NonNull
    public final JsonType getType() {
        return JsonType.getType(value);
    }

    /**
     * Creates a json value of the json wrapper data type.
     *
     * @param value Raw data value.
     * @return A new wrapper for the raw data value.
     */
    @NonNull
    @Contract(value = "_ -> new", pure = true)
    public static JsonValueMarker wrap(@Nullable final Object value) {
        // Sorts the raw value into one of three forms: the shared null, the shared invalid marker,
        // or the value itself.
        final JsonType objectType = JsonType.getType(value);

        // Both a Java null and the JSON null become the JSON null constant, so they compare equal
        // later.
        if (value == null || objectType == JsonType.Null) {
            return new JsonValueWrapper(nullValue); // null value.
        }
        // Values of unsupported type are all replaced by the single invalid marker and lose their
        // content.
        if (objectType == JsonType.Invalid) {
            return new JsonValueWrapper(invalidValue);
        }

        return new JsonValueWrapper(value);
    }

    @Override
    @NonNull
    public final String toString() {
        return getType() == JsonType.Invalid ? "invalid" : value.toString();
    }

    /**
     * Joins the text and the type name, so for example the number 1 and the string "1" get
     * different hashes.
     */
    @Override
    @Contract(pure = true)
    public final int hashCode() {
        final JsonType type = getType();
        final String value1 = type == JsonType.Invalid ? "invalid" : value.toString();
        return (value1 + type.toString()).hashCode();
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

        final JsonValueWrapper that = (JsonValueWrapper) o;

        // Values of different types are never equal, even when their text matches.
        final JsonType thisType = getType();

        if (!(thisType == that.getType())) {
            return false;
        }

        // Invalid and null values are equal when their types match.
        if (thisType == JsonType.Invalid || thisType == JsonType.Null) {
            return true;
        }

        return ValueConverter.valuesEqual(value, that.value);
    }
}
