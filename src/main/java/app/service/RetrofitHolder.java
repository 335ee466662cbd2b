/*
 * Static holders for shared Retrofit instances and the DownloadApi service built from one of them.
 */
package app.service;

import app.controller.DownloadApi;

import app.network.RetrofitFactory;

import app.support3.StringDecoder;

import retrofit2.Retrofit;

public class RetrofitHolder {
    public static Retrofit primaryRetrofit;
    public static Retrofit retrofit;

    // Builds the shared client lazily on first access to the service.
    public static final class ApiHolder {
        public static DownloadApi service;

        static {
            // The JVM runs this initializer once, on first use of ApiHolder, and other threads
            // wait for it to finish. An instance already stored in retrofit is reused rather than
            // rebuilt.
            if (RetrofitHolder.retrofit == null) {
                // A 150 s connect timeout gives 300 s read and write timeouts through
                // buildRetrofit.
                RetrofitHolder.retrofit = RetrofitFactory.buildRetrofit(StringDecoder.decodeString(-767292401918L), 150);
            }
            service = RetrofitHolder.retrofit.create(DownloadApi.class);
        }
    }

}
