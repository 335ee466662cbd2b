/*
 * Holds one Retrofit converter whose input type is T in a final field.
 */
package app.registry;

import retrofit2.Converter;

public final class ConverterWrapper<T> {
    public final Converter<T, ?> converter;

    public ConverterWrapper(Converter<T, ?> converter)
    {
        this.converter = converter;
    }
}
