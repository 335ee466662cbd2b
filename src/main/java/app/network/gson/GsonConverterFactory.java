/*
 * A Retrofit converter factory that turns response bodies into objects, and objects into request
 * bodies, through one shared Gson. It looks up a TypeAdapter for each declared type. Annotations
 * are ignored, and a converter is always returned. That means any factory registered after this
 * one is never asked.
 */
package app.network.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 自定义的GsonConverterFactory
 */
public final class GsonConverterFactory  extends Converter.Factory {

    public final Gson gson;

    public GsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is resolved when Retrofit asks for the converter, not on each conversion, so
        // each call reuses it.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new GsonResponseBodyConverter<>(gson, adapter);
    }


    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter typeAdapter = gson.getAdapter(TypeToken.get(type));
        return new GsonRequestBodyConverter<>(gson, typeAdapter);
    }

}
