/*
 * An OkHttp interceptor that swaps one request header for a fixed value when the request URL
 * contains a marker string. The marker list is rebuilt on every call and holds one entry. On a
 * match, the interceptor removes the header, then adds a decrypted value with "701" appended.
 * Every request is always passed on down the chain.
 */
package app.network;

import app.manager.AppEnvironment;

import app.support2.AesDecryptor;

import app.support3.StringDecoder;

import com.common.core.utils.DesUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;

public final class AuthHeaderInterceptor implements Interceptor {
    static {
        StringDecoder.decodeString(-260486260990L);
    }

    // Rewrites the header only for requests whose URL contains one of the listed markers.
    @Override
    @NotNull
    public final Response intercept(@NotNull Interceptor.Chain chain) throws IOException {
        Interceptor.Chain realChain = chain;
        Request request = realChain.request();
        Request.Builder requestBuilder = request.newBuilder();
        HttpUrl url = realChain.request().url();
        // Matching stops at the first marker found anywhere in the full URL string, including its
        // query.
        boolean matched = false;
        try {
            Objects.requireNonNull(AppEnvironment.getInstance().store);
            ArrayList arrayList = new ArrayList();
            arrayList.add(DesUtils.getString("4CBA9C6C459BD6AC8F7BE1823BDF030D"));
            Iterator iterator = arrayList.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                } else if (url.toString().contains((String) iterator.next())) {
                    matched = true;
                    break;
                }
            }
            if (matched) {
                String removedHeaderName = StringDecoder.decodeString(-58622798078L);
                // Removing before adding leaves exactly one value for the header. A name that
                // differs from the added one simply drops that header.
                requestBuilder.removeHeader(removedHeaderName);
                String headerName = StringDecoder.decodeString(-105867438334L);
                String headerValue = AesDecryptor.decrypt(StringDecoder.decodeString(-153112078590L));
                Objects.requireNonNull(AppEnvironment.getInstance().store);
                requestBuilder.addHeader(headerName, headerValue + "701");
            }
        } catch (Exception e) {
            // Any failure while matching or rewriting is only printed. The builder is still sent,
            // so a header removed before the failure stays removed.
            e.printStackTrace();
        }
        return realChain.proceed(requestBuilder.build());
    }
}
