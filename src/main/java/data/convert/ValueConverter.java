package data.convert;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.json.JsonArrayContainer;
import app.json.JsonContainer;
import app.json.JsonObjectContainer;
import app.json.JsonSerializable;

/**
 * Conversions between raw JSON values (org.json) and the app's JSON containers, and value
 * equality across them: numbers compare by value, containers by content, JSON null equals null.
 */
public final class ValueConverter {
    private ValueConverter() {
    }

    /** JSONObject and JSONArray values become containers; other values are returned as they are. */
    public static Object wrapJsonValue(@Nullable Object value) {
        if (value instanceof JSONObject) {
            return new JsonObjectContainer((JSONObject) value);
        }
        if (value instanceof JSONArray) {
            return new JsonArrayContainer((JSONArray) value);
        }
        return value;
    }

    /** The value as a JSON object container (a container, a JSONObject or JSON object text), else null. */
    @Nullable
    public static JsonSerializable toJsonObjectValue(@Nullable Object value) {
        if (value instanceof JsonSerializable) {
            return (JsonSerializable) value;
        }
        if (value instanceof JSONObject) {
            return new JsonObjectContainer((JSONObject) value);
        }
        if (value instanceof String) {
            try {
                return new JsonObjectContainer(new JSONObject((String) value));
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    /** The value as a JSON array container (a container, a JSONArray or JSON array text), else null. */
    @Nullable
    public static JsonContainer toJsonArrayValue(@Nullable Object value) {
        if (value instanceof JsonContainer) {
            return (JsonContainer) value;
        }
        if (value instanceof JSONArray) {
            return new JsonArrayContainer((JSONArray) value);
        }
        if (value instanceof String) {
            try {
                return new JsonArrayContainer(new JSONArray((String) value));
            } catch (JSONException e) {
                return null;
            }
        }
        return null;
    }

    public static boolean valuesEqual(@Nullable Object a, @Nullable Object b) {
        boolean aNull = a == null || a == JSONObject.NULL;
        boolean bNull = b == null || b == JSONObject.NULL;
        if (aNull || bNull) {
            return aNull && bNull;
        }
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue()) == 0;
        }
        Object left = wrapJsonValue(a);
        Object right = wrapJsonValue(b);
        if (left instanceof JsonSerializable && right instanceof JsonSerializable) {
            return ((JsonSerializable) left).toJsonString().equals(((JsonSerializable) right).toJsonString());
        }
        if (left instanceof JsonContainer && right instanceof JsonContainer) {
            return ((JsonContainer) left).toJsonString().equals(((JsonContainer) right).toJsonString());
        }
        return left.equals(right);
    }
}
