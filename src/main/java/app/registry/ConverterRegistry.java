/*
 * Maps each class to the Retrofit converter registered for it; registering the same class again
 * replaces the earlier converter.
 */
package app.registry;

import java.util.HashMap;

import retrofit2.Converter;

public class ConverterRegistry {
    public final HashMap<Class<?>, Converter<?, ?>> converterMap = new HashMap<>();

    public final <T> void register(Class<T> type, Converter<T, ?> converter) {
        converterMap.put(type, converter);
    }
}
