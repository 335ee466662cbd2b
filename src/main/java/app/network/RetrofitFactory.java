package app.network;

import app.manager.AppEnvironment;

import app.callbacks.CallbackHolder;

import o00OoOO.OooOo00_2;

import o00OoOo.o00O0O_2;

import o00o0Ooo.o00OO0OO_2;
import o00o0Ooo.o00OOO0_2;

import app.strings.o0000OO0_2;

import androidx.annotation.NonNull;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.OooO00o_2;
import retrofit2.OooO0OO_2;
import retrofit2.OooOOO0_2;
import retrofit2.OooO_2;
import retrofit2.o00oO0o_2;
import retrofit2.o0OO00O_2;

public final class RetrofitFactory {
    @NonNull
    public static o0OO00O_2 buildRetrofit(String str, int i) {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        AppEnvironment.getInstance().verify();
        // Logging level NONE leaves the logging interceptor in the chain but makes it record
        // nothing.
        httpLoggingInterceptor.OooO0OO(HttpLoggingInterceptor.Level.NONE);
        o00OOO0_2.OooO00o_2 builder = new o00OOO0_2.OooO00o_2();
        // Interceptors run in the order added, so the header rewrite comes before the body wrap.
        builder.OooO0OO.add(httpLoggingInterceptor);
        AuthHeaderInterceptor authHeaderInterceptor = new AuthHeaderInterceptor();
        builder.OooO0OO.add(authHeaderInterceptor);
        ResponseWrapInterceptor responseWrapInterceptor = new ResponseWrapInterceptor(CallbackHolder.statsCallback);
        builder.OooO0OO.add(responseWrapInterceptor);
        builder.OooO0o = true;
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.OooO0O0(i);
        // Two of the timeouts are twice the given value, so an argument of 150 gives 300 seconds.
        long doubleTimeout = i * 2;
        builder.OooO0Oo(doubleTimeout);
        builder.OooO0OO(doubleTimeout, timeUnit);
        o00OOO0_2 client = new o00OOO0_2(builder);
        o00oO0o_2 platform = o00oO0o_2.OooO0OO;
        ArrayList converterFactories = new ArrayList();
        ArrayList adapterFactories = new ArrayList();
        o00OO0OO_2.OooO00o_2 urlBuilder = new o00OO0OO_2.OooO00o_2();
        urlBuilder.OooO0o0(null, str);
        o00OO0OO_2 baseUrl = urlBuilder.OooO0O0();
        List<String> list = baseUrl.OooO0oO;
        // The last path segment is empty only when the URL ends in a slash, so relative endpoint
        // paths resolve under it.
        if (!"".equals(list.get(list.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        OooOo00_2 scheduler = o00O0O_2.OooO00o;
        Objects.requireNonNull(scheduler, "scheduler == null");
        // The scheduler-based adapter factory is placed ahead of the platform defaults, so it is
        // consulted first.
        adapterFactories.add(new o0000OO0_2(scheduler));
        converterFactories.add(new o00ooO0O.o0OO00O_2(new Gson()));
        Executor executor = platform.OooO00o();
        ArrayList allAdapterFactories = new ArrayList(adapterFactories);
        OooOOO0_2 defaultAdapterFactory = new OooOOO0_2(executor);
        allAdapterFactories.addAll(platform.OooO00o ? Arrays.asList(new OooO0OO_2.OooO00o_2[]{OooO_2.OooO00o, defaultAdapterFactory}) : Collections.singletonList(defaultAdapterFactory));
        ArrayList allConverterFactories = new ArrayList(converterFactories.size() + 1 + (platform.OooO00o ? 1 : 0));
        // The built-in converter comes first, then Gson, then the platform extra, so Gson is tried
        // only for types the built-in one declines.
        allConverterFactories.add(new OooO00o_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.OooO00o ? Collections.singletonList(retrofit2.o00O0O_2.OooO00o) : Collections.emptyList());
        // The factory lists are wrapped as unmodifiable, so they cannot change after the instance
        // is built.
        return new o0OO00O_2(client, baseUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(allAdapterFactories), executor);
    }
}
