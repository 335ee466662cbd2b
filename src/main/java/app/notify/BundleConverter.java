/*
 * Copies every entry of a WorkManager Data object into a new Android Bundle, picking the typed
 * Bundle put method from the value's exact runtime class. Values of any other class are left out,
 * so the bundle can hold fewer keys than the Data.
 */
package app.notify;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.work.Data;

import java.util.Map;

public final class BundleConverter {

    /**
     * Always returns a bundle, even when conversion stops partway, so callers never get null from
     * it.
     */
    public static Bundle toBundle(@NonNull Data data) {
        Bundle bundle = new Bundle();
        try {
            Map<String, Object> values = data.getKeyValueMap();
            for (Map.Entry<String, Object> entry : values.entrySet()) {
                String key = entry.getKey();
                Object value = entry.getValue();
                // Compares exact classes rather than using instanceof, so a subclass of a listed
                // type matches no branch and is skipped; a null value throws here.
                Class<?> clazz = value.getClass();
                if (clazz == Boolean.class) {
                    bundle.putBoolean(key, (Boolean) value);
                } else if (clazz == Byte.class) {
                    bundle.putByte(key, (Byte) value);
                } else if (clazz == Integer.class) {
                    bundle.putInt(key, (Integer) value);
                } else if (clazz == Long.class) {
                    bundle.putLong(key, (Long) value);
                } else if (clazz == Float.class) {
                    bundle.putFloat(key, (Float) value);
                } else if (clazz == Double.class) {
                    bundle.putDouble(key, (Double) value);
                } else if (clazz == String.class) {
                    bundle.putString(key, (String) value);
                } else if (clazz == Boolean[].class || clazz == boolean[].class) {
                    bundle.putBooleanArray(key, data.getBooleanArray(key));
                } else if (clazz == Byte[].class || clazz == byte[].class) {
                    bundle.putByteArray(key, data.getByteArray(key));
                } else if (clazz == Integer[].class || clazz == int[].class) {
                    bundle.putIntArray(key, data.getIntArray(key));
                } else if (clazz == Long[].class || clazz == long[].class) {
                    bundle.putLongArray(key, data.getLongArray(key));
                } else if (clazz == Float[].class || clazz == float[].class) {
                    bundle.putFloatArray(key, data.getFloatArray(key));
                } else if (clazz == Double[].class || clazz == double[].class) {
                    bundle.putDoubleArray(key, data.getDoubleArray(key));
                } else if (clazz == String[].class) {
                    bundle.putStringArray(key, (String[]) value);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bundle;
    }

}
