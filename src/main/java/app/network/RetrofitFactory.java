/*
 * Builds a Retrofit instance from a base address string and a timeout in seconds. Its OkHttp
 * client chains logging (set to NONE), the auth-header interceptor and the response-wrapping
 * interceptor, in that order. If the string does not parse as a URL, it also adds the interceptor
 * ServerAddress.followSetting returns. Gson converts the bodies, and RxJava 3 calls are subscribed
 * on the io scheduler.
 */
package app.network;

import app.manager.AppEnvironment;

import app.callbacks.CallbackHolder;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RetrofitFactory {
    @NonNull
    public static Retrofit buildRetrofit(String str, int i) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        AppEnvironment.getInstance().verify();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Interceptors added with addInterceptor run in the order added, so the header rewrite
        // happens before the response body is wrapped on its way back.
        builder.addInterceptor(httpLoggingInterceptor);
        AuthHeaderInterceptor authHeaderInterceptor = new AuthHeaderInterceptor();
        builder.addInterceptor(authHeaderInterceptor);
        ResponseWrapInterceptor responseWrapInterceptor = new ResponseWrapInterceptor(CallbackHolder.statsCallback);
        builder.addInterceptor(responseWrapInterceptor);
        // A null address is treated as an empty string, which fails to parse and so takes this
        // branch.
        if (HttpUrl.parse(str == null ? "" : str) == null) {
            builder.addInterceptor(ServerAddress.followSetting(ServerAddress.resolve(str)));
        }
        builder.retryOnConnectionFailure(true);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(i, timeUnit);
        // Reads and writes get twice the connect timeout: an argument of 150 gives 150 s to
        // connect and 300 s to read or write.
        long doubleTimeout = i * 2;
        builder.readTimeout(doubleTimeout, timeUnit);
        builder.writeTimeout(doubleTimeout, timeUnit);
        OkHttpClient client = builder.build();
        // The base url must end in a slash, so relative endpoint paths resolve under it
        // (Retrofit.Builder.baseUrl rejects it otherwise).
        HttpUrl baseUrl = ServerAddress.resolve(str);
        // The scheduler-based adapter factory subscribes calls on the io scheduler; Gson converts
        // the bodies.
        return new Retrofit.Builder()
                .client(client)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.createWithScheduler(Schedulers.io()))
                .build();
    }
}
