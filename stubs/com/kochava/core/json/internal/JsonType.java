// Stand-in for Kochava's JsonType (Kochava SDK, not served): the JSON kind of a raw value.
package com.kochava.core.json.internal;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Map;

public enum JsonType {
    String,
    Boolean,
    Number,
    JsonObject,
    JsonArray,
    Null,
    Invalid;

    public static JsonType getType(Object value) {
        if (value == null || value == JSONObject.NULL) {
            return Null;
        }
        if (value instanceof CharSequence) {
            return String;
        }
        if (value instanceof java.lang.Boolean) {
            return Boolean;
        }
        if (value instanceof java.lang.Number) {
            return Number;
        }
        if (value instanceof JSONObject || value instanceof Map) {
            return JsonObject;
        }
        if (value instanceof JSONArray || value instanceof Collection) {
            return JsonArray;
        }
        return Invalid;
    }
}
