/*
 * Builds the ConfigApi client once, during class initialization. It shares RetrofitHolder's
 * primary Retrofit instance and builds that instance here only if it is still null.
 */
package app.service2;

import app.service.RetrofitHolder;

import app.network.RetrofitFactory;

import app.support3.StringDecoder;

import app.api.ConfigApi;

public final class ConfigServiceHolder {

    public static ConfigApi configApi;

    static {
        if (RetrofitHolder.primaryRetrofit == null) {
            RetrofitHolder.primaryRetrofit = RetrofitFactory.buildRetrofit(StringDecoder.decodeString(-668508154110L), 0x0F);
        }
        configApi = RetrofitHolder.primaryRetrofit.create(ConfigApi.class);
    }
}
