package app.service;

import app.controller.DownloadApi;

import app.network.RetrofitFactory;

import app.support3.StringDecoder;

import retrofit2.o0OO00O_2;

/**
 * Holds the Retrofit instances in static fields shared across the process.
 */
public class RetrofitHolder {
    public static o0OO00O_2 primaryRetrofit;
    public static o0OO00O_2 retrofit;

    // Builds the shared client lazily on first access to the service.
    public static final class ApiHolder {
        public static DownloadApi service;

        static {
            // The holder class initializes once per class loader, so the client is built on the
            // first use of service, with 150 as its timeout argument.
            if (RetrofitHolder.retrofit == null) {
                RetrofitHolder.retrofit = RetrofitFactory.buildRetrofit(StringDecoder.decodeString(-767292401918L), 150);
            }
            service = RetrofitHolder.retrofit.OooO0O0(DownloadApi.class);
        }
    }

}
